package unnamed;

/**
 * A concrete TypedKeyBase built from a name, an int and a class.
 */
public final class TypedKey extends TypedKeyBase {

    public TypedKey(final String str, final int n, final Class clazz) {
        super(str, n, clazz);
    }
}
