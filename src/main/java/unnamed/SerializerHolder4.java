/*
 * Holds a singleton whose class initializer registers, through EnumMapper, a MarkerAnnotation
 * marker built from MarkerTag(1) and index 2. accept rejects every call, with a
 * NullPointerException for a null first argument and a ClassCastException otherwise.
 */
package unnamed;

public final class SerializerHolder4 implements PlaceholderMarker {
    public static final SerializerHolder4 INSTANCE = new SerializerHolder4();

    static {
        Class<MarkerAnnotation> type = MarkerAnnotation.class;
        EnumMapper.register(EnumMapper.wrapMarker(MarkerAnnotation.class, EnumMapper.withMarkerIndex(EnumMapper.wrapMarker(type, new MarkerTag(1)), 2)));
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
