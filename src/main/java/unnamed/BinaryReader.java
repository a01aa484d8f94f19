/*
 * Reads numbers and strings from a byte array at a position that every successful read moves
 * forward. readInt is big-endian, while readBoundedInt, readDoubleArray and readString read
 * little-endian values; readString and readDoubleArray first take their length from
 * readBoundedInt. A failed check logs and returns 0 or null instead of throwing.
 */
package unnamed;

public final class BinaryReader {
    public final byte[] data;
    public int position;

    public BinaryReader(byte[] data, int position) {
        this.data = data;
        this.position = position;
    }

    public BinaryReader(byte[] data) {
        this.data = data;
    }

    /**
     * Returns the old position and moves past i bytes. A negative i, or one larger than what is
     * left, logs, returns 0 and leaves the position unchanged.
     */
    public final int advance(int i) {
        if (i < 0 || i > remaining()) {
            LogUtils.logWarning(StringConcat.concat(i, "truncated face warp data or invalid length "));
            return 0;
        }
        int i2 = this.position;
        this.position = i2 + i;
        return i2;
    }

    public final double[] readDoubleArray() {
        // The count is capped at 10000. A rejected count comes back as 0, which gives an empty
        // array.
        int readBoundedInt = readBoundedInt(10000);
        double[] dArr = new double[readBoundedInt];
        for (int i = 0; i < readBoundedInt; i++) {
            if (this.position + 8 > this.data.length) {
                LogUtils.logError("Failed requirement.");
                return null;
            }
            long j = 0;
            for (int i2 = 0; i2 < 8; i2++) {
                // Byte k fills bits 8k to 8k+7, so the first byte read is the least significant.
                j |= (this.data[this.position++] & 0xffL) << (i2 * 8);
            }
            dArr[i] = Double.longBitsToDouble(j);
        }
        return dArr;
    }

    public final int readInt() {
        if (remaining() < 4) {
            LogUtils.logError("Failed requirement.");
            return 0;
        }
        int offset = advance(4);
        byte[] bArr = this.data;
        // Big-endian: the bytes 01 02 03 04 give 0x01020304.
        int high = (bArr[offset] & 0xff) << 24 | (bArr[offset + 1] & 0xff) << 16 | (bArr[offset + 2] & 0xff) << 8;
        return bArr[offset + 3] & 0xff | high;
    }

    public final int readBoundedInt(int i) {
        int i2;
        if (this.position + 4 <= this.data.length) {
            long j = 0;
            for (int i3 = 0; i3 < 4; i3++) {
                byte[] bArr = this.data;
                i2 = this.position;
                this.position = i2 + 1;
                j |= (bArr[i2] & 0xffL) << (i3 * 8);
            }
            // j is unsigned, so a set top bit gives a large value that fails the limit. The bytes
            // 10 27 00 00 give 10000, which is exactly the array cap. The four bytes stay consumed
            // even when the value is rejected.
            if (j <= i) {
                return (int) j;
            }
            LogUtils.logError("Failed requirement.");
            return 0;
        }
        LogUtils.logError("Failed requirement.");
        return 0;
    }

    public final String readString() {
        int readBoundedInt = readBoundedInt(40000000);
        byte[] bArr = this.data;
        int start = this.position;
        // The length must fit in the bytes left. The position moves only when it does.
        if (readBoundedInt <= bArr.length - start) {
            byte[] copyOfRange = StaticUtils.copyOfRange(start, start + readBoundedInt, bArr);
            this.position += readBoundedInt;
            return ShaderStrings.decodeBytes(0, 3, copyOfRange);
        }
        LogUtils.logError("Failed requirement.");
        return null;
    }

    public final int remaining() {
        return this.data.length - this.position;
    }
}
