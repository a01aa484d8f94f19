package unnamed;

/**
 * Identity for chaining: then returns the other modifier, foldIn returns the initial value, and
 * all is true.
 */
public final class EmptyModifier implements Modifier2 {
    public static final EmptyModifier EMPTY = new EmptyModifier();

    @Override
    public final boolean all(mf6 predicate) {
        return true;
    }

    @Override
    public final Object foldIn(Object obj, BinaryInvoker operation) {
        return obj;
    }

    @Override
    public final Modifier2 then(Modifier2 other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
