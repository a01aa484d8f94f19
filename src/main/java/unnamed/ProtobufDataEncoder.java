/*
 * Serializes objects into protobuf wire format on an output stream. The encoding comes from each
 * value's runtime type and from the tag and integer encoding in the field's ProtobufField
 * annotation. The add methods and encodeValue route to the int, long, double and message writers.
 * Each writer emits a varint key of the tag shifted left by 3, with the wire type in the low bits.
 * Nested messages are encoded twice, once into a byte counter to learn their length and once for
 * real, so the output field is swapped temporarily and restored even on failure.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufDataEncoder implements ValueWriter2 {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Descriptors for map entries: keys use tag 1 and values use tag 2, matching protobuf's form
     * of a map as repeated key/value messages.
     */
    public static final FieldDescriptor MAP_KEY_DESC;
    public static final FieldDescriptor MAP_VALUE_DESC;
    public static final EntryEncoder MAP_ENTRY_ENCODER;
    /**
     * One context reused for every value-encoder call; encodeValue resets its fields before each
     * use.
     */
    public final ProtobufValueContext valueContext = new ProtobufValueContext(this, (byte) 0);
    /**
     * Not final because encodeMessage swaps in a byte counter while measuring a nested message.
     */
    public OutputStream output;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;

    static {
        ProtobufAnnotation keyAnnotation = new ProtobufAnnotation(1);
        HashMap keyMap = new HashMap();
        keyMap.put(ProtobufField.class, keyAnnotation);
        MAP_KEY_DESC = new FieldDescriptor("key", MiscUtils.unmodifiableCopy(keyMap));
        ProtobufAnnotation valueAnnotation = new ProtobufAnnotation(2);
        HashMap valueMap = new HashMap();
        valueMap.put(ProtobufField.class, valueAnnotation);
        MAP_VALUE_DESC = new FieldDescriptor("value", MiscUtils.unmodifiableCopy(valueMap));
        MAP_ENTRY_ENCODER = new EntryEncoder((byte) 1);
    }

    public ProtobufDataEncoder(ByteArrayOutputStream output, HashMap objectEncoders, HashMap valueEncoders) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }

    /**
     * Reads the tag from the field's annotation. A field without one fails with EncodingException
     * rather than writing an untagged value.
     */
    public static int getTag(FieldDescriptor fieldDescriptor) {
        ProtobufField protobufField = (ProtobufField) fieldDescriptor.getAnnotation(ProtobufField.class);
        if (protobufField != null) {
            return protobufField.tag();
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override // unnamed.ValueWriter2
    public final ValueWriter2 addObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeValue(fieldDescriptor, obj, true);
        return this;
    }

    @Override // unnamed.ValueWriter2
    public final ValueWriter2 addBoolean(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        encodeInt(fieldDescriptor, z ? 1 : 0, true);
        return this;
    }

    @Override // unnamed.ValueWriter2
    public final ValueWriter2 addInt(FieldDescriptor fieldDescriptor, int value) throws IOException {
        encodeInt(fieldDescriptor, value, true);
        return this;
    }

    @Override // unnamed.ValueWriter2
    public final ValueWriter2 addDouble(FieldDescriptor fieldDescriptor, double value) throws IOException {
        encodeDouble(fieldDescriptor, value, true);
        return this;
    }

    @Override // unnamed.ValueWriter2
    public final ValueWriter2 addLong(FieldDescriptor fieldDescriptor, long value) throws IOException {
        encodeLong(fieldDescriptor, value, true);
        return this;
    }

    /**
     * Uses wire type 1: the key, then the eight bytes of the double in little-endian order. 0.0 is
     * skipped when skipDefault is set.
     */
    public final void encodeDouble(FieldDescriptor fieldDescriptor, double value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0.0d) {
            return;
        }
        writeVarint32((getTag(fieldDescriptor) << 3) | 1);
        this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    public final void encodeInt(FieldDescriptor fieldDescriptor, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        ProtobufField protobufField = (ProtobufField) fieldDescriptor.getAnnotation(ProtobufField.class);
        if (protobufField == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        // Ordinal 0 writes a plain varint, 1 a zigzag varint, and 2 a fixed 32-bit value with wire
        // type 5. Any other ordinal writes nothing.
        int ordinal = protobufField.intEncoding().ordinal();
        if (ordinal == 0) {
            writeVarint32(protobufField.tag() << 3);
            // Negative values go through writeVarint32 as unsigned and take five bytes. For
            // example, -1 is sent as FF FF FF FF 0F.
            writeVarint32(value);
        } else if (ordinal == 1) {
            writeVarint32(protobufField.tag() << 3);
            // Zigzag gives small magnitudes small codes: 0 becomes 0, -1 becomes 1, 1 becomes 2
            // and -2 becomes 3.
            writeVarint32((value << 1) ^ (value >> 31));
        } else if (ordinal != 2) {
        } else {
            writeVarint32((protobufField.tag() << 3) | 5);
            this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
        }
    }

    public final void encodeLong(FieldDescriptor fieldDescriptor, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        ProtobufField protobufField = (ProtobufField) fieldDescriptor.getAnnotation(ProtobufField.class);
        if (protobufField == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        // Uses the same three encodings as encodeInt, but with 64-bit varints and an eight-byte
        // fixed form under wire type 1.
        int ordinal = protobufField.intEncoding().ordinal();
        if (ordinal == 0) {
            writeVarint32(protobufField.tag() << 3);
            writeVarint64(value);
        } else if (ordinal == 1) {
            writeVarint32(protobufField.tag() << 3);
            // The 64-bit zigzag spreads the sign with an arithmetic shift by 63. For example, -3
            // becomes 5.
            writeVarint64((value >> 63) ^ (value << 1));
        } else if (ordinal != 2) {
        } else {
            writeVarint32((protobufField.tag() << 3) | 1);
            this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
        }
    }

    public final void encodeValue(FieldDescriptor fieldDescriptor, Object obj, boolean skipDefault) throws IOException {
        // Null values are dropped for every field, whatever skipDefault says.
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            // Uses wire type 2: the key, the UTF-8 byte length as a varint, then the bytes. The
            // length counts encoded bytes, not chars.
            writeVarint32((getTag(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF8);
            writeVarint32(bytes.length);
            this.output.write(bytes);
        } else if (obj instanceof Collection) {
            // Writes each element as its own field with the same tag and skipDefault false, so
            // zero or empty elements are kept and the element count is preserved.
            for (Object element : (Collection) obj) {
                encodeValue(fieldDescriptor, element, false);
            }
        } else if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                // Each map entry becomes a nested length-delimited message under this field's tag,
                // again keeping default keys and values.
                encodeMessage(MAP_ENTRY_ENCODER, fieldDescriptor, entry, false);
            }
        } else if (obj instanceof Double) {
            encodeDouble(fieldDescriptor, ((Double) obj).doubleValue(), skipDefault);
        } else if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (skipDefault && floatValue == 0.0f) {
                return;
            }
            // Uses wire type 5 with the four little-endian bytes of the float.
            writeVarint32((getTag(fieldDescriptor) << 3) | 5);
            this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
        } else if (obj instanceof Number) {
            encodeLong(fieldDescriptor, ((Number) obj).longValue(), skipDefault);
        } else if (obj instanceof Boolean) {
            encodeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
        } else if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            if (skipDefault && bytes.length == 0) {
                return;
            }
            writeVarint32((getTag(fieldDescriptor) << 3) | 2);
            writeVarint32(bytes.length);
            this.output.write(bytes);
        } else {
            // The lookup is by exact class, so a subclass of a registered type falls through to
            // the later options.
            Accessor accessor = (Accessor) this.objectEncoders.get(obj.getClass());
            if (accessor != null) {
                encodeMessage(accessor, fieldDescriptor, obj, skipDefault);
                return;
            }
            SignalMarker signalMarker = (ValueEncoder) this.valueEncoders.get(obj.getClass());
            if (signalMarker != null) {
                ProtobufValueContext context = this.valueContext;
                // Resets the shared context so it carries this field and skipDefault flag into the
                // value encoder.
                context.encoded = false;
                context.field = fieldDescriptor;
                context.skipDefault = skipDefault;
                signalMarker.encode(obj, context);
            } else if (obj instanceof ProtoEnumValue) {
                // Enums always pass skipDefault as true, so a number or ordinal of 0 is never
                // written, even inside a collection.
                encodeInt(fieldDescriptor, ((ProtoEnumValue) obj).number, true);
            } else if (obj instanceof Enum) {
                encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
            } else {
                // Types without a registered encoder are written by the shared fallback encoder as
                // a nested message.
                encodeMessage(DefaultEncoders.fallback, fieldDescriptor, obj, skipDefault);
            }
        }
    }

    public final void encodeMessage(Accessor accessor, FieldDescriptor fieldDescriptor, Object obj, boolean skipDefault) throws IOException {
        // In the first pass, the message is encoded into a counter that only tallies bytes, giving
        // its length before anything reaches the real output.
        ByteCounter byteCounter = new ByteCounter((byte) 0);
        byteCounter.count = 0L;
        long length;
        try {
            OutputStream outputStream = this.output;
            this.output = byteCounter;
            try {
                accessor.encode(obj, this);
            } finally {
                // Restores the real stream even when the encoder throws, so later writes do not go
                // into the counter.
                this.output = outputStream;
            }
            length = byteCounter.count;
        } catch (Throwable th) {
            try {
                byteCounter.close();
            } catch (Throwable suppressed) {
                th.addSuppressed(suppressed);
            }
            // Rethrows the encoding failure, with any failure from close attached as suppressed.
            throw th;
        }
        byteCounter.close();
        // An empty message is left out only when skipDefault is set. Collection elements and map
        // entries still write a zero length.
        if (skipDefault && length == 0) {
            return;
        }
        writeVarint32((getTag(fieldDescriptor) << 3) | 2);
        writeVarint64(length);
        // The second pass writes the real bytes, so the accessor must produce the same output it
        // produced in the counting pass for the length prefix to match.
        accessor.encode(obj, this);
    }

    /**
     * Writes 7 bits at a time, low bits first, setting bit 128 on every byte except the last. For
     * example, 300 becomes AC 02.
     */
    public final void writeVarint32(int value) throws IOException {
        while (true) {
            long rest = (~127) & value;
            OutputStream outputStream = this.output;
            if (rest == 0) {
                outputStream.write(value & 127);
                return;
            }
            outputStream.write((value & 127) | 128);
            value >>>= 7;
        }
    }

    public final void writeVarint64(long value) throws IOException {
        while (true) {
            // Uses the same scheme for longs. The unsigned shift ends a negative value after ten
            // bytes.
            long rest = (~127) & value;
            OutputStream outputStream = this.output;
            if (rest == 0) {
                outputStream.write(((int) value) & 127);
                return;
            }
            outputStream.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
    }
}
