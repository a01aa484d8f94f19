/*
 * Input stream over a FileInputStream that stops after a fixed byte budget, returning -1 once it
 * is spent.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedFileInputStream extends InputStream {
    public final FileInputStream stream;
    public long remaining;

    public LimitedFileInputStream(FileInputStream stream, long maxRead) {
        this.stream = stream;
        this.remaining = maxRead;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        this.stream.close();
        // Zeroing the budget makes later reads return -1 without touching the closed stream.
        this.remaining = 0L;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (this.remaining <= 0) {
            return -1;
        }
        // The request is cut to the budget, so with 3 left and len 10 at most 3 bytes are read;
        // end of stream leaves the budget unchanged.
        int result = this.stream.read(b, off, (int) Math.min(len, this.remaining));
        if (result != -1) {
            this.remaining -= result;
        }
        return result;
    }

    @Override
    public final int read() throws IOException {
        long current = this.remaining;
        if (current <= 0) {
            return -1;
        }
        // The byte is counted before the read, even when that read returns -1.
        this.remaining = current - 1;
        return this.stream.read();
    }
}
