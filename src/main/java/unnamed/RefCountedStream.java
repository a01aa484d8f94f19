/*
 * Wraps a delegate stream. On its first close, it decrements the cache entry's h counter under the
 * owner's lock, and calls t on the owner when the counter reaches zero while the entry's f flag is
 * set.
 */
package unnamed;

import java.io.IOException;

public final class RefCountedStream extends pa6 {
    public boolean closed;
    public final me4 owner;
    public final de4 entry;

    public RefCountedStream(sje delegate, me4 owner, de4 entry) {
        super(delegate);
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void close() throws IOException {
        de4 diskCacheEntry;
        // The delegate is closed on every call, but the closed flag lets the counter drop only
        // once per stream, however many times close is called.
        super.close();
        if (this.closed) {
            return;
        }
        this.closed = true;
        me4 cache = this.owner;
        diskCacheEntry = this.entry;
        // The decrement and zero check happen together under the owner's lock, so two streams
        // closing at once cannot both miss or both trigger the zero case.
        synchronized (cache) {
            int i = diskCacheEntry.h - 1;
            diskCacheEntry.h = i;
            if (i == 0 && diskCacheEntry.f) {
                cache.t(diskCacheEntry);
            }
        }
    }
}
