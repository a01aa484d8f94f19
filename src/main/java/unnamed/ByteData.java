/*
 * Wraps a byte array as a value object: every construction path copies the input, equality and
 * hashing compare contents, and toString renders the bytes as lowercase hex inside "Bytes(...)".
 * copyOf is the null-checking entry point, and copyBytes hands out a fresh copy, so changing the
 * returned array leaves the stored bytes unchanged.
 */
package unnamed;

import java.util.Arrays;

public final class ByteData {

    public final byte[] data;

    /**
     * Copies only the first length bytes of source into a new array. If length exceeds
     * source.length, arraycopy throws, and a negative length fails at the allocation.
     */
    public ByteData(byte[] source, int length) {
        byte[] newArray = new byte[length];
        this.data = newArray;
        System.arraycopy(source, 0, newArray, 0, length);
    }

    /**
     * Both lengths come from the same array, so the minimum is just bytes.length and the whole
     * input is copied.
     */
    public static ByteData copyOf(byte[] bytes) {
        if (bytes != null) {
            int length = bytes.length;
            int lengthB = bytes.length;
            return new ByteData(bytes, Math.min(length, lengthB));
        }
        // A null argument goes to Preconditions.fail instead of being copied.
        Preconditions.fail("data must be non-null");
        return null;
    }

    public final byte[] copyBytes() {
        byte[] bytes = this.data;
        byte[] newArr = new byte[bytes.length];
        System.arraycopy(bytes, 0, newArr, 0, bytes.length);
        return newArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteData)) {
            return false;
        }
        // Arrays.equals compares element by element, so two instances built from separate arrays
        // with the same bytes are equal. hashCode agrees with this by hashing the same contents.
        return Arrays.equals(((ByteData) obj).data, this.data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        byte[] bytes = this.data;
        // Each byte becomes two hex characters, so the builder is sized to exactly twice the byte
        // count.
        StringBuilder sb = new StringBuilder(bytes.length + bytes.length);
        for (byte b : bytes) {
            // Masking with 255 makes the byte unsigned before shifting, so a negative byte still
            // gives an index from 0 to 15. For -1 (0xFF), both nibbles are 15 and the output is
            // "ff".
            sb.append("0123456789abcdef".charAt((b & 255) >> 4));
            sb.append("0123456789abcdef".charAt(b & 15));
        }
        String hex = sb.toString();
        // The extra 7 characters cover "Bytes(" and ")".
        return StringBuilderAppender.appendAndBuild(new StringBuilder(hex.length() + 7), "Bytes(", hex, ")");
    }
}
