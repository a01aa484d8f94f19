/*
 * Writes the elements of one structure during serialization. Each write method puts one element,
 * identified by a descriptor and an element index, as a primitive, string or serializable value.
 * endStructure closes the structure, and openChild returns an Encoder for a nested element.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface ElementWriter {

    void endStructure(TypeDescriptor descriptor);

    void writeBoolean(TypeDescriptor descriptor, int index, boolean value);

    void writeByte(FieldCodec descriptor, int index, byte value);

    void writeChar(FieldCodec descriptor, int index, char value);

    void writeDouble(TypeDescriptor descriptor, int index, double value);

    void writeFloat(TypeDescriptor descriptor, int index, float value);

    Encoder openChild(FieldCodec descriptor, int index);

    /**
     * Unlike the other methods, the field index and the array index come before the descriptor.
     */
    void writeIndexed(int field, int arrayIndex, TypeDescriptor descriptor);

    void writeLong(TypeDescriptor descriptor, int index, long value);

    void writeShort(FieldCodec descriptor, int index, short value);

    void writeString(TypeDescriptor descriptor, int index, String value);

    void writeSerializable(TypeDescriptor descriptor, int index, KSerializer serializer, Object value);

    void writeNullableSerializable(TypeDescriptor descriptor, int index, KSerializer serializer, Object value);

    /**
     * Returns true for every descriptor unless an implementation overrides it.
     */
    default boolean shouldEncodeDefault(TypeDescriptor serialDescriptor) {
        return true;
    }
}
