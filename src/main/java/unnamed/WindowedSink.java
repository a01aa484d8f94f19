/*
 * Buffers written bytes and sends them on a stream in pieces limited by the stream's flow-control
 * window. write and flush drain the buffer through writeSegment. writeSegment waits on the
 * stream's monitor while bytesSent has reached windowSize, then reserves as much window as the
 * buffer can use and hands that many bytes to the stream's writer. close drains the rest with the
 * last flag, or sends an empty last frame, then marks the sink closed and wakes waiters.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class WindowedSink implements Sink {
    public final StreamConnection stream;
    public final boolean flushing;
    public boolean closed;
    public final Buffer2 buffer;

    public WindowedSink(StreamConnection stream, boolean flushing) {
        this.stream = stream;
        this.flushing = flushing;
        this.buffer = new Buffer2();
    }

    public final void writeSegment(boolean last) {
        long chunk = 0L;
        boolean flush = false;
        synchronized (this.stream) {
            this.stream.timeout.enter();
            try {

                // Waits while the window is used up, unless flushing is set, the sink is closed or
                // the stream has an error; close's notifyAll is one thing that wakes it.
                while (this.stream.bytesSent >= this.stream.windowSize && !this.flushing && !this.closed && this.stream.getError() == null) {
                    try {

                        this.stream.wait();

                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and rethrows as InterruptedIOException
                        // through sneakyThrow, which avoids declaring it.
                        Thread.currentThread().interrupt();
                        throw sneakyThrow(new InterruptedIOException());
                    }
                }
            } finally {
                this.stream.timeout.exit();
            }

            this.stream.checkState();
            // Window space is reserved under the lock; for example, window 65535, sent 60000 and
            // buffer 16384 give a chunk of 5535, and bytesSent becomes 65535.
            chunk = Math.min(this.stream.windowSize - this.stream.bytesSent, this.buffer.size);
            this.stream.bytesSent += chunk;
            // The last flag is passed only when this chunk empties the buffer, so a final piece
            // cut short by the window is not marked last.
            flush = last && chunk == this.buffer.size;
        }

        this.stream.timeout.enter();

        try {
            // The data is written after the stream lock is released, under its own timeout.
            this.stream.writer.writeData(this.stream.id, flush, this.buffer, chunk);
        } finally {
            this.stream.timeout.exit();
        }

    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        this.buffer.write(source, byteCount);

        // Writes go out only while 16384 or more bytes are buffered; a shorter remainder waits for
        // flush or close.
        while (this.buffer.size >= 16384L) {
            this.writeSegment(false);
        }
    }

    @Override
    public final void close() {
        boolean hasError = false;
        synchronized (this.stream) {
            // A second close returns at once.
            if (this.closed) {
                return;
            }

            hasError = this.stream.getError() == null;
        }

        // Nothing is written when settings.outgoing is set; the sink is still marked closed and
        // cleaned up.
        if (!this.stream.settings.outgoing) {
            if (this.buffer.size > 0L) {
                while (this.buffer.size > 0L) {
                    this.writeSegment(true);
                }
            } else if (hasError) {
                this.stream.writer.writeData(this.stream.id, true, (Buffer2) null, 0L);
            }
        }

        synchronized (this.stream) {
            // Waking waiters lets a writeSegment blocked on the window see closed and stop
            // waiting.
            this.closed = true;
            this.stream.notifyAll();
        }

        this.stream.writer.frameWriter.flush();
        this.stream.cleanup();
    }

    @Override
    public final void flush() {
        synchronized (this.stream) {
            // The stream state is checked under its lock before any draining starts.
            this.stream.checkState();
        }

        while (this.buffer.size > 0L) {
            this.writeSegment(false);
            // The frame writer is flushed after each piece, not only at the end.
            this.stream.writer.frameWriter.flush();
        }
    }

    @Override
    public final Timeout timeout() {
        return this.stream.timeout;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
