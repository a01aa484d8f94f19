/*
 * Exposes a FileHandle as an Android MediaDataSource, delegating close, size and positioned reads
 * to it.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class MediaDataSourceAdapter2 extends MediaDataSource {
    public final FileHandle source;

    public MediaDataSourceAdapter2(FileHandle source) {
        this.source = source;
    }

    @Override
    public final void close() {
        this.source.close();
    }

    @Override
    public final long getSize() throws IOException {
        return this.source.size();
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        FileHandle handle = this.source;
        handle.getClass();
        buffer.getClass();
        ReentrantLock lock = handle.lock;
        lock.lock();
        try {
            if (handle.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }
        return handle.readAt(position, buffer, offset, size);
    }
}
