/*
 * Writes a message body in HTTP/1.1 chunked transfer encoding onto the Writer held by the owner's
 * connection, one chunk per write call, and ends the body with the zero-length chunk on close. Its
 * timeout forwards to the writer's target timeout until close detaches it.
 */
package unnamed;


public final class ChunkedSink implements Sink
{
    public boolean closed;
    public final ForwardingTimeout timeoutDelegate;
    public final ChunkedBodyOwner outer;
    
    public ChunkedSink(final ChunkedBodyOwner outer) {
        this.outer = outer;
        this.timeoutDelegate = new ForwardingTimeout(((Writer)outer.connection.sink).target.timeout());
    }
    
    @Override
    public void write(final Buffer2 source, long byteCount) {
        if (!this.closed) {
            // A zero-byte write returns early because a chunk of size 0 would mark the end of the
            // body.
            if (byteCount == 0L) {
                return;
            }
            final Writer writer = (Writer)this.outer.connection.sink;
            if (!writer.closed) {
                // chunk header: size in hex, then the data, each followed by CRLF
                writer.buffer.writeHexadecimal(byteCount);
                // For byteCount 26 the header is 1a followed by CRLF, and then exactly byteCount
                // bytes are taken from source.
                writer.emit();
                writer.writeString("\r\n");
                writer.write(source, byteCount);
                writer.writeString("\r\n");
            }
            else {
                LogUtils.fail("closed");
            }
        }
        else {
            LogUtils.fail("closed");
        }
    }
    
    @Override
    public Timeout timeout() {
        return (Timeout)this.timeoutDelegate;
    }
    
    @Override
    public synchronized void flush() {
        if (this.closed) {
            return;
        }
        ((Writer)this.outer.connection.sink).flush();
    }
    
    @Override
    public synchronized void close() {
        if (this.closed) {
            return;
        }
        // Setting closed before writing makes any later close or flush return at once.
        this.closed = true;
        ((Writer)this.outer.connection.sink).writeString("0\r\n\r\n");
        ((Writer)this.outer.connection.sink).flush();
        final ForwardingTimeout timeoutDelegate = this.timeoutDelegate;
        // The timeout is detached by pointing the wrapper at Timeout.NONE, then clearing the
        // deadline and timeout of the previous delegate.
        final Timeout delegate = timeoutDelegate.delegate;
        timeoutDelegate.delegate = Timeout.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();
        // State 3 is recorded on the owner only after the terminating chunk has been flushed.
        this.outer.state = 3;
    }
}
