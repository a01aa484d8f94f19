/*
 * Singleton whose static initializer registers Message2 with EnumMapper when the class loads.
 * encode never returns normally: a null type throws NullPointerException, any other throws
 * ClassCastException.
 */
package unnamed;

public final class TypeRegistryAdapter implements PlaceholderMarker {

    public static final TypeRegistryAdapter INSTANCE = new TypeRegistryAdapter();

    static {
        Class<Message2> messageClass = Message2.class;
        EnumMapper.register(EnumMapper.of(Message2.class, EnumMapper.withIndex(EnumMapper.of(messageClass, new ProtoTag(1))
                , 2))
        );
    }


    @Override
    public final void encode(Object type, Object registry) {
        if (type == null) {
            ValueWriter2 valueWriter = (ValueWriter2) registry;
            throw null;
        }
        throw new ClassCastException();
    }

}
