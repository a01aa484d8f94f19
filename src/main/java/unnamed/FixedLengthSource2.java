/*
 * Response body source that stops reading at a known byte count. bytesRemaining starts at the
 * declared length and drops with each read. When it reaches zero, including a zero length at
 * construction, the body is marked complete with empty trailers. An early end of stream, or a
 * close that cannot drain the unread bytes, stops new exchanges on the carrier and completes with
 * truncated trailers.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;

public final class FixedLengthSource2 extends AbstractSource {

    public final Http1Codec codec;

    public long bytesRemaining;

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (this.bytesRemaining != 0) {
            TimeZone utc = ThreadNames.UTC;
            boolean discarded = false;
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Tries to drain the unread rest with a limit of 100; an IOException counts the
                // same as a failed drain.
                discarded = ThreadNames.discard(this, 100);
            } catch (IOException unused) {
            }
            if (!discarded) {
                this.codec.carrier.noNewExchanges();
                responseBodyComplete(Http1Codec.TRUNCATED_TRAILERS);
            }
        }
        this.closed = true;
    }

    public FixedLengthSource2(Http1Codec http1Codec, ParsedUrl parsedUrl, long j) {
        super(http1Codec, parsedUrl);
        this.codec = http1Codec;
        this.bytesRemaining = j;
        if (j == 0) {
            responseBodyComplete(HeaderList.EMPTY);
        }
    }

    @Override
    public final long read(Buffer2 buffer2, long j) {
        if (j < 0) {
            LogUtils.throwIllegalArgument(MiscUtils3.concatLong(j, "byteCount < 0: "));
            return 0L;
        }
        if (this.closed) {
            LogUtils.throwIllegalState("closed");
            return 0L;
        }
        long remaining = this.bytesRemaining;
        if (remaining == 0) {
            return -1L;
        }
        // Caps the request at the bytes left, so a read never passes the body's end. For example,
        // with 10 left and j = 8192, only 10 are asked for.
        long read = super.read(buffer2, Math.min(remaining, j));
        if (read == -1) {
            this.codec.carrier.noNewExchanges();
            ProtocolException protocolException = new ProtocolException("unexpected end of stream");
            responseBodyComplete(Http1Codec.TRUNCATED_TRAILERS);
            throw sneakyThrow(protocolException);
        }
        long left = this.bytesRemaining - read;
        this.bytesRemaining = left;
        if (left == 0) {
            responseBodyComplete(HeaderList.EMPTY);
        }
        return read;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
