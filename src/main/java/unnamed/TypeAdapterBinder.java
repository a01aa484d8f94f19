/*
 * A stateless singleton whose encode never returns normally: a null value ends in the
 * NullPointerException raised by throw null, and any other value ends in a ClassCastException.
 * Loading the class also registers a Message2 mapping.
 */
package unnamed;

public final class TypeAdapterBinder implements Placeholder {
    public static final TypeAdapterBinder INSTANCE;

    @Override
    public final void encode(Object value, Object writer) {
        if (value == null) {
            ValueWriter2 valueWriter = (ValueWriter2) writer;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new TypeAdapterBinder();
        // Builds the descriptor from the inside out: Marker3(1), then tag 2, then tag 3, with each
        // level wrapped in forType(Message2.class).
        EnumMapper.register(EnumMapper.forType(Message2.class, EnumMapper.withTag(EnumMapper.forType(Message2.class, EnumMapper.withTag(EnumMapper.forType(Message2.class, new Marker3(1)), 2)), 3)));
    }
}
