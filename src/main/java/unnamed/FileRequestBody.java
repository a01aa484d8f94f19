/*
 * Request body that streams its bytes from a file. The length is the file's size at the time of
 * the call, the content type is the one given, and writeTo copies the whole file into the sink.
 */
package unnamed;

import kotlin.io.CloseableKt;

import java.io.File;

public final class FileRequestBody extends RequestBody2 {
    public final MediaType2 mediaType;
    public final File file;

    public FileRequestBody(MediaType2 mediaType2, File file) {
        this.mediaType = mediaType2;
        this.file = file;
    }

    @Override
    public final long contentLength() {
        return this.file.length();
    }

    @Override
    public final MediaType2 contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(BufferedSink2 bufferedSink) {
        Source2 source = Okio.source(this.file);
        // If the copy throws, closeFinally closes the source and the original error is rethrown;
        // on success the source is closed afterwards.
        try {
            bufferedSink.writeAll(source);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(source, e);
            }
        }
        source.close();
    }
}
