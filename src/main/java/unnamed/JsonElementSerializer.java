/*
 * Singleton serializer for the JSON element hierarchy, whose descriptor is of sealed kind with no
 * element descriptors. Decoding hands the work to the JSON decoder's own element reader. Encoding
 * selects the serializer for the concrete subtype and passes the value to the encoder with it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    public static final ValueDescriptor descriptor = Descriptors.build("kotlinx.serialization.json.JsonElement", DescriptorKinds.SEALED, new TypeDescriptor[0], new DescriptorLambda((byte) 27));

    @Override
    public final Object deserialize(ValueReader decoder) {
        // The decoder is converted to a JSON decoder, which then builds the whole element tree
        // itself.
        return CodecUtils.asJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SerializerHolder3 serializerHolder3 = (SerializerHolder3) obj;
        // The converted encoder is not kept, and the call runs before any subtype test.
        CodecUtils.asJsonEncoder(encoder);
        // Subtypes are tested in the order primitive, object, array. A value that is none of them
        // reaches throwNoWhenBranchMatched.
        if (serializerHolder3 instanceof JsonPrimitiveValue) {
            encoder.encodeSerializableValue(JsonPrimitiveValueSerializer.INSTANCE, serializerHolder3);
            return;
        }
        if (serializerHolder3 instanceof JsonObjectValue) {
            encoder.encodeSerializableValue(JsonObjectValueSerializer.INSTANCE, serializerHolder3);
            return;
        }
        if (serializerHolder3 instanceof JsonArrayValue) {
            encoder.encodeSerializableValue(JsonArrayValueSerializer.INSTANCE, serializerHolder3);
            return;
        }
        WindowCallbacks.throwNoWhenBranchMatched();
    }
}
