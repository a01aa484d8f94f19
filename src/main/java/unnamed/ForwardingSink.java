/*
 * Sink decorator that passes every write, flush, close and timeout call to a wrapped delegate, so
 * subclasses can override write, flush or close to intercept data.
 */
package unnamed;

public abstract class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(Sink sink) {
        // getClass acts as a null check, so a missing delegate fails at construction rather than
        // on first use.
        sink.getClass();
        this.delegate = sink;
    }

    @Override
    public void write(Buffer2 buffer2, long byteCount) {
        buffer2.getClass();
        this.delegate.write(buffer2, byteCount);
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('(').append(this.delegate).append(')').toString();
    }
}
