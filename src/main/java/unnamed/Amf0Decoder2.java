/*
 * Decodes AMF0-style values from a ByteWriter cursor. readValue reads one value by its type
 * marker, and recurses for objects, ECMA arrays and strict arrays, so nested structures come back
 * as HashMap and ArrayList trees. readString reads the keys, and initialCapacity caps the size of
 * the collections it preallocates. Every read advances buffer.position, so the calls must run in
 * stream order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class Amf0Decoder2 extends PaintBackendBase {
    public long[] offsets;
    public long[] timestamps;
    public long timestamp;

    public Amf0Decoder2(Object activity, byte extra) {
        super(activity, extra);
    }

    /**
     * Clamps a count read from the stream to the bytes still unread, so a collection is never
     * preallocated larger than the data could fill. For example, count 1,000,000 with 10 bytes
     * left gives 10, and a negative count gives 0.
     */
    private static int initialCapacity(int count, ByteWriter buffer) {
        int remaining = Math.max(0, buffer.data.length - buffer.position);
        return Math.max(0, Math.min(count, remaining));
    }

    /**
     * Reads a 16-bit unsigned length, then that many bytes, decoded with the platform default
     * charset. Skipping the bytes first leaves the cursor just past the string.
     */
    public static String readString(ByteWriter buffer) {
        int stringLength = buffer.readUnsignedShort();
        int dataOffset = buffer.position;
        buffer.skipBytes(stringLength);
        return new String(buffer.data, dataOffset, stringLength);
    }

    /**
     * Unknown type codes yield null and consume no payload. The collection readers drop null
     * elements rather than storing them.
     */
    public static Serializable readValue(int type, ByteWriter buffer) {
        Serializable value;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 8) {
                            if (type != 10) {
                                if (type != 11)
                                    value = null;
                                else {
                                    // The 8 bytes are a double count of milliseconds, truncated to
                                    // long. The two bytes that follow are skipped unread.
                                    value = new Date((long) Double.longBitsToDouble(buffer.readLong()));
                                    buffer.skipBytes(2);
                                }
                            } else {
                                // A strict array has a 32-bit count, and each element carries its
                                // own type byte.
                                int dataCount = buffer.readUnsignedIntToInt();
                                ArrayList<Serializable> dataList = new ArrayList<>(initialCapacity(dataCount, buffer));
                                for (int i = 0; i < dataCount; i++) {
                                    Serializable element = readValue(buffer.readUnsignedByte(), buffer);
                                    if (element != null) {
                                        dataList.add(element);
                                    }
                                }
                                value = dataList;
                            }
                        } else {
                            value = readEcmaArray(buffer);
                        }
                    } else {
                        HashMap<String, Serializable> dataMap = new HashMap<>();
                        while (true) {
                            // A key is read before every type byte, so the end marker 9 also
                            // follows a key, which is then discarded.
                            String name = readString(buffer);
                            int valueType = buffer.readUnsignedByte();
                            // type 9 marks the end of the object
                            if (valueType == 9) {
                                return dataMap;
                            }

                            Serializable value1 = readValue(valueType, buffer);
                            if (value1 != null) {
                                dataMap.put(name, value1);
                            }
                        }
                    }
                } else {
                    value = readString(buffer);
                }
            } else {
                // Only the byte 1 decodes as true; any other byte gives false.
                value = buffer.readUnsignedByte() == 1;
            }
        } else {
            value = Double.longBitsToDouble(buffer.readLong());
        }
        return value;
    }

    /**
     * Reads count key/value pairs. Unlike the object branch of readValue, it reads no end marker
     * after them.
     */
    public static HashMap readEcmaArray(ByteWriter buffer) {
        int count = buffer.readUnsignedIntToInt();
        HashMap<String, Serializable> dataMap = new HashMap<>(initialCapacity(count, buffer));
        for (int i = 0; i < count; i++) {
            String name = readString(buffer);
            Serializable value = readValue(buffer.readUnsignedByte(), buffer);
            if (value != null) {
                dataMap.put(name, value);
            }
        }
        return dataMap;
    }
}
