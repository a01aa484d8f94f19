/*
 * Shared empty bytes and a seeded hash over a byte range.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class HashUtils2 {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);

    static {
        ByteHelper.createReader(0, 0, EMPTY_BYTES);
    }

    /**
     * Folds bArr[i2] through bArr[i2+i3-1] into seed i as h*31+b with signed bytes; seed 1 over
     * {1, 2} gives 32 then 994, and an i3 of 0 returns the seed.
     */
    public static int hashBytes(int i, int i2, int i3, byte[] bArr) {
        int i4 = i;
        for (int i5 = i2; i5 < i2 + i3; i5++) {
            i4 = (i4 * 31) + bArr[i5];
        }
        return i4;
    }

    public static void throwUnrecognizedValue() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
