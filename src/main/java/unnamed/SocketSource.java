/*
 * Reads bytes from the socket held in a PipelineHolder into Buffer2 segments. Each blocking read
 * and the close run between the SocketTimeoutCloser's enter and exit, which turns an expired timer
 * into a timeout exception. The holder's tertiary AtomicInteger holds close-state bits shared with
 * another user of the socket. This source sets bit 2 and closes the socket itself only when both
 * bits are set. Checked exceptions leave through sneakyThrow because the overridden methods
 * declare none.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSource implements Source5 {
    public final PipelineHolder connection;
    public final InputStream input;
    public final SocketTimeoutCloser timeout;

    public SocketSource(PipelineHolder pipelineHolder) throws IOException {
        this.connection = pipelineHolder;
        Socket socket = (Socket) pipelineHolder.primary;
        this.input = socket.getInputStream();
        this.timeout = new SocketTimeoutCloser(socket);
    }

    @Override
    public final void close() {
        try {
            PipelineHolder pipelineHolder = this.connection;
            SocketTimeoutCloser timeout = this.timeout;
            timeout.enter();
            // Whether a timeout seen on exit has to be reported
            boolean reportTimeout;
            try {
                try {
                    AtomicInteger atomicInteger = (AtomicInteger) pipelineHolder.tertiary;
                    Socket socket = (Socket) pipelineHolder.primary;
                    int state;
                    // Mark the input side as closed; 0 means it already was
                    while (true) {
                        // Compare-and-set retries until bit 2 is added. For example, i = 1 gives
                        // state 3 and closes the socket, while i = 0 gives state 2 and only shuts
                        // the input. If bit 2 was already set the result is 0, which i | 2 can
                        // never produce.
                        int i = atomicInteger.get();
                        if ((i & 2) != 0) {
                            state = 0;
                            break;
                        }
                        state = i | 2;
                        if (atomicInteger.compareAndSet(i, state)) {
                            break;
                        }
                    }
                    if (state == 0) {
                        reportTimeout = false;
                    } else if (state == 3) {
                        // Both sides are closed now
                        socket.close();
                        reportTimeout = true;
                    } else if (!socket.isClosed() && !socket.isInputShutdown()) {
                        try {
                            socket.shutdownInput();
                        } catch (UnsupportedOperationException unused) {
                            this.input.close();
                        }
                        reportTimeout = true;
                    } else {
                        reportTimeout = false;
                    }
                } catch (IOException e) {
                    // An IOException is reported as a timeout when exit finds the timer expired.
                    throw timeout.exit() ? timeout.createTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                // Other failures still call exit so the timer is not left entered.
                timeout.exit();
                throw e;
            }
            // An expired timer is reported only when this call actually closed or shut something
            // down.
            if (timeout.exit() && reportTimeout) {
                throw timeout.createTimeoutException(null);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final long read(Buffer2 sink, long j) {
        try {
            // A zero count returns at once without touching the timeout or the sink.
            if (j == 0) {
                return 0;
            }
            if (j < 0) {
                LogUtils.illegalArgument(MiscUtils3.concatLong(j, "byteCount < 0: "));
                return 0;
            }
            SocketTimeoutCloser socketTimeoutCloser = this.timeout;
            // An already expired deadline fails before any segment is taken.
            socketTimeoutCloser.throwIfReached();
            BufferSegment segment = sink.writableSegment(1);
            // The read is capped at the free space in the segment, which is 8192 bytes long. With
            // limit 8000 and j = 1000, 192 bytes are read, so the int cast cannot overflow.
            long min = Math.min(j, (long) (8192 - segment.limit));
            int read;
            try {
                socketTimeoutCloser.enter();
                try {
                    try {
                        read = this.input.read(segment.data, segment.limit, (int) min);
                    } catch (IOException e) {
                        throw socketTimeoutCloser.exit() ? socketTimeoutCloser.createTimeoutException(e) : e;
                    }
                } catch (Throwable th) {
                    socketTimeoutCloser.exit();
                    throw th;
                }
                if (socketTimeoutCloser.exit()) {
                    throw socketTimeoutCloser.createTimeoutException(null);
                }
            } catch (AssertionError e2) {
                // Only AssertionErrors that SocketAssertions recognises become IOExceptions;
                // others propagate unchanged.
                if (SocketAssertions.isSocketAssertion(e2)) {
                    throw new IOException(e2);
                }
                throw e2;
            }
            if (read == -1) {
                // At end of stream, a segment that received no bytes is unlinked from the sink and
                // recycled, so no empty segment stays in the buffer.
                if (segment.pos == segment.limit) {
                    sink.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
                return -1;
            }
            // Both the segment limit and the buffer size grow by the bytes read, keeping them in
            // step.
            segment.limit += read;
            sink.size += (long) read;
            return (long) read;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "source(" + ((Socket) this.connection.primary) + ")";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so a checked exception escapes undeclared.
        // The return type only lets callers write throw.
        throw (T) thrown;
    }
}
