/*
 * Singleton whose static block builds an EnumMapper description for Message2 when the class loads,
 * and whose encode never returns normally: a null value throws NullPointerException and any other
 * value throws ClassCastException.
 */
package unnamed;

public final class TypeAdapterStub implements PlaceholderMarker {
    public static final TypeAdapterStub INSTANCE = new TypeAdapterStub();

    static {
        Class<Message2> messageClass = Message2.class;
        EnumMapper.build(EnumMapper.property(Message2.class, EnumMapper.withTag(EnumMapper.property(messageClass, new Marker3(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        if (obj == null) {
            ValueWriter2 jsonWriter = (ValueWriter2)obj1;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
