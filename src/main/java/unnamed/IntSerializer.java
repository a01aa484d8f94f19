/*
 * Serializes Kotlin Int values as primitives: it encodes the value through encodeInt and decodes
 * it back through decodeInt, described as "kotlin.Int".
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class IntSerializer implements CodecArgs {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Int", PrimitiveKinds.INT);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        // Any Number is accepted and truncated by intValue; a non-Number throws
        // ClassCastException.
        int n = ((Number) object).intValue();
        encoder.encodeInt(n);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeInt();
    }
}
