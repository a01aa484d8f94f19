/*
 * Singleton whose static block nests EnumMapper calls on ProtoTag with 1, 2 and 3, and whose
 * method a never returns normally.
 */
package unnamed;

public final class ProtoTagSerializer implements PlaceholderMarker {
    public static final ProtoTagSerializer INSTANCE;

    static {
        ProtoTagSerializer serializer = new ProtoTagSerializer();
        INSTANCE = serializer;
        EnumMapper.y(EnumMapper.q(ProtoTag.class, EnumMapper.u(EnumMapper.q(ProtoTag.class, EnumMapper.u(EnumMapper.q(ProtoTag.class, new IntTag(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object context) {
        // A null value casts context, then throw null raises NullPointerException; any other value
        // raises ClassCastException.
        if (value == null) {
            ValueWriter2 valueWriter2 = (ValueWriter2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
