/*
 * Singleton PairConsumer. Loading the class creates INSTANCE and then registers, through
 * EnumMapper, a Message2 mapping built on Marker3(1).
 */
package unnamed;

public final class MessageAdapterBinder implements PairConsumer {
    public static final MessageAdapterBinder INSTANCE = new MessageAdapterBinder();

    static {
        EnumMapper.register(EnumMapper.of(Message2.class, new Marker3(1)));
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
