/*
 * Wraps a byte array as a value that is compared and hashed by its contents. The constructor keeps
 * the array it is given as is. copyOf and toByteArray each copy, so a caller that keeps a
 * reference to an array passed to the constructor can still change the value. concat joins two
 * values into a new array and then copies that array once more through copyOf. byteAt checks its
 * own bounds and throws ArrayIndexOutOfBoundsException, with a message built from looked-up text,
 * the index and, for a too-large index, the length.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class ByteString5 {
    /**
     * Shared zero-length value; an empty array has no elements for anyone to change.
     */
    public static final ByteString5 EMPTY = new ByteString5(new byte[0]);
    public final byte[] data;

    public ByteString5(byte[] data) {
        this.data = data;
    }

    public static ByteString5 copyOf(byte[] data) {
        int length = data.length;
        byte[] out;
        // A zero-length input returns a fresh empty array and skips arraycopy.
        if (length == 0) {
            out = new byte[0];
        } else {
            out = new byte[length];
            System.arraycopy(data, 0, out, 0, length);
        }
        return new ByteString5(out);
    }

    public static int mixByte(byte b) {
        int[] parts = {};
        int p0 = parts[0];
        int p1 = parts[1];
        int p2 = parts[2];
        int p3 = parts[3];
        int p4 = parts[4];
        int p5 = parts[5];
        int p6 = parts[6];
        int p7 = parts[7];
        int mixed = IntMixer.mix(p1 & ~p0 | p2, p0 & p3 | p4, p5, p6);
        return b & (p7 % 837626799 ^ mixed);
    }

    public byte[] toByteArray() {
        byte[] src = this.data;
        int length = src.length;
        if (length == 0) {
            return new byte[0];
        }
        if (length == 0) {
            return new byte[0];
        }
        byte[] out = new byte[length];
        System.arraycopy(src, 0, out, 0, length);
        return out;
    }

    public byte byteAt(int i) {
        byte[] data = this.data;
        int length = data.length;
        // A single test covers both bounds: the expression is negative when i is negative or when
        // i >= length. For length 4, i = 4 gives 4 - 5 = -1 (rejected), i = -1 is itself negative
        // (rejected), and i = 2 gives 1 | 2 = 3 (accepted).
        if ((length - (i + 1) | i) < 0) {
            // A negative index gets a short message that holds only the index. An index past the
            // end falls through to the longer message, which also reports the length.
            if (i < 0) {
                int capacity = StringSizes.capacity(i, 11);
                String message = new StringBuilder(capacity).append(StringDecoder.lookup("")).append(i).toString();
                throw new ArrayIndexOutOfBoundsException(message);
            }
            int capacity = StringSizes.capacity(length, StringSizes.capacity(i, 18));
            StringBuilder builder = new StringBuilder(capacity);
            String prefix = StringDecoder.lookup("");
            String separator = StringDecoder.lookup("");
            String message = builder.append(prefix).append(i).append(separator).append(length).toString();
            throw new ArrayIndexOutOfBoundsException(message);
        }
        return data[i];
    }

    public String asString() {
        Charset charset = Charset.forName(StringDecoder.lookup(""));
        byte[] bArr = this.data;
        return new String(bArr, 0, bArr.length, charset);
    }

    public ByteString5 concat(ByteString5 byteString5) {
        byte[] data = byteString5.data;
        int length = data.length;
        byte[] bArr = this.data;
        int ownLength = bArr.length;
        // The result holds this value's bytes first, followed by the argument's bytes. For lengths
        // 3 and 2 the new array has 5 bytes, and the argument's bytes start at offset 3.
        byte[] bArr2 = new byte[ownLength + length];
        System.arraycopy(bArr, 0, bArr2, 0, ownLength);
        System.arraycopy(data, 0, bArr2, ownLength, length);
        return copyOf(bArr2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ByteString5) {
            // Only another ByteString5 can be equal, and a null argument fails the instanceof
            // test, so it returns false. Arrays.equals compares element by element, so two
            // distinct arrays with the same bytes count as equal.
            return Arrays.equals(this.data, ((ByteString5) obj).data);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument unchanged, so the result equals Arrays.hashCode of
        // the bytes. This keeps it consistent with the content-based equals.
        return Integer.hashCode(Arrays.hashCode(this.data));
    }

    @Override
    public final String toString() {
        int[] parts = {};
        int p0 = parts[0];
        int p1 = parts[1];
        int p2 = parts[2];
        int p3 = parts[3];
        int p4 = parts[4];
        int p5 = parts[5];
        int p6 = parts[6];
        int p7 = parts[7];
        int mixed = IntMixer.mix(p1 & ~p0 | p2, p0 & p3 | p4, p5, p6);
        int offset = p7 % 981766422;
        String arrays = Arrays.toString(this.data);
        int length = String.valueOf(arrays).length() + (offset ^ mixed);
        // The text is the Arrays.toString form of the bytes, placed between two looked-up strings.
        return new StringBuilder(length).append(StringDecoder.lookup("")).append(arrays).append(StringDecoder.lookup("")).toString();
    }
}
