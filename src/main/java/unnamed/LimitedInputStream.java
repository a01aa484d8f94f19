/*
 * Wraps a byte array stream and counts down a byte budget as reads and skips use it up. Once the
 * budget is spent it reports end of stream, even if the wrapped stream has more.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

/**
 * Input stream that lets at most a fixed number of bytes through.
 */
public final class LimitedInputStream
extends FilterInputStream
{
    /**
     * Bytes still allowed, set from the constructor's count.
     */
    public int remaining;

    public LimitedInputStream(ByteArrayInputStream byteArrayInputStream, int i)
    {
        super(byteArrayInputStream);
        this.remaining = i;
    }

    @Override
    public final int available() throws IOException
    {
        return Math.min(super.available(), this.remaining);
    }

    @Override
    public final int read(byte[] b, int off, int paramLength) throws IOException
    {
        int remaining = this.remaining;
        if (remaining <= 0)
        {
            return -1;
        }
        // Requests are cut to the budget: with 10 left, read(b, 0, 64) asks for 10.
        int read = super.read(b, off, Math.min(paramLength, remaining));
        if (read >= 0)
        {
            this.remaining -= read;
        }
        return read;
    }

    @Override
    public final long skip(long i) throws IOException
    {
        // Skips are capped the same way, and the long result is narrowed back into the int budget.
        long skipped = super.skip(Math.min(i, this.remaining));
        if (skipped >= 0L)
        {
            this.remaining = (int)(this.remaining - skipped);
        }
        return skipped;
    }

    @Override
    public final int read() throws IOException
    {
        if (this.remaining <= 0)
        {
            return -1;
        }
        int n = super.read();
        if (n >= 0)
        {
            this.remaining -= 1;
        }
        return n;
    }
}
