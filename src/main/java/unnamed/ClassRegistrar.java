/*
 * Registers one nested schema binding for RegisteredMessage when the class loads, and exposes one
 * shared instance as a PlaceholderMarker.
 */
package unnamed;

public final class ClassRegistrar implements PlaceholderMarker {
    public static final ClassRegistrar INSTANCE = new ClassRegistrar();

    static {
        Class<RegisteredMessage> type = RegisteredMessage.class;
        Class<RegisteredMessage> type2 = RegisteredMessage.class;
        // Binds the type to field number 1, tags that with 2, binds it again, tags it with 3,
        // binds it a third time and registers the outermost result.
        SchemaBuilder.register(SchemaBuilder.bind(RegisteredMessage.class, SchemaBuilder.tag(SchemaBuilder.bind(type2, SchemaBuilder.tag(SchemaBuilder.bind(type, new FieldNumber(1)), 2)), 3)));
    }

    @Override
    public final void write(Object value, Object output) {
        if (value == null) {
            ValueWriter2 writer = (ValueWriter2) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
