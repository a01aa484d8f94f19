/*
 * Wraps a source and counts the bytes read through it against an expected length. It throws
 * ProtocolException when more bytes arrive than expected, and an expected length of -1 turns that
 * check off. Completion, close and read errors all funnel into handleError. handleError reports to
 * the owner's onBodyComplete at most once and returns the exception that callers then throw.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSource extends DelegatingSource {
    public final DbConfig owner;
    public final long expectedLength;
    public final boolean reportEofOnError;
    /**
     * Running total of bytes delivered so far, updated only after a read passes the length check.
     */
    public long bytesReceived;
    public boolean closed;
    public boolean hasReportedError;
    public boolean sawEof;

    public FixedLengthSource(DbConfig owner, Source5 source, long expectedLength, boolean reportEofOnError) {
        source.getClass();
        super(source);
        this.owner = owner;
        this.expectedLength = expectedLength;
        this.reportEofOnError = reportEofOnError;
        // Starts true and is cleared by the first read or the first report, touching the call
        // listener once at that point.
        this.sawEof = true;
        // A zero expected length completes at once, before any read.
        if (expectedLength == 0L) {
            this.handleError((IOException) null);
        }

    }

    /**
     * Only the first call reaches onBodyComplete; later calls return the given error untouched. So
     * completion triggered from the constructor, read and close is reported only once. A null
     * error means normal completion.
     */
    public final IOException handleError(IOException error) {
        if (this.hasReportedError) {
            return error;
        } else {
            this.hasReportedError = true;
            if (error == null && this.sawEof) {
                this.sawEof = false;
                ((CallContext) this.owner.call).listener.getClass();
            }

            return DbConfig.onBodyComplete(this.owner, this.reportEofOnError, error, 8);
        }
    }

    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        } else {
            // The flag is set before the delegate is closed, so a second call does not retry a
            // close that failed.
            this.closed = true;

            try {
                super.close();
                this.handleError((IOException) null);
            } catch (IOException e) {
                // The error returned by handleError is rethrown; getClass makes a null result
                // throw NullPointerException instead.
                e = this.handleError(e);
                e.getClass();
                throw e;
            }
        }
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) throws IOException {
        sink.getClass();
        if (this.closed) {
            // On a closed source illegalState is called, and 0 is returned only if that call
            // returns normally.
            LogUtils.illegalState("closed");
            return 0L;
        } else {
            long bytesRead;
            long total;
            counted:
            {
                try {
                    bytesRead = this.delegate().read(sink, byteCount);
                    if (this.sawEof) {
                        this.sawEof = false;
                        ((CallContext) this.owner.call).listener.getClass();
                    }

                    // A result of -1 from the delegate means end of input. It completes the body
                    // and is passed on to the caller as -1.
                    if (bytesRead == -1L) {
                        this.handleError((IOException) null);
                        total = -1L;
                    } else {
                        total = this.bytesReceived + bytesRead;
                        long expected = this.expectedLength;
                        // Example: with 100 expected and 80 already received, a read of 30 makes
                        // 110 and throws "expected 100 bytes but received 110".
                        if (expected != -1L && total > expected) {
                            StringBuilder message = new StringBuilder();
                            message.append("expected ");
                            message.append(this.expectedLength);
                            message.append(" bytes but received ");
                            message.append(total);
                            throw new ProtocolException(message.toString());
                        }

                        this.bytesReceived = total;
                        // Completion is also reported once the owner's tracker says the body is
                        // complete, without waiting for end of input.
                        if (((BodyTracker) this.owner.tracker).isComplete()) {
                            this.handleError((IOException) null);
                        }
                        // Leaving the labelled block returns bytesRead, which is this read's count
                        // rather than the running total. Only the end-of-input path returns total,
                        // which is -1.
                        break counted;
                    }
                } catch (IOException e) {
                    IOException error = this.handleError(e);
                    error.getClass();
                    throw error;
                }

                return total;
            }

            return bytesRead;
        }
    }
}
