/*
 * Serializes kotlin.Double through one shared instance and primitive descriptor; reading goes
 * through ValueReader.getRatio, and writing accepts any Number, widened by doubleValue, while a
 * non-Number throws ClassCastException.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;

public final class DoubleSerializer implements KSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", PrimitiveKind.DOUBLE);

    @Override
    public final Object deserialize(ValueReader valueReader) {
        return valueReader.getRatio();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        encoder.encodeDouble(((Number) obj).doubleValue());
    }
}
