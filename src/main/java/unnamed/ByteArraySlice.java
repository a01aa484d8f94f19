/*
 * Read-only view over a region of a shared byte array, exposed as a Message3 byte string. Every
 * read, sub-slice, copy, write and hash adds the stored offset to slice-relative positions. The
 * array is shared, not copied, so changes to it show through every slice over it.
 */
package unnamed;

import java.io.IOException;

public final class ByteArraySlice extends AbstractSerializedBase {
    public final byte[] data;
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bArr, int i, int i2) {
        // The end index is offset plus length, and checkRange validates that range against the
        // array size before any field is set.
        int i3 = i + i2;
        Message3.checkRange(i, i3, bArr.length);
        this.offset = i;
        this.length = i2;
        this.data = bArr;
    }

    @Override
    public final byte byteAt(int i) {
        // The index is slice-relative: with offset 4, byteAt(0) reads data[4].
        return this.data[this.offset + i];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Message3 substring(int i, int i2) {
        // checkRange returns the sub-length. Zero yields the shared EMPTY; otherwise the new slice
        // reuses the array, e.g. offset 4 with substring(2, 5) gives offset 6, length 3.
        int q = Message3.checkRange(i, i2, this.length);
        if (q == 0) {
            return Message3.EMPTY;
        }
        return new ByteArraySlice(this.data, this.offset + i, q);
    }

    @Override
    public final void copyTo(int i, byte[] bArr) {
        int i2 = this.offset;
        // The first argument is a byte count, copied from the slice start into the destination
        // starting at index 0.
        System.arraycopy(this.data, i2, bArr, 0, i);
    }

    @Override
    public final void writeTo(OutputWriter outputWriter) throws IOException {
        outputWriter.writeByteArray(this.offset, this.length, this.data);
    }

    @Override
    public final boolean equalsTo(Message3 message3) {
        boolean z = message3 instanceof ByteArrayLiteral;
        // Only literals and slices expose raw arrays. The comparison covers this slice's length in
        // bytes, starting at the other value's first byte.
        if (z || (message3 instanceof ByteArraySlice)) {
            int size = message3.size();
            int i = this.length;
            if (i <= size) {
                if (i <= message3.size()) {
                    byte[] bArr = this.data;
                    int i2 = this.offset;
                    if (z) {
                        return Message3.rangeEquals(i2, bArr, 0, ((ByteArrayLiteral) message3).bytes, i);
                    }
                    if (message3 instanceof ByteArraySlice) {
                        ByteArraySlice byteArraySlice = (ByteArraySlice) message3;
                        byte[] bArr2 = byteArraySlice.data;
                        return Message3.rangeEquals(i2, bArr, byteArraySlice.offset, bArr2, i);
                    }
                    return message3.substring(0, i).equals(substring(i2, i + i2));
                }
                int size2 = message3.size();
                int capacity = String.valueOf(i).length() + 27 + String.valueOf(size2).length();
                LogUtils.report(StringBuilders.formatPair(i, size2, "Ran off end of other: 0, ", ", ", new StringBuilder(capacity)));
                return false;
            }
            int capacity2 = String.valueOf(i).length() + 18 + String.valueOf(i).length();
            StringBuilder sb2 = new StringBuilder(capacity2);
            sb2.append("Length too large: ");
            sb2.append(i);
            sb2.append(i);
            throw new IllegalArgumentException(sb2.toString());
        }
        // Any other Message3 kind runs the comparison from its own side.
        return message3.equalsTo(this);
    }

    @Override
    public final int partialHash(int i, int i2) {
        byte[] bArr = this.data;
        int i3 = this.offset;
        return ByteHashing.partialHash(i, i3, i2, bArr);
    }
}
