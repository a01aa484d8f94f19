/*
 * Singleton PlaceholderMarker whose class initializer registers a nested chain of EnumMapper
 * bindings for Message2, and whose visit method never returns normally. The static block runs once
 * during class initialization, along with the creation of INSTANCE.
 */
package unnamed;

public final class AdapterRegistry implements PlaceholderMarker {
    public static final AdapterRegistry INSTANCE = new AdapterRegistry();

    /**
     * A null obj leads to casting visitor to ValueWriter2 and then throwing NullPointerException
     * through throw null; any other obj throws ClassCastException.
     */
    @Override
    public final void visit(Object obj, Object visitor) {
        if (obj == null) {
            ValueWriter2 writer = (ValueWriter2) visitor;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // The value is built from the inside out: Marker3(1) is bound to Message2, wrapped with
        // withIndex 2 and bound again, and so on up to index 12, so twelve bindings are nested.
        EnumMapper.register(
                EnumMapper.bind(
                        Message2.class,
                        EnumMapper.withIndex(
                                EnumMapper.bind(
                                        Message2.class,
                                        EnumMapper.withIndex(
                                                EnumMapper.bind(
                                                        Message2.class,
                                                        EnumMapper.withIndex(
                                                                EnumMapper.bind(
                                                                        Message2.class,
                                                                        EnumMapper.withIndex(
                                                                                EnumMapper.bind(
                                                                                        Message2.class, EnumMapper.withIndex(EnumMapper.bind(Message2.class, EnumMapper.withIndex(EnumMapper.bind(Message2.class, EnumMapper.withIndex(EnumMapper.bind(Message2.class, EnumMapper.withIndex(EnumMapper.bind(Message2.class, EnumMapper.withIndex(EnumMapper.bind(Message2.class, EnumMapper.withIndex(EnumMapper.bind(Message2.class, EnumMapper.withIndex(EnumMapper.bind(Message2.class, new Marker3(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }
}
