/*
 * Reads newline-terminated lines from a file stream through an 8192-byte buffer, using pos and
 * limit to mark the unread bytes. A line found whole in the buffer is decoded directly; a line
 * that spans refills is accumulated in a LineOutputStream. The buffer also acts as the open flag:
 * close clears it, and every later readLine fails.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    /**
     * Null once closed; both methods check it under the stream lock.
     */
    public byte[] buffer;
    public final Charset charset;
    public int limit;
    public int pos;
    public final FileInputStream stream;

    public LineReader(FileInputStream fileInputStream, Charset charset) {
        if (charset == null) {
            throw null;
        }
        // Only the ASCII charset held by DirectoryCleaner is accepted; any other charset goes to
        // LogUtils.fail.
        if (charset.equals(DirectoryCleaner.asciiCharset)) {
            this.stream = fileInputStream;
            this.charset = charset;
            this.buffer = new byte[8192];
            return;
        }
        LogUtils.fail("Unsupported encoding");
        throw null;
    }

    @Override
    public final void close() throws IOException {
        // Locking on the stream makes close and readLine exclusive, and the null check makes a
        // second close do nothing.
        synchronized (this.stream) {
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }

    public final String readLine() throws IOException {
        synchronized (this.stream) {
            if (this.buffer != null) {
                // An exhausted buffer is refilled first; end of stream at this point throws
                // EOFException.
                if (this.pos >= this.limit) {
                    byte[] readBuffer = this.buffer;
                    int read = this.stream.read(readBuffer, 0, readBuffer.length);
                    if (read != -1) {
                        this.pos = 0;
                        this.limit = read;
                    } else {
                        throw new EOFException();
                    }
                }
                // Example: with buffer "ab\r\ncd\n" and pos 0, the newline at 3 follows a carriage
                // return at 2, so the line is "ab" and pos becomes 4.
                for (int index = this.pos; index != this.limit; index++) {
                    if (this.buffer[index] == 10) {
                        int start = this.pos;
                        int end = index;
                        // Without this guard, an empty line at pos would make the check read the
                        // byte before pos, which belongs to the previous line or lies before the
                        // array.
                        if (index != start) {
                            int crIndex = index - 1;
                            if (this.buffer[crIndex] == 13) {
                                end = crIndex;
                            }
                        }
                        String line = new String(this.buffer, start, end - start, this.charset.name());
                        this.pos = index + 1;
                        return line;
                    }
                }
                // No newline was buffered, so the rest of the buffer is copied out, sized as the
                // leftover bytes plus 80, before the buffer is refilled.
                LineOutputStream out = new LineOutputStream(this, (this.limit - this.pos) + 80);
                while (true) {
                    byte[] pending = this.buffer;
                    int start = this.pos;
                    out.write(pending, start, this.limit - start);
                    this.limit = -1;
                    InputStream inputStream = this.stream;
                    byte[] readBuffer = this.buffer;
                    int read = inputStream.read(readBuffer, 0, readBuffer.length);
                    // End of stream in the middle of a line throws, and the bytes already
                    // collected are discarded.
                    if (read == -1) {
                        throw new EOFException();
                    }
                    this.pos = 0;
                    this.limit = read;
                    for (int index = 0; index != this.limit; index++) {
                        if (this.buffer[index] == 10) {
                            int lineStart = this.pos;
                            if (index != lineStart) {
                                // Only the bytes before the newline are appended; pos then skips
                                // the newline so the next call starts on the following line.
                                out.write(this.buffer, lineStart, index - lineStart);
                            }
                            this.pos = index + 1;
                            return out.toString();
                        }
                    }
                }
            } else {
                throw new IOException("LineReader is closed");
            }
        }
    }
}
