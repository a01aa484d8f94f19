/*
 * Writes integer values as unsigned decimal text. When the unsigned flag is set, the text goes
 * through printQuoted. Otherwise it is written straight to writer cast to BufferPool. Both
 * branches format the same digits, so the flag changes only how the text is emitted. For example,
 * byte -1 becomes 255, short -1 becomes 65535 and int -1 becomes 4294967295.
 */
package unnamed;

public final class ByteWriter extends ValueComposer {
    public final boolean unsigned;

    public ByteWriter(BufferPool pool, boolean unsigned) {
        super(pool, (byte) 3);
        this.unsigned = unsigned;
    }

    @Override
    public final void writeByte(byte b) {
        if (unsigned) printQuoted(String.valueOf(b & 0xFF));
        else {
            final String value = String.valueOf(b & 0xFF);
            ((BufferPool) writer).write(value);
        }
    }

    @Override
    public final void writeShort(short s) {
        if (unsigned) printQuoted(String.valueOf(s & 0xFFFF));
        else {
            final String unsignedValue = String.valueOf(s & 0xFFFF);
            ((BufferPool) writer).write(unsignedValue);
        }
    }

    @Override
    public final void writeInt(int i) {
        if (unsigned) {
            printQuoted(Long.toString(((long) i) & 0xffffffffL, 10));
            return;
        }

        final String unsignedValue = Long.toString(((long) i) & 0xffffffffL, 10);
        ((BufferPool) writer).write(unsignedValue);
    }

    // Formats l as an unsigned decimal number.
    @Override
    public final void writeLong(long l) {
        final boolean unsigned = this.unsigned;
        // Index of the last digit; the loop fills the array from the end toward the front.
        int i = 63;
        // Covers l == 0, where neither branch below runs.
        String unsignedValue = "0";
        if (unsigned) {
            if (l != 0L) {
                if (l > 0L) {
                    unsignedValue = Long.toString(l, 10);
                } else {
                    final char[] digits = new char[64];
                    // Shifting right by one and dividing by 5 gives the unsigned l/10; for l = -1
                    // this is 1844674407370955161.
                    long quotient = (l >>> 1) / 5L;
                    // With wrap-around, -1 - 1844674407370955161*10 equals 5, the last digit of
                    // 18446744073709551615.
                    digits[63] = Character.forDigit((int) (l - quotient * 10L), 10);
                    for (; quotient > 0L; quotient /= 10L) {
                        i--;
                        digits[i] = Character.forDigit((int) (quotient % 10L), 10);
                    }
                    // 64 slots exceed the 20 digits of the largest unsigned long.
                    unsignedValue = new String(digits, i, 64 - i);
                }
            }
            printQuoted(unsignedValue);
            return;
        }
        if (l != 0L) {
            if (l > 0L) {
                unsignedValue = Long.toString(l, 10);
            } else {
                final char[] digits = new char[64];
                long quotient = (l >>> 1) / 5L;
                digits[63] = Character.forDigit((int) (l - quotient * 10L), 10);
                for (; quotient > 0L; quotient /= 10L) {
                    i--;
                    digits[i] = Character.forDigit((int) (quotient % 10L), 10);
                }
                unsignedValue = new String(digits, i, 64 - i);
            }
        }
        ((BufferPool) writer).write(unsignedValue);
    }
}
