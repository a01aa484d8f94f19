/*
 * Reads the incoming data of one HTTP/2 stream for a consumer, taking bytes from readBuffer while
 * holding the stream's monitor. read blocks with stream.wait until bytes arrive, the stream
 * finishes or an error is recorded. Once half the initial window is unacknowledged, it queues a
 * window update to the connection. close discards buffered bytes, acknowledges them to the
 * connection and lets the stream cancel itself if necessary. It also wakes waiting readers with
 * notifyAll on that same monitor.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Objects;

import okhttp3.internal.http2.StreamResetException;

public final class Http2StreamSource implements Source5 {

    public final Buffer2 receiveBuffer;
    public final Buffer2 readBuffer;

    public final StreamConnection stream;
    public final long maxByteCount;
    /**
     * True once the peer has finished sending; read then returns -1 instead of waiting, and
     * recorded errors are no longer reported.
     */
    public boolean finished;
    public boolean closed;

    public Http2StreamSource(StreamConnection stream, long maxByteCount, boolean finished) {
        this.stream = stream;
        this.maxByteCount = maxByteCount;
        this.finished = finished;
        this.receiveBuffer = new Buffer2();
        this.readBuffer = new Buffer2();
    }

    @Override
    public final void close() {
        StreamConnection streamCon = stream;
        long read;
        // Closing and clearing under the stream lock means a reader sees closed and throws, rather
        // than reading discarded bytes.
        synchronized (streamCon) {
            closed = true;
            read = readBuffer.size;
            readBuffer.clear();
            streamCon.notifyAll();
        }
        // Bytes dropped unread still count as consumed, so the connection is credited for them,
        // outside the lock.
        if (read > 0) {
            stream.connection.acknowledgeRead(read);
        }
        stream.cancelIfNecessary();
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            // A negative byteCount falls through to throwIllegalArgument at the end.
            if (byteCount >= 0L) {
                boolean tryAgain;
                IOException errorToDeliver;
                long read;
                do {
                    StreamConnection stream = this.stream;
                    synchronized (stream) {
                        // Fails with NullPointerException if the stream has no connection.
                        stream.connection.getClass();
                        StreamSink streamSink = stream.sink;
                        // The read timeout is entered only when the stream's sink is finished or
                        // closed.
                        boolean timeoutEntered = streamSink.finished || streamSink.closed;
                        tryAgain = false;
                        if (timeoutEntered) {
                            stream.readTimeout.enter();
                        }

                        try {
                            // An error is reported only while the peer hasn't finished; a stored
                            // exception takes precedence over a StreamResetException built from
                            // the error code.
                            if (stream.errorCode() != null && !finished) {
                                errorToDeliver = stream.errorException;
                                if (errorToDeliver == null) {
                                    errorToDeliver = new StreamResetException(Objects.requireNonNull(stream.errorCode()));
                                }
                            } else {
                                errorToDeliver = null;
                            }

                            // Checked after the error is computed, so a closed source throws
                            // "stream closed" even when an error is pending.
                            if (this.closed) {
                                throw new IOException("stream closed");
                            }

                            Buffer2 buffer = this.readBuffer;
                            long buffered = buffer.size;
                            if (buffered > 0L) {
                                // Example: with byteCount 8192 and 3000 bytes buffered, 3000 bytes
                                // are copied and the rest of the request is not waited for.
                                read = buffer.read(sink, Math.min(byteCount, buffered));
                                FlowCounter.update(stream.readBytes, read, 0L, 2);
                                long unacknowledged = stream.readBytes.unacknowledged();
                                // With an initial window of 65535, an update is queued once at
                                // least 32767 bytes are unacknowledged, and those bytes are then
                                // marked acknowledged; no update is queued while an error is
                                // pending.
                                if (errorToDeliver == null && unacknowledged >= stream.connection.localSettings.initialWindowSize() / 2) {
                                    stream.connection.writeWindowUpdateLater(stream.id, unacknowledged);
                                    FlowCounter.update(stream.readBytes, 0L, unacknowledged, 1);
                                }
                            } else {
                                if (!finished && errorToDeliver == null) {
                                    try {
                                        // Sleeps until the stream monitor is notified, then the
                                        // loop re-checks; an interrupt restores the flag and
                                        // surfaces as InterruptedIOException.
                                        stream.wait();
                                    } catch (InterruptedException e) {
                                        Thread.currentThread().interrupt();
                                        throw new InterruptedIOException();
                                    }
                                    tryAgain = true;
                                }
                                // -1 means nothing was read; after the loop it becomes either end
                                // of stream or the pending error.
                                read = -1L;
                            }
                        } finally {
                            // Leaves the timeout even when an exception escapes, matching the
                            // conditional enter above.
                            if (timeoutEntered) {
                                stream.readTimeout.exit();
                            }
                        }
                    }
                    this.stream.connection.flowControlListener.getClass();
                } while (tryAgain);

                if (read != -1L) {
                    return read;
                }
                // An error surfaces only after the buffer is drained, so bytes received before a
                // reset are still delivered.
                if (errorToDeliver != null) {
                    throw errorToDeliver;
                }
                return -1L;
            }
            ExceptionHelpers.throwIllegalArgument(StringHelpers.prefixed(byteCount, "byteCount < 0: "));
            return 0L;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as IOException unchanged, although read declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final StreamTimeout timeout() {
        return this.stream.readTimeout;
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
