/*
 * Reads a MediaDataSource front to back as a Source5 stream. It keeps its own position starting at
 * 0 and reads at most the remaining bytes into a fresh array on each call. Checked exceptions
 * escape unchecked through sneakyThrow.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

public final class MediaDataSourceAdapter implements Source5 {
    public final long size;
    public final MediaDataSource source;

    public long position;

    public MediaDataSourceAdapter(MediaDataSource source) {
        try {
            this.source = source;
            // The size is read once. A source that reports -1 for an unknown size makes the first
            // read return -1 at once, since position 0 is not below it.
            this.size = source.getSize();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            // Check if we've reached the end of the source
            if (this.position >= this.size) {
                return -1L;
            }

            // Calculate how many bytes we can read
            int bytesToRead = (int) Math.min(byteCount, this.size - this.position);
            // bytesToRead is capped at the bytes left; with size 100, position 90 and byteCount
            // 8192, it reads 10.
            byte[] buffer = new byte[bytesToRead];

            // Read from the MediaDataSource
            long position = this.position;
            // The position and the sink write both use the count readAt returned, which may be
            // less than requested.
            int bytesRead = this.source.readAt(position, buffer, 0, bytesToRead);
            this.position += bytesRead;

            // Write to the Buffer
            sink.write(buffer, 0, bytesRead);
            return (long) bytesRead;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to T, which is inferred as RuntimeException at call sites. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
