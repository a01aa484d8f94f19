/*
 * Serialises objects into protocol buffer wire format on the out stream. Each field descriptor's
 * annotation supplies the tag and the integer encoding, so values are written as varints, zigzag
 * varints, little-endian fixed 32 or 64 bit, or length-delimited bytes. encodeObject dispatches on
 * runtime type, first to built-in cases, then to object and value encoders registered by exact
 * class. Nested messages go through encodeNested, which swaps out for a byte counter, so out is
 * shared state that every write method reads. The boolean flag, true for top-level adds, drops
 * values equal to zero, false or empty.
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
import java.util.Iterator;
import java.util.Map;

public final class ProtoDataEncoder implements EncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY_FIELD;
    public static final FieldDescriptor VALUE_FIELD;
    public static final MapEntryEncoder DEFAULT_CONFIG;
    public OutputStream out;
    public final HashMap objectEncoders;
    public final ValueEncoderContext valueContext;
    public final HashMap valueEncoders;

    static {
        HashMap map = EnumMapper.annotationMap(MarkerAnnotation.class, new MarkerAnnotationImpl(1));
        KEY_FIELD = new FieldDescriptor("key", MiscUtils.immutableCopy(map));
        HashMap map2 = EnumMapper.annotationMap(MarkerAnnotation.class, new MarkerAnnotationImpl(2));
        VALUE_FIELD = new FieldDescriptor("value", MiscUtils.immutableCopy(map2));
        // Each Map.Entry is encoded as a nested message through this encoder.
        DEFAULT_CONFIG = MapEntryEncoder.MAP_ENTRY;
    }

    public ProtoDataEncoder(ByteArrayOutputStream byteArrayOutputStream, HashMap hashMap, HashMap hashMap2) {
        // This one context object is reused: encodeObject overwrites its fields before every
        // value-encoder call.
        ValueEncoderContext context = new ValueEncoderContext(this, (byte) 1);
        this.valueContext = context;
        this.out = byteArrayOutputStream;
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
    }

    /**
     * The tag comes from the field's annotation; a field without it fails with EncodingException
     * rather than being skipped.
     */
    public static int fieldNumber(FieldDescriptor fieldDescriptor) {
        MarkerAnnotation markerAnnotation = (MarkerAnnotation) fieldDescriptor.getAnnotation(MarkerAnnotation.class);
        if (markerAnnotation != null) {
            return markerAnnotation.tag();
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final EncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeObject(fieldDescriptor, obj, true);
        return this;
    }

    @Override
    public final EncoderContext addBoolean(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        // Booleans become varint 0 or 1 through encodeInt, so false is dropped when skipping
        // defaults.
        encodeInt(fieldDescriptor, z ? 1 : 0, true);
        return this;
    }

    @Override
    public final EncoderContext addDouble(FieldDescriptor fieldDescriptor, double d) throws IOException {
        encodeDouble(fieldDescriptor, d, true);
        return this;
    }

    @Override
    public final EncoderContext addInt(FieldDescriptor fieldDescriptor, int i) throws IOException {
        encodeInt(fieldDescriptor, i, true);
        return this;
    }

    @Override
    public final EncoderContext addLong(FieldDescriptor fieldDescriptor, long j) throws IOException {
        encodeLong(fieldDescriptor, j, true);
        return this;
    }

    public final void encodeDouble(FieldDescriptor fieldDescriptor, double d, boolean z) throws IOException {
        // Because -0.0 == 0.0 in Java, negative zero is also dropped when skipping defaults.
        if (z && d == 0.0d) {
            return;
        }
        // The key is tag << 3 | wire type; wire type 1 means 8 fixed bytes, so tag 3 gives key 25.
        writeVarint32((fieldNumber(fieldDescriptor) << 3) | 1);
        this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
    }

    public final void encodeInt(FieldDescriptor fieldDescriptor, int i, boolean z) throws IOException {
        if (z && i == 0) {
            return;
        }
        MarkerAnnotation markerAnnotation = (MarkerAnnotation) fieldDescriptor.getAnnotation(MarkerAnnotation.class);
        if (markerAnnotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        // The ordinal picks plain varint (0), zigzag (1) or fixed 32-bit (2); any other ordinal
        // returns without writing anything, not even the key.
        int ordinal = markerAnnotation.intEncoding().ordinal();
        if (ordinal == 0) {
            writeVarint32(markerAnnotation.tag() << 3);
            // writeVarint32 shifts unsigned, so a negative int such as -1 takes five bytes here.
            writeVarint32(i);
        } else if (ordinal == 1) {
            // zigzag encoding
            writeVarint32(markerAnnotation.tag() << 3);
            // Zigzag maps 0, -1, 1, -2 to 0, 1, 2, 3 so small negatives stay short: for -2, i >>
            // 31 is -1 and i + i is -4, and -1 ^ -4 is 3.
            writeVarint32((i >> 31) ^ (i + i));
        } else {
            if (ordinal != 2) {
                return;
            }
            // Wire type 5 marks a fixed 4-byte little-endian value.
            writeVarint32((markerAnnotation.tag() << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array());
        }
    }

    public final void encodeLong(FieldDescriptor fieldDescriptor, long j, boolean z) throws IOException {
        if (z && j == 0) {
            return;
        }
        MarkerAnnotation markerAnnotation = (MarkerAnnotation) fieldDescriptor.getAnnotation(MarkerAnnotation.class);
        if (markerAnnotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        int ordinal = markerAnnotation.intEncoding().ordinal();
        if (ordinal == 0) {
            writeVarint32(markerAnnotation.tag() << 3);
            writeVarint64(j);
        } else if (ordinal == 1) {
            // zigzag encoding
            writeVarint32(markerAnnotation.tag() << 3);
            // 64-bit zigzag works the same way: for -3, j >> 63 is -1 and j + j is -6, and their
            // XOR is 5.
            writeVarint64((j >> 63) ^ (j + j));
        } else {
            if (ordinal != 2) {
                return;
            }
            // Wire type 1 marks a fixed 8-byte little-endian value.
            writeVarint32((markerAnnotation.tag() << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(j).array());
        }
    }

    public final void encodeObject(FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        // A null is never written, whatever the skip flag says.
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (z && charSequence.length() == 0) {
                return;
            }
            // Strings use wire type 2, and the length prefix counts UTF-8 bytes, not chars: "é" is
            // written with length 2.
            writeVarint32((fieldNumber(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.out.write(bytes);
            return;
        }
        // A collection becomes a repeated field, each element under the same tag with skipping off
        // so zero elements are kept; an empty collection writes nothing.
        if (obj instanceof Collection) {
            Iterator iterator = ((Collection) obj).iterator();
            while (iterator.hasNext()) {
                encodeObject(fieldDescriptor, iterator.next(), false);
            }
            return;
        }
        // Each map entry becomes its own nested message under this field's tag.
        if (obj instanceof Map) {
            Iterator entries = ((Map) obj).entrySet().iterator();
            while (entries.hasNext()) {
                encodeNested(DEFAULT_CONFIG, fieldDescriptor, (Map.Entry) entries.next(), false);
            }
            return;
        }
        // Double and Float are tested before the general Number branch, which would otherwise
        // truncate them through longValue.
        if (obj instanceof Double) {
            encodeDouble(fieldDescriptor, ((Double) obj).doubleValue(), z);
            return;
        }
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (z && floatValue == 0.0f) {
                return;
            }
            writeVarint32((fieldNumber(fieldDescriptor) << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return;
        }
        // Any other Number, including Integer and Short, goes through encodeLong, so a fixed
        // encoding writes 8 bytes for it.
        if (obj instanceof Number) {
            encodeLong(fieldDescriptor, ((Number) obj).longValue(), z);
            return;
        }
        if (obj instanceof Boolean) {
            encodeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, z);
            return;
        }
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            if (z && bArr.length == 0) {
                return;
            }
            writeVarint32((fieldNumber(fieldDescriptor) << 3) | 2);
            writeVarint32(bArr.length);
            this.out.write(bArr);
            return;
        }
        // Registered encoders are looked up by exact runtime class, so a subclass of a registered
        // type does not match.
        PlaceholderMarker placeholderMarker = (PlaceholderMarker) this.objectEncoders.get(obj.getClass());
        if (placeholderMarker != null) {
            encodeNested(placeholderMarker, fieldDescriptor, obj, z);
            return;
        }
        Encoder2 valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            ValueEncoderContext context = this.valueContext;
            context.encoded = false;
            context.field = fieldDescriptor;
            context.skipDefault = z;
            valueEncoder.encode(obj, context);
            return;
        }
        // NumberedValue and Enum values always skip zero, even as collection elements; any other
        // object falls back to the FALLBACK nested encoder.
        if (obj instanceof NumberedValue) {
            encodeInt(fieldDescriptor, ((NumberedValue) obj).getNumber(), true);
        } else if (obj instanceof Enum) {
            encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
        } else {
            encodeNested(MapEntryEncoder.FALLBACK, fieldDescriptor, obj, z);
        }
    }

    /**
     * The length prefix must precede the body, so the nested encoder runs twice and must produce
     * the same bytes on both runs.
     */
    public final void encodeNested(PlaceholderMarker placeholderMarker, FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        // first pass only counts the bytes so the length prefix can be written
        ByteCounter byteCounter = new ByteCounter((byte) 1);
        byteCounter.count = 0L;
        long length;
        try {
            OutputStream outputStream = this.out;
            this.out = byteCounter;
            try {
                placeholderMarker.encode(obj, this);
            } finally {
                // Restoring out in finally keeps the real stream in place even when the counting
                // pass throws.
                this.out = outputStream;
            }
            length = byteCounter.count;
        } catch (Throwable error) {
            try {
                byteCounter.close();
            } catch (Throwable closeError) {
                try {
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, closeError);
                } catch (Exception ignored) {
                }
            }
            throw error;
        }
        byteCounter.close();
        // When skipping defaults, an empty nested message writes nothing at all, not even its key.
        if (z && length == 0) {
            return;
        }
        writeVarint32((fieldNumber(fieldDescriptor) << 3) | 2);
        writeVarint64(length);
        placeholderMarker.encode(obj, this);
    }

    /**
     * Each byte carries 7 bits, low bits first, with the high bit set on all but the last: 300 is
     * written as 0xAC 0x02.
     */
    public final void writeVarint32(int i) throws IOException {
        while ((i & (-128)) != 0) {
            this.out.write((i & 127) | 128);
            i >>>= 7;
        }
        this.out.write(i & 127);
    }

    public final void writeVarint64(long j) throws IOException {
        // The same scheme for longs; a negative long always takes ten bytes because the shift is
        // unsigned.
        while (((-128) & j) != 0) {
            this.out.write((((int) j) & 127) | 128);
            j >>>= 7;
        }
        this.out.write(((int) j) & 127);
    }
}
