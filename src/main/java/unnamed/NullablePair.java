package unnamed;

/**
 * Two values, either of which may be null (the muscle editor's factoryLazy, ObjectFactory case 9).
 * Written from its one caller; nothing in the tree held it.
 */
public final class NullablePair {
    public Object first;
    public Object second;
}
