/*
 * Base type for request payloads. Subclasses supply writeTo, and the defaults report unknown
 * length, no media type, not duplex and not one-shot. The static create overloads pick a concrete
 * body by source (bytes, ByteString, String, File, FileDescriptor or path) and hand byte and
 * string cases to RequestBodyCompanion. sha256 streams the body through a hashing sink and returns
 * the digest as a ByteString.
 */
package unnamed;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Objects;

public abstract class RequestBody {
    public static final RequestBodyCompanion Companion = new RequestBodyCompanion();
    public final static RequestBody EMPTY = new ByteStringBody(ByteString.EMPTY, null);

    public static final RequestBody create(BodyPath path, BodyFileSystem fileSystem, MediaType2 contentType) {
        return new PathBody(path, fileSystem, contentType);
    }

    @LegacyApi
    public static final RequestBody create(MediaType2 contentType, byte[] content) {
        // The legacy overloads take the media type first, and the $default helper fills in the
        // arguments left out.
        return RequestBodyCompanion.createBytesTypeFirst$default(Companion, contentType, content, 0, 12);
    }

    @LegacyApi
    public static final RequestBody create(MediaType2 contentType, byte[] content, int offset) {
        return RequestBodyCompanion.createBytesTypeFirst$default(Companion, contentType, content, offset, 8);
    }

    @LegacyApi
    public static final RequestBody create(MediaType2 contentType, ByteString content) {
        return new ByteStringBody(content, contentType);
    }

    @LegacyApi
    public static final RequestBody create(MediaType2 contentType, File file) {
        return new FileBody(contentType, file);
    }

    @LegacyApi
    public static final RequestBody create(MediaType2 contentType, String content) {
        return RequestBodyCompanion.createString(content, contentType);
    }

    @LegacyApi
    public static final RequestBody create(MediaType2 contentType, byte[] content, int offset, int byteCount) {
        return RequestBodyCompanion.createBytes(contentType, content, offset, byteCount);
    }

    public static final RequestBody create(FileDescriptor descriptor, MediaType2 contentType) {
        return new FileDescriptorBody(descriptor, contentType);
    }

    public static final RequestBody create(String content, MediaType2 contentType) {
        return RequestBodyCompanion.createString(content, contentType);
    }

    public static final RequestBody create(byte[] content) {
        return RequestBodyCompanion.createBytes$default(Companion, content, null, 0, 7);
    }

    public static final RequestBody create(byte[] content, MediaType2 contentType) {
        return RequestBodyCompanion.createBytes$default(Companion, content, contentType, 0, 6);
    }

    public static final RequestBody create(byte[] content, MediaType2 contentType, int offset) {
        return RequestBodyCompanion.createBytes$default(Companion, content, contentType, offset, 4);
    }

    public static final RequestBody create(byte[] content, MediaType2 contentType, int offset, int byteCount) {
        return RequestBodyCompanion.createBytes(contentType, content, offset, byteCount);
    }

    public static final RequestBody create(ByteString content, MediaType2 contentType) {
        return new ByteStringBody(content, contentType);
    }

    public static final RequestBody create(File file, MediaType2 contentType) {
        return new FileBody(contentType, file);
    }

    /**
     * -1 means the length is unknown; subclasses that know their size override it.
     */
    public long contentLength() throws IOException {
        return -1L;
    }

    public MediaType2 contentType() {
        return MediaTypes.NONE;
    }

    public boolean isDuplex() {
        return false;
    }

    public boolean isOneShot() {
        return false;
    }

    public abstract void writeTo(BufferedSink2 sink);

    public final ByteString sha256() throws IOException {
        // writeTo output passes through hashingSink into a local Buffer, and only the digest
        // leaves this method.
        Buffer buffer = new Buffer();
        HashingSink hashingSink = new HashingSink(buffer);
        HttpBodyWriter writer = new HttpBodyWriter(hashingSink);
        try {
            writeTo(writer);
        } catch (Throwable th) {
            // On failure the writer is closed with the error attached, then the error is rethrown.
            CloseableKt.closeFinally(writer, th);
            throw th;
        }
        // The writer is closed before digest() is called, so the hash is read only after all
        // writing ends.
        writer.close();
        byte[] digest = hashingSink.digest.digest();
        return new ByteString(Objects.requireNonNull(digest));
    }
}
