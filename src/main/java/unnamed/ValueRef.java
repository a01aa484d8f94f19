package unnamed;

/** An int that a lambda and its caller share. */
public final class ValueRef {
    public int value;
}
