/*
 * Wraps a RandomAccessFile shared by the sources from createSlice and the sinks from
 * openReference. A ReentrantLock guards the closed flag and openCount, while the object's monitor
 * keeps seek, read, length and close on the file one at a time. Each slice or sink increments
 * openCount, and close releases the file only if openCount is zero at that moment. Exceptions from
 * file I/O are rethrown without being wrapped.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandle implements Closeable {
    /**
     * When false, openReference returns null instead of a sink.
     */
    public final boolean readWrite;
    public boolean closed;
    public final RandomAccessFile file;
    public final ReentrantLock lock;
    public int openCount;

    /**
     * Seeks, then loops because one read may return fewer bytes than asked. It returns -1 only
     * when end of file comes before any byte, otherwise the count read; for example, asking for
     * 100 with 40 bytes left returns 40.
     */
    public final synchronized int readAt(long position, byte[] buffer, int offset, int length) {
        try {
            // Forces a NullPointerException on a null buffer before the file position is moved.
            buffer.getClass();
            this.file.seek(position);
            int totalRead = 0;
            while (totalRead < length) {
                int result = this.file.read(buffer, offset + totalRead, length - totalRead);
                if (result == -1) {
                    if (totalRead != 0) break;
                    return -1;
                } else {
                    totalRead += result;
                }
            }
            return totalRead;
        } catch (Throwable thrown) {
            // I/O exceptions leave this method unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    public FileHandle(boolean readWrite, RandomAccessFile file) {
        this.readWrite = readWrite;
        this.lock = new ReentrantLock();
        this.file = file;
    }

    @Override  // java.io.Closeable
    public final void close() {
        try {
            ReentrantLock lock = this.lock;
            lock.lock();
            int count;
            try {
                if (this.closed) {
                    return;
                }
                // The flag is set under the same lock that createSlice and openReference hold
                // while checking it, so no new slice or sink can be counted after this point.
                this.closed = true;
                count = this.openCount;
            } finally {
                lock.unlock();
            }
            // While any slice or sink is still counted, only the flag is set and the file stays
            // open.
            if (count != 0) {
                return;
            }
            // The monitor makes closing wait for an in-progress readAt or size on another thread.
            synchronized (this) {
                this.file.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final HandleSource createSlice(long offset) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // The closed check and the increment share one lock hold, so close can never read a
            // zero count while a slice is being created.
            if (!this.closed) {
                this.openCount++;
            } else {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }
        return new HandleSource(this, offset);
    }

    public final long size() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // size throws IllegalStateException once the handle is closed; the length itself is
            // read under the monitor, after the lock is released.
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }
        long length;
        synchronized (this) {
            length = this.file.length();
        }
        return length;
    }

    public static HandleSink openReference(FileHandle fileHandle) {
        // A read-only handle logs a warning and returns null instead of throwing, so callers must
        // check the result.
        if (fileHandle.readWrite) {
            ReentrantLock lock = fileHandle.lock;
            lock.lock();
            try {
                if (!fileHandle.closed) {
                    fileHandle.openCount++;
                } else {
                    throw new IllegalStateException("closed");
                }
            } finally {
                lock.unlock();
            }
            return new HandleSink(fileHandle);
        } else {
            LogUtils.warn("file handle is read-only");
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
