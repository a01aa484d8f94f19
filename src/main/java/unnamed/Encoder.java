/*
 * Contract a serializer writes through: it calls the primitive and string methods for single
 * values, beginStructure or encodeInlineElement for nested values, and reads getSerializersModule
 * for lookups.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public interface Encoder {
    CompositeEncoder beginStructure(SerialDescriptor serialDescriptor);

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeChar(char value);

    void encodeDouble(double value);

    void encodeElement(SerialDescriptor serialDescriptor, int index);

    void encodeFloat(float value);

    void encodeInt(int value);

    Encoder encodeInlineElement(SerialDescriptor serialDescriptor);

    void encodeLong(long value);

    void encodeNull();

    void encodeShort(short value);

    void encodeString(String value);

    SharedHandlerAdapter getSerializersModule();

    /**
     * Hands this encoder and the value to the serializer, which then calls back into the methods
     * above.
     */
    default void encodeSerializableValue(CodecArgs serializer, Object value) {
        serializer.serialize(this, value);
    }
}
