/*
 * A data sink wrapper whose close closes the delegate and commits the cache editor at most once
 * per shared state. The done flag is tested and set under the cache's lock, so later or concurrent
 * calls return at once; the close and the commit run outside the lock.
 */
package unnamed;

import androidx.media3.datasource.DataSink;

public final class OnceCloser extends DelegatingSink {
    public final DiskCache lock;
    public final MatrixConsumer state;

    public OnceCloser(DiskCache lock, MatrixConsumer state, DataSink delegate) {
        super(delegate);
        this.lock = lock;
        this.state = state;
    }

    @Override
    public final void close() {
        DiskCache cache = this.lock;
        MatrixConsumer MatrixConsumer = this.state;
        synchronized (cache) {
            if (MatrixConsumer.done) {
                return;
            }
            MatrixConsumer.done = true;
        }
        super.close();
        ((CacheEditor) this.state.editor).commit();
    }
}
