/*
 * A request body that sends the whole content of an open file descriptor. It reports the media
 * type it was given and declares itself one-shot, because the descriptor's stream is consumed when
 * read. writeTo reads every byte into memory and then writes them into the sink's buffer.
 */
package unnamed;

import kotlin.io.CloseableKt;

import java.io.FileDescriptor;
import java.io.FileInputStream;

public final class FileRequestBody2 extends RequestBody2 {
    public final MediaType2 contentType;
    public final FileDescriptor fileDescriptor;

    public FileRequestBody2(FileDescriptor fileDescriptor, MediaType2 contentType) {
        this.contentType = contentType;
        this.fileDescriptor = fileDescriptor;
    }

    @Override
    public final MediaType2 contentType() {
        return contentType;
    }

    @Override
    public final boolean isOneShot() {
        return true;
    }

    @Override
    public final void writeTo(BufferedSink2 bufferedSink) {
        try {
            FileInputStream input = new FileInputStream(fileDescriptor);
            try {
                // The whole file is read into one array before writing, so its size is bounded by
                // available memory.
                bufferedSink.buffer().write(StreamUtils.readBytes(input));
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // On failure the stream is closed first, with any close error attached as
                    // suppressed, and then the original throwable propagates.
                    CloseableKt.closeFinally(input, e);
                }
            }
            input.close();
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave writeTo unchanged, without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
