/*
 * Singleton kotlinx serializer that maps a boxed Boolean to the encoder's boolean primitive and
 * back. It is described as primitive kind BOOLEAN. serialize unboxes its argument, so null data
 * throws.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;

public final class BooleanSerializer implements KSerializer {
    public static final BooleanSerializer instance = new BooleanSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN);

    @Override
    public final void serialize(Encoder encoder, Object data) {
        encoder.encodeBoolean((Boolean) data);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        return decoder.decodeBoolean();
    }
}
