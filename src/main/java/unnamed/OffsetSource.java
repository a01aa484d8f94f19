/*
 * Reads a shared FileHandle as a stream from a running offset. read fills the sink's tail segments
 * through readAt and advances the offset by the bytes read. close releases this stream's hold on
 * the handle under the handle's lock. The underlying file is closed only when the last open stream
 * closes after the handle itself is closed.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class OffsetSource implements Source5 {
    public final FileHandle source;
    public long offset;
    public boolean closed;

    public OffsetSource(FileHandle fileHandle, long offset) {
        this.source = fileHandle;
        this.offset = offset;
    }

    @Override
    public final void close() throws IOException {
        FileHandle fileHandle = this.source;
        // Repeat closes return early, so the shared open count drops once per stream.
        if (this.closed) {
            return;
        }
        this.closed = true;
        ReentrantLock reentrantLock = fileHandle.lock;
        reentrantLock.lock();
        try {
            fileHandle.openCount--;
            // The file stays open while other streams still use it or the handle is still open.
            // Only the final release reaches the file close below.
            if (fileHandle.openCount != 0 || !fileHandle.closed) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        synchronized (fileHandle) {
            fileHandle.file.close();
        }
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        if (!this.closed) {
            long start = this.offset;
            if (byteCount >= 0) {
                long end = byteCount + start;
                long position = start;
                long result;
                while (true) {
                    if (position < end) {
                        BufferSegment tail = sink.writableSegment(1);
                        byte[] data = tail.data;
                        int limit = tail.limit;
                        // Each pass asks for a tail with room for at least one byte. It reads the
                        // smaller of the bytes still wanted and the free space in the 8192-byte
                        // segment. For example, with limit 8000 and 1000 bytes wanted, it reads at
                        // most 192.
                        int count = (int) Math.min(end - position, 8192 - limit);
                        int read = this.source.readAt(position, data, limit, count);
                        // A result of -1 from readAt marks end of file.
                        if (read != -1) {
                            tail.limit += read;
                            long readCount = read;
                            position += readCount;
                            sink.size += readCount;
                            continue;
                        }
                        // A tail segment that received no bytes is unlinked and returned to the
                        // pool, so the sink keeps no empty segment.
                        if (tail.pos == tail.limit) {
                            sink.head = tail.pop();
                            SegmentPool.recycle(tail);
                        }
                        // End of file before any byte was read returns -1; after a partial read,
                        // the count so far is returned.
                        if (start == position) {
                            result = -1;
                            break;
                        }
                    }
                    result = position - start;
                    break;
                }
                // The offset advances only by bytes actually read, so the next read resumes there.
                if (result != -1) {
                    this.offset += result;
                }
                return result;
            }
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
