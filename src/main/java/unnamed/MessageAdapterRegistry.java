/*
 * Singleton PairConsumer whose class initialisation registers a nested Message2 mapping through
 * EnumMapper.
 */
package unnamed;

public final class MessageAdapterRegistry implements PairConsumer {
    public static final MessageAdapterRegistry INSTANCE = new MessageAdapterRegistry();

    static {
        // Read from the inside out: Marker3(1) sits in six Message2 mappers, joined by nest calls
        // with 2 through 6, and only the outermost one is registered.
        EnumMapper.register(EnumMapper.of(Message2.class,
                EnumMapper.nest(EnumMapper.of(Message2.class,
                EnumMapper.nest(EnumMapper.of(Message2.class,
                EnumMapper.nest(EnumMapper.of(Message2.class,
                EnumMapper.nest(EnumMapper.of(Message2.class,
                EnumMapper.nest(EnumMapper.of(Message2.class, new Marker3(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter2 writer = (ValueWriter2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
