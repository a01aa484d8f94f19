/*
 * Writes bytes drained from a segmented buffer into a shared file handle at a running position,
 * syncs the file descriptor on flush, and gives up its share of the handle on close. Every file
 * access holds the handle's monitor, so a seek and the write after it stay paired even when
 * several sinks share the handle. The file itself is closed only by the last open user, and only
 * once the handle is marked closed.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class BufferedSink implements Sink {
    public boolean closed;
    public final FileHandle handle;
    public long position;

    public BufferedSink(FileHandle handle) {
        super();
        if (handle == null) {
            throw new NullPointerException();
        }

        this.handle = handle;
        this.position = 0;
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        try {
            if (source == null) {
                throw new NullPointerException();
            }

            if (this.closed) {
                LogUtils.fail("closed");
                return;
            }

            FileHandle handle = this.handle;
            long offset = this.position;
            MaterialTypeUi.checkOffsetAndCount(source.size, 0L, byteCount);
            long end = offset + byteCount;
            while (offset < end) {
                BufferSegment head = source.head;
                if (head == null) {
                    throw new NullPointerException();
                }

                // Each pass copies at most the unread part of the head segment: with 10 bytes left
                // to write and a segment holding 4 unread bytes, 4 are written and the loop goes
                // on with 6.
                int toCopy = (int) Math.min(end - offset, head.limit - head.pos);
                byte[] data = head.data;
                int pos = head.pos;
                synchronized (handle) {
                    if (data == null) {
                        throw new NullPointerException();
                    }

                    handle.file.seek(offset);
                    handle.file.write(data, pos, toCopy);
                }

                int newPos = head.pos += toCopy;
                long copied = toCopy;
                offset += copied;
                source.size -= copied;
                // A fully drained segment is unlinked from the source and handed back to the pool.
                if (newPos == head.limit) {
                    source.head = head.pop();
                    SegmentPool.recycle(head);
                }
            }

            // position advances by the whole count only after the loop, so a write that fails
            // partway leaves it unchanged.
            this.position += byteCount;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            FileHandle handle = this.handle;
            if (this.closed) {
                return;
            }

            this.closed = true;
            ReentrantLock lock = handle.lock;
            lock.lock();
            try {
                // Each close gives up one share of the handle. Only the share that brings the
                // count to zero while the handle is closed goes on to close the file.
                if (--handle.openCount != 0) {
                    return;
                }
                if (!handle.closed) {
                    return;
                }
            } finally {
                lock.unlock();
            }
            synchronized (handle) {
                handle.file.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            if (this.closed) {
                LogUtils.fail("closed");
                return;
            }

            FileHandle handle = this.handle;
            synchronized (handle) {
                handle.file.getFD().sync();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    // rethrows checked I/O exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
