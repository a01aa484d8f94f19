package unnamed;

public final class ClassCastAdapter2 implements PlaceholderMarker {
    public static final ClassCastAdapter2 INSTANCE = new ClassCastAdapter2();

    static {
        // Builds the nested chain for ChainElement with tags 1 to 4.
        Class<ChainElement> elementClass = ChainElement.class;
        Class<ChainElement> elementClass1 = ChainElement.class;
        Class<ChainElement> elementClass2 = ChainElement.class;
        // Runs once at class load. The result of finish is not stored.
        ChainBuilder.finish(ChainBuilder.wrap(ChainElement.class, ChainBuilder.tag(ChainBuilder.wrap(elementClass2, ChainBuilder.tag(ChainBuilder.wrap(elementClass1, ChainBuilder.tag(ChainBuilder.wrap(elementClass, new IndexTag(1)), 2)), 3)), 4)));
    }

    // Never succeeds: a null value fails with a NullPointerException, any other value is unsupported.
    @Override
    public final void accept(Object object0, Object object1) {
        if (object0 == null) {
            // The cast runs first, so a non-null object1 that is not a ValueWriter2 throws
            // ClassCastException instead of NullPointerException.
            ValueWriter2 writer = (ValueWriter2) object1;
            throw null;
        }
        throw new ClassCastException();
    }
}
