/*
 * Serializes and deserializes JsonNull with kotlinx.serialization, using one shared instance and
 * descriptor created in the static initializer. serialize writes a null through the encoder.
 * deserialize returns JsonNull or throws, depending on whether the decoder reports its value as
 * nullable.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlinx.serialization.json.JsonDecodingException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

public final class JsonNullSerializer implements KSerializer {
    public static final JsonNullSerializer INSTANCE;
    public static final ValueDescriptor descriptor;

    static {
        JsonNullSerializer jsonNullSerializer = new JsonNullSerializer();
        INSTANCE = jsonNullSerializer;
        ValueDescriptor valueDescriptorBuildSerialDescriptor = SerializersKt.buildSerialDescriptor("kotlinx.serialization.json.JsonNull", EmptyHolder.INSTANCE, new TypeDescriptor[0]);
        descriptor = valueDescriptorBuildSerialDescriptor;
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        CodecUtils.asJsonDecoder(decoder);
        // The JsonNull singleton is returned only when isNullable() is false. Otherwise a
        // JsonDecodingException with the "Expected 'null' literal" message is thrown.
        if (!decoder.isNullable()) {
            return JsonNull.INSTANCE;
        }
        throw new JsonDecodingException(ClipModifiers.createMessage(-1, "Expected 'null' literal", null, null, null), null);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The value is only cast, never read, and encodeNull() alone produces the output.
        JsonNull value = (JsonNull) obj;
        CodecUtils.asJsonEncoder(encoder);
        encoder.encodeNull();
    }
}
