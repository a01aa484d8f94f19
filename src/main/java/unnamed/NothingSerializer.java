/*
 * Serializer for Kotlin's Nothing type: no value can be encoded or decoded, so serialize and
 * deserialize both throw SerializationException, and only the descriptor is usable.
 */
package unnamed;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.KSerializer;

public final class NothingSerializer implements KSerializer {
    /**
     * Shared singleton; it holds no state, so one instance suffices.
     */
    public static final NothingSerializer INSTANCE = new NothingSerializer();
    public static final NothingDescriptor descriptor = NothingDescriptor.INSTANCE;

    @Override
    public final Object deserialize(ValueReader decoder) {
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }
}
