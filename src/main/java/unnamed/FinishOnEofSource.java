/*
 * Wraps a response-body source and tells the owner at most once how the body ended. Reaching end
 * of stream reports completion with empty headers, while closing before that point reports the
 * truncated-trailers marker. read and close share the closed and finished flags. After end of
 * stream, further reads return -1 without touching the delegate, and after close every read
 * throws.
 */
package unnamed;

public final class FinishOnEofSource extends WrapperSource {
    public boolean finished;

    public FinishOnEofSource(ChunkedBodyOwner chunkedBodyOwner, ReadSource source) {
        super(chunkedBodyOwner, source);
    }

    @Override
    public final void close() {
        // Makes a second close a no-op, so neither report is repeated.
        if (this.closed) {
            return;
        }
        if (!this.finished) {
            responseBodyComplete(ChunkedBodyOwner.TRUNCATED_TRAILERS);
        }
        this.closed = true;
    }

    @Override
    public final long read(Buffer2 buffer2, long j) {
        if (j < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + j);
        }
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        if (this.finished) {
            return -1L;
        }
        long read = super.read(buffer2, j);
        if (read == -1) {
            // Set before reporting, so any later read returns -1 at the check above instead of
            // reporting again.
            this.finished = true;
            responseBodyComplete(Headers2.EMPTY);
            return -1L;
        }
        return read;
    }
}
