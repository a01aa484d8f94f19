/*
 * Request body that streams from a held input stream, reporting the stored length and a media type
 * parsed from the stored string. writeTo copies at most contentLength bytes into the sink's buffer
 * in reads of up to 2048 bytes, flushing after each read.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamRequestBody extends RequestBody {
    public InputStream inputStream;
    public String mediaType;
    public long contentLength;

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final MediaType2 contentType() {
        String str = this.mediaType;
        MediaTypeRef companion = MediaType2.Companion;
        return HairEditComposables.parseSubtypeOrNull(str);
    }

    @Override
    public final void writeTo(BufferedSink2 bufferedSink) {
        Source2 f = Okio.source(this.inputStream);
        try {
        long j = 0;
        while (true) {
            long j2 = this.contentLength;
            if (j < j2) {
                // Caps each read at the bytes still owed: with contentLength 5000 the reads ask
                // for 2048, 2048, then 904. A length of zero or less skips the loop.
                long min = Math.min(j2 - j, 2048L);
                long read = f.read(bufferedSink.getBuffer(), min);
                // A stream shorter than contentLength ends the copy early without an error.
                if (read == -1) {
                    break;
                } else {
                    j += read;
                    bufferedSink.flush();
                }
            } else {
                break;
            }
        }
        } finally {
            // Runs even when a read or flush throws.
            f.close();
        }
    }
}
