/*
 * Writes bytes from a segmented Buffer2 to a FileOutputStream and removes them from the buffer as
 * they are written. write checks the count against the buffer size, then copies from the head
 * segment one segment at a time. It checks the timeout before each copy and advances the segment
 * position and the buffer size together. An emptied segment is unlinked and handed to
 * SegmentRecycler. close and flush go straight to the stream, and any failure surfaces unchecked
 * through sneakyThrow.
 */
package unnamed;

import java.io.FileOutputStream;

public final class FileSink implements ByteSink {
    public final FileOutputStream out;
    public final SinkTimeout timeout;

    public FileSink(FileOutputStream fileOutputStream, SinkTimeout timeout) {
        this.out = fileOutputStream;
        this.timeout = timeout;
    }

    @Override
    public final void close() {
        try {
            this.out.close();
        } catch (Throwable th) {
            sneakyThrow(th);
            // Never reached because sneakyThrow always throws; it only ends the block under Java's
            // flow rules.
            throw null;
        }
    }

    @Override
    public final void flush() {
        try {
            this.out.flush();
        } catch (Throwable th) {
            sneakyThrow(th);
            throw null;
        }
    }

    @Override
    public final SinkTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "sink(" + this.out + ")";
    }

    @Override
    public final void write(Buffer2 buffer2, long j) {
        try {
            buffer2.getClass();
            MaterialTypeUi.checkOffsetAndCount(buffer2.size, 0L, j);
            while (j > 0) {
                this.timeout.throwIfReached();
                BufferSegment bufferSegment = buffer2.head;
                bufferSegment.getClass();
                // Copies the smaller of what is still requested and what this segment holds. For
                // example, j = 10000 with 8192 readable bytes writes 8192 bytes and loops for the
                // remaining 1808. With j = 0 the loop does not run at all.
                int iMin = (int) Math.min(j, bufferSegment.limit - bufferSegment.pos);
                this.out.write(bufferSegment.data, bufferSegment.pos, iMin);
                int i = bufferSegment.pos + iMin;
                bufferSegment.pos = i;
                long j2 = iMin;
                j -= j2;
                buffer2.size -= j2;
                // segment fully consumed: unlink and recycle it
                if (i == bufferSegment.limit) {
                    buffer2.head = bufferSegment.pop();
                    SegmentRecycler.recycle(bufferSegment);
                }
            }
        } catch (Throwable th) {
            sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
