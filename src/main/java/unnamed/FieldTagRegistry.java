/*
 * Exposes a singleton whose class loading registers a chain of Protobuf field tags through
 * EnumMapper; its bind method never returns normally.
 */
package unnamed;

public final class FieldTagRegistry implements PlaceholderMarker {
    public static final FieldTagRegistry INSTANCE = new FieldTagRegistry();

    static {
        // The innermost message wraps IntTag(1), and each enclosing level adds fields 2, 3, 4 and
        // 5 in turn.
        EnumMapper.register(EnumMapper.message(Protobuf.class, EnumMapper.field(EnumMapper.message(Protobuf.class, EnumMapper.field(EnumMapper.message(Protobuf.class, EnumMapper.field(EnumMapper.message(Protobuf.class, EnumMapper.field(EnumMapper.message(Protobuf.class, new IntTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void bind(Object obj, Object obj2) {
        if (obj == null) {
            BindContext context = (BindContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
