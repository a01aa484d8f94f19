/*
 * Holds a singleton whose class initializer registers, through EnumMapper, a Message2 mapping
 * built by nesting wrappers around Marker3(1). accept rejects every call: throw null raises a
 * NullPointerException for a null first argument, and any other argument gets a
 * ClassCastException.
 */
package unnamed;

public final class SerializerHolderTwo implements PlaceholderMarker {
    public static final SerializerHolderTwo INSTANCE = new SerializerHolderTwo();


    static {
        Class<Message2> type = Message2.class;
        Class<Message2> type2 = Message2.class;
        Class<Message2> type3 = Message2.class;
        Class<Message2> type4 = Message2.class;
        Class<Message2> type5 = Message2.class;

        Marker3 marker = new Marker3(1);

        // Indices apply from the innermost wrapper outward: 2, then 3, 4, 5 and 6, each layer
        // wrapped for Message2.
        EnumMapper.register(EnumMapper.wrapMessage(Message2.class, EnumMapper.withMessageIndex(EnumMapper.wrapMessage(type5, EnumMapper.withMessageIndex(EnumMapper.wrapMessage(type4, EnumMapper.withMessageIndex(EnumMapper.wrapMessage(type3, EnumMapper.withMessageIndex(EnumMapper.wrapMessage(type2, EnumMapper.withMessageIndex(EnumMapper.wrapMessage(type, marker), 2)), 3)), 4)), 5)), 6)));
    }


    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter2 writer = (ValueWriter2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }


}
