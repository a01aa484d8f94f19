/*
 * Request body that writes length bytes of content starting at offset, and reports length and
 * mediaType as its size and type.
 */
package unnamed;

public final class ByteArrayRequestBody extends RequestBody {
    public final int length;
    public final byte[] content;
    public final int offset;
    public final MediaType2 mediaType;

    /**
     * The array is stored by reference, so changes made to it before writeTo alter what is sent.
     */
    public ByteArrayRequestBody(MediaType2 mediaType, byte[] content, int length, int offset) {
        this.mediaType = mediaType;
        this.length = length;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public final long contentLength() {
        return (long) length;
    }

    @Override
    public final MediaType2 contentType() {
        return mediaType;
    }

    @Override
    public final void writeTo(BufferedSink2 bufferedSink) {
        bufferedSink.getClass();
        bufferedSink.writeBytes(offset, length, content);
    }
}
