/*
 * Byte-string variant backed by a whole byte array, where each index maps directly to the array
 * and the size is the array length. Reads, copies, hashing and serialization go straight to the
 * array. substring produces a BoundedByteString over a window of the same array, and equality
 * dispatches on the concrete type of the other operand.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfv;

import java.util.Arrays;

public final class ArrayByteString extends ByteString2 {
    public final byte[] bytes;

    public ArrayByteString(final byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final byte byteAt(final int n) {
        return this.bytes[n];
    }

    @Override
    public final void copyTo(final int n, final byte[] array) {
        // Copies the first n bytes into the start of the destination; an n larger than either
        // array makes arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(this.bytes, 0, array, 0, n);
    }

    @Override
    public final boolean equalsOther(final ByteString2 byteString2) {
        // Two array-backed strings are equal when Arrays.equals finds the same length and the same
        // bytes.
        final boolean b = byteString2 instanceof ArrayByteString;
        final byte[] bytes = this.bytes;
        if (b) {
            return Arrays.equals(bytes, ((ArrayByteString)byteString2).bytes);
        }
        final boolean isBounded = byteString2 instanceof BoundedByteString;
        if (isBounded) {
            final BoundedByteString bounded = (BoundedByteString)byteString2;
            final int otherLength = bounded.length;
            // Against a bounded string, this array's length must not exceed the other's length
            // field, or an IllegalArgumentException is thrown.
            if (bytes.length > otherLength) {
                throw new IllegalArgumentException("Length too large: " + bytes.length + bytes.length);
            }
            if (bytes.length <= otherLength) {
                if (b) {
                    return ByteString2.rangeEquals(0, bytes, 0, ((ArrayByteString)byteString2).bytes, bytes.length);
                }
                if (isBounded) {
                    final byte[] otherBytes = bounded.bytes;
                    // Compares bytes.length bytes of this array with the other array, starting at
                    // the other's offset.
                    return ByteString2.rangeEquals(0, bytes, bounded.offset, otherBytes, bytes.length);
                }
                return byteString2.substring(0, bytes.length).equals(this.substring(0, bytes.length));
            }
            LogUtils.error(MiscUtils.concatInts(bytes.length, otherLength, "Ran off end of other: 0, ", ", "));
            return false;
        }
        // Any other subtype is asked to compare itself against this, reversing the call.
        return byteString2.equalsOther(this);
    }

    @Override
    public final int partialHash(int hash, int length) {
        return ByteHashing.partialHash(hash, 0, length, this.bytes);
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final ByteString2 substring(int size, final int n) {
        // checkRange validates the range against the array length and returns its length; a
        // zero-length range returns the shared EMPTY instance instead of allocating a bounded
        // view.
        final int l = ByteString2.checkRange(size, n, this.bytes.length);
        if (l == 0) {
            return ByteString2.EMPTY;
        }
        return new BoundedByteString(this.bytes, size, l);
    }

    @Override
    public final void writeTo(final BitmapSource2 bitmapSource2) throws zzfv {
        bitmapSource2.write(0, this.bytes.length, this.bytes);
    }
}
