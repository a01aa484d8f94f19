/*
 * Singleton serializer for Short values, described as the primitive kotlin.Short. serialize
 * accepts any Number and narrows it to a short, and deserialize boxes the short it reads back.
 */
package unnamed;

public final class ShortSerializer implements ValueSerializer {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Short", PrimitiveKinds.SHORT);

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        // Narrowing keeps only the low 16 bits, so an Integer of 70000 is written as 4464.
        encoder.encodeShort(((Number) value).shortValue());
    }

    @Override
    public final Object deserialize(ValueReader valueReader) {
        return Short.valueOf(valueReader.getShortValue());
    }
}
