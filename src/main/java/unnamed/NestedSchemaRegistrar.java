/*
 * Singleton handler whose static initializer registers one SchemaType description, six levels
 * deep, with EnumMapper. Its handle method rejects every call.
 */
package unnamed;

import kotlinx.coroutines.android.HandlerContext;

public final class NestedSchemaRegistrar implements BiHandler {
    public static final NestedSchemaRegistrar INSTANCE = new NestedSchemaRegistrar();

    // Builds and registers the six-level nested type description once, when the class loads.
    static {
        // The five locals all hold the same SchemaType.class, one for each inner bind level.
        Class<SchemaType> type = SchemaType.class;
        Class<SchemaType> type1 = SchemaType.class;
        Class<SchemaType> type2 = SchemaType.class;
        Class<SchemaType> type3 = SchemaType.class;
        Class<SchemaType> type4 = SchemaType.class;
        // Read it from the inside out: SchemaType is first bound to ValueTag(1). Each wrap then
        // encloses the previous result with the next number, 2 through 6, and the outermost bind
        // applies to the level-6 wrap.
        EnumMapper.register(EnumMapper.bind(SchemaType.class,
                EnumMapper.wrap(EnumMapper.bind(type4,
                        EnumMapper.wrap(EnumMapper.bind(type3,
                                EnumMapper.wrap(EnumMapper.bind(type2,
                                        EnumMapper.wrap(EnumMapper.bind(type1,
                                                EnumMapper.wrap(EnumMapper.bind(type,
                                                        new ValueTag(1)), 2)), 3)), 4)), 5)), 6)));
    }

    // Accepts no value: null ends in a NullPointerException, anything else in a ClassCastException.
    @Override
    public final void handle(Object value, Object context) {
        if (value == null) {
            // The cast runs before the throw. With a null value and a non-null context that is not
            // a HandlerContext, this cast throws ClassCastException instead.
            HandlerContext handlerContext = (HandlerContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
