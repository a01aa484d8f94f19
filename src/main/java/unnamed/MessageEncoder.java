/*
 * Provides one shared instance. Loading the class registers a binding of Message2 in
 * ProtoRegistry, built from a Marker3(1) binding that is given tag 2.
 */
package unnamed;

public final class MessageEncoder implements PlaceholderMarker {
    public static final MessageEncoder INSTANCE;

    static {
        INSTANCE = new MessageEncoder();
        Class<Message2> messageClass = Message2.class;
        ProtoRegistry.register(ProtoRegistry.bind(Message2.class, ProtoRegistry.withTag(ProtoRegistry.bind(messageClass, new Marker3(1)), 2)));
    }

    @Override
    public final void encode(Object item, Object item2) {
        if (item == null) {
            ValueWriter2 writer = (ValueWriter2) item2;
            throw null;
        }
        throw new ClassCastException();
    }
}
