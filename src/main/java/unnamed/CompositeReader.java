/*
 * Closeable whose role is fixed by the constructor through the kind byte: kind 0 holds an array of
 * input streams, kind 1 a duplicate of a ByteBuffer, and kind 2 a raw Inflater. close acts on
 * whichever object is held. position2 and read cast the held object to a ByteBuffer, so they only
 * work for kind 1.
 */
package unnamed;

import java.io.Closeable;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.zip.Inflater;

public final class CompositeReader implements Closeable {
    public final byte kind;
    public final Object buffer;

    public CompositeReader(InputStream[] inputStreams) {
        this.kind = 0;
        this.buffer = inputStreams;
    }

    public long position2() {
        return ((ByteBuffer) this.buffer).position();
    }

    public int read(ByteBuffer byteBuffer) {
        ByteBuffer source = (ByteBuffer) this.buffer;
        // End of data (-1) is reported only when the source is drained and the destination still
        // has room; if both are empty, the method returns 0 instead.
        if (source.remaining() == 0 && byteBuffer.remaining() > 0) {
            return -1;
        }
        // Moves as many bytes as both buffers allow; for example, 10 bytes left in the source and
        // 4 free in the destination move 4 bytes.
        int min = Math.min(byteBuffer.remaining(), source.remaining());
        byte[] bytes = new byte[min];
        source.get(bytes);
        byteBuffer.put(bytes);
        return min;
    }

    private final void noOp() {
    }

    @Override
    public final void close() {
        byte b = this.kind;
        Object obj = this.buffer;
        switch (b) {
            case 0:
                for (InputStream inputStream : (InputStream[]) obj) {
                    Charset charset = DirectoryCleaner.DEFAULT_CHARSET;
                    // Null entries are skipped. Checked exceptions from close are swallowed so the
                    // remaining streams still get closed, while a runtime exception stops the loop
                    // and propagates.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (RuntimeException e) {
                            throw e;
                        } catch (Exception ignored) {
                        }
                    }
                }
                return;
            case 1:
                return;
            default:
                ((Inflater) obj).end();
                return;
        }
    }

    public CompositeReader(ByteBuffer byteBuffer) {
        this.kind = 1;
        // The duplicate shares content with the caller's buffer but has its own position, so
        // reading here leaves the caller's position where it was.
        this.buffer = byteBuffer.duplicate();
    }

    public CompositeReader() {
        this.kind = 2;
        this.buffer = new Inflater(true);
    }
}
