/*
 * Accessor exposed as one shared instance whose static block registers a Message2 binding with
 * EnumMapper when the class first loads.
 */
package unnamed;

public final class EmptyAcceptor implements Accessor {
    public static final EmptyAcceptor INSTANCE = new EmptyAcceptor();

    static {
        Class<Message2> messageClass = Message2.class;
        // Binds Message2 to Marker3(1), indexes that binding with 2, binds the result again and
        // registers it.
        EnumMapper.register(EnumMapper.bind(Message2.class, EnumMapper.withIndex(EnumMapper.bind(messageClass, new Marker3(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            AccessorTarget target = (AccessorTarget) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
