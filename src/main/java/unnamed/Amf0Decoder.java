/*
 * Decodes a tree of tagged script values from a BitReader. readValue reads a one-byte type tag and
 * then that type's payload, and for objects, ECMA arrays and strict arrays it calls itself once
 * per element, so nested data is read depth-first from the reader's current position. Keys come
 * from readString, which reads a 16-bit length and then the bytes. Values that decode to null are
 * left out of the maps and lists rather than stored. The instance fields are not used by the
 * static decoding.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class Amf0Decoder extends PaintBackendBase {

    public long duration;
    public long[] sampleTimes;
    public long[] sampleOffsets;

    /**
     * Reads a 32-bit entry count, then that many key/tagged-value pairs. A null value skips its
     * entry, so the map can end up smaller than count, and a repeated key overwrites the earlier
     * value.
     */
    public static HashMap readEcmaArray(BitReader buffer) {
        int count = buffer.readUnsignedIntToInt();
        HashMap scriptData = new HashMap();
        for (int i = 0; i < count; i++) {
            String key = readString(buffer);
            Object value = readValue(buffer.readUnsignedByte(), buffer);
            if (value != null) {
                scriptData.put(key, value);
            }
        }
        return scriptData;
    }

    /**
     * The length is an unsigned short, so one string holds at most 65535 bytes, and the bytes are
     * decoded with the platform default charset.
     */
    public static String readString(BitReader buffer) {
        int length = buffer.readUnsignedShort();
        int start = buffer.position;
        // The start offset is saved before skipping so the string is built from the bytes just
        // passed over, and the reader is left right after them.
        buffer.skipBytes(length);
        return new String(buffer.data, start, length);
    }

    public Amf0Decoder(Object classValue, byte kValue) {
        super(classValue, kValue);
    }

    public static Serializable readValue(int i, BitReader buffer) {
        switch (i) {
            case 0:
                return (Serializable) Double.valueOf(Double.longBitsToDouble(buffer.readLong()));
            case 1:
                // Any byte other than 1 reads as false.
                return (Serializable) Boolean.valueOf(buffer.readUnsignedByte() == 1);
            case 2:
                return readString(buffer);
            case 3:
                HashMap<String, Object> scriptData = new HashMap<>();
                // Reads key/value pairs until a tag of 9. The key read just before that tag is
                // discarded.
                while (true) {
                    String key = readString(buffer);
                    int valueType = buffer.readUnsignedByte();
                    if (valueType == 9) {
                        return scriptData;
                    }
                    Object value = readValue(valueType, buffer);
                    if (value != null) {
                        scriptData.put(key, value);
                    }

                }

            case 8:
                return readEcmaArray(buffer);
            case 10:
                int count = buffer.readUnsignedIntToInt();
                ArrayList<Object> list = new ArrayList<Object>();
                for (int i2 = 0; i2 < count; i2++) {
                    Object value2 = readValue(buffer.readUnsignedByte(), buffer);
                    if (value2 != null) {
                        list.add(value2);
                    }
                }
                return list;
            case 11:
                // The double timestamp is truncated to whole milliseconds, and the two bytes after
                // it are skipped unread.
                Object date = new Date((long) Double.longBitsToDouble(buffer.readLong()));
                buffer.skipBytes(2);
                return (Serializable) date;
            // Any other tag reads nothing more and returns null.
            default:
                return null;
        }
    }
}
