/*
 * Discards the bytes written and only adds how many there were to the public count field, so it
 * can measure the size of some output. The mode byte picks a branch in each write method, but all
 * branches of every switch do identical work, so counting does not depend on mode.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCounter extends OutputStream {
    public final byte mode;
    /**
     * Running byte total, public and updated without synchronization; callers read or reset it
     * directly.
     */
    public long count;

    public ByteCounter(byte b) {
        super();
        mode = b;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        switch (mode) {
            case 0:
                // Offset i and length i2 must lie inside bArr, and the last test catches int
                // overflow: i = 1 with i2 = Integer.MAX_VALUE wraps to a negative sum that passes
                // the upper-bound test but fails this one.
                if (i < 0 || i > bArr.length || i2 < 0 || i + i2 > bArr.length || i + i2 < 0) {
                    WindowHelper.throwIndexOutOfBounds();
                    return;
                }
                this.count += i2;
                return;
            case 1:
                if (i < 0 || i > bArr.length || i2 < 0 || i + i2 > bArr.length || i + i2 < 0) {
                    WindowHelper.throwIndexOutOfBounds();
                    return;
                }
                this.count += i2;
                return;
            case 2:
                if (i < 0 || i > bArr.length || i2 < 0 || i + i2 > bArr.length || i + i2 < 0) {
                    WindowHelper.throwIndexOutOfBounds();
                    return;
                }
                this.count += i2;
                return;
            default:
                if (i < 0 || i > bArr.length || i2 < 0 || i + i2 > bArr.length || i + i2 < 0) {
                    WindowHelper.throwIndexOutOfBounds();
                    return;
                }
                this.count += i2;
                return;
        }
    }

    @Override
    public final void write(byte[] bArr) {
        switch (mode) {
            case 0:
                // Counts the whole array; a null array throws NullPointerException when its length
                // is read.
                this.count += bArr.length;
                return;
            case 1:
                this.count += bArr.length;
                return;
            case 2:
                this.count += bArr.length;
                return;
            default:
                this.count += bArr.length;
                return;
        }
    }

    @Override
    public final void write(int i) {
        switch (mode) {
            case 0:
                // One byte per call; the int argument's value is ignored.
                this.count++;
                return;
            case 1:
                this.count++;
                return;
            case 2:
                this.count++;
                return;
            default:
                this.count++;
                return;
        }
    }
}
