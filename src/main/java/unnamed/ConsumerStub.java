/*
 * A singleton PlaceholderMarker: loading the class builds an EnumMapper chain over Message2, and
 * accept never returns normally.
 */
package unnamed;

public final class ConsumerStub implements PlaceholderMarker {
    public static final ConsumerStub INSTANCE = new ConsumerStub();

    static {
        Class<Message2> messageClass = Message2.class;
        Class<Message2> sameMessageClass = Message2.class;
        // The three nested wraps of Message2 get indices 1, 2 and 3, and the built result is not
        // stored.
        EnumMapper.build(EnumMapper.wrap(Message2.class, EnumMapper.withIndex(EnumMapper.wrap(sameMessageClass, EnumMapper.withIndex(EnumMapper.wrap(messageClass, new Marker3(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object target, Object value) {
        if (target == null) {
            ValueWriter2 valueWriter2 = (ValueWriter2) value;
            throw null;
        }
        throw new ClassCastException();
    }
}
