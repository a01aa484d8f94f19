package unnamed;

import kotlinx.coroutines.android.HandlerContext;

public final class SchemaRegistrar3 implements BiHandler {
    public static final SchemaRegistrar3 INSTANCE = new SchemaRegistrar3();

    // Builds and registers the three-level nested type description once, when the class loads.
    static {
        Class<SchemaType> type = SchemaType.class;
        Class<SchemaType> type1 = SchemaType.class;
        // The innermost binding holds ValueTag(1). Each wrap adds the next level outward, 2 then
        // 3.
        EnumMapper.register(EnumMapper.bind(SchemaType.class, EnumMapper.wrap(EnumMapper.bind(type1, EnumMapper.wrap(EnumMapper.bind(type, new ValueTag(1)), 2)), 3)));
    }

    // Accepts no value: null ends in a NullPointerException, anything else in a ClassCastException.
    @Override
    public final void handle(Object value, Object context) {
        if (value == null) {
            HandlerContext handlerContext = (HandlerContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
