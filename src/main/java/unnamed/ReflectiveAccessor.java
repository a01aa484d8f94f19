/*
 * Registers a four-level chain of Protobuf field descriptors when the class loads, and exposes one
 * shared instance.
 */
package unnamed;

public final class ReflectiveAccessor implements PlaceholderMarker {
    public static final ReflectiveAccessor INSTANCE = new ReflectiveAccessor();

    static {
        // Built from the inside out: the innermost field carries IntTag(1), and each enclosing
        // level wraps it with the next number, 2, 3 and then 4, before the outermost field is
        // registered.
        EnumMapper.register(EnumMapper.field(Protobuf.class, EnumMapper.withNumber(EnumMapper.field(Protobuf.class, EnumMapper.withNumber(EnumMapper.field(Protobuf.class, EnumMapper.withNumber(EnumMapper.field(Protobuf.class, new IntTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object valueHolder, Object valueWriter2) {
        // A null first argument ends in NullPointerException from throw null; any other argument
        // ends in ClassCastException.
        if (valueHolder == null) {
            ValueWriter2 valueWriter22 = (ValueWriter2) valueWriter2;
            throw null;
        }
        throw new ClassCastException();
    }
}
