/*
 * Sends a fixed byte block as a request body: the length is the block's size, the content type is
 * the given media type, and writing copies the whole block to the sink.
 */
package unnamed;

public final class BodyRequest extends RequestPayload {
    public final MediaType2 mediaType;
    public final ByteBlock body;

    public BodyRequest(ByteBlock body, MediaType2 mediaType) {
        this.mediaType = mediaType;
        this.body = body;
    }

    @Override
    public final long contentLength() {
        return body.size();
    }

    @Override
    public final MediaType2 contentType() {
        return mediaType;
    }

    @Override
    public final void writeTo(BufferedSink2 bufferedSink) {
        bufferedSink.getClass();
        bufferedSink.writeAll(body);
    }
}
