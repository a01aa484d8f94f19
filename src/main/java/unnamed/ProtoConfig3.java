/*
 * Protobuf-lite style message holding an optional header, an int status and six byte-string fields
 * that start as the empty byte string. A default instance is created at class load and registered
 * with the base class. It then serves as the prototype for parsing, for new builders and for the
 * schema info that dynamicMethod returns.
 */
package unnamed;

import java.util.Objects;

public final class ProtoConfig3 extends ProtoMessage {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Created and registered in the static block before any parse or builder call can reach it.
     */
    private static final ProtoConfig3 DEFAULT_INSTANCE;
    private HeaderMessage header;
    /**
     * Presence bits; bit 0 is set once a header is assigned.
     */
    private int bitField;
    private int status;
    private ByteString2 titleBytes;
    private ByteString2 artistBytes;
    private ByteString2 albumBytes;
    private ByteString2 genreBytes;
    private ByteString2 commentBytes;
    private ByteString2 urlBytes;

    static {
        ProtoConfig3 instance = new ProtoConfig3();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefaultInstance(ProtoConfig3.class, instance);
    }

    public ProtoConfig3() {
        super();
        final LiteralBytes empty = ByteString2.EMPTY;
        this.titleBytes = empty;
        this.artistBytes = empty;
        this.albumBytes = empty;
        this.genreBytes = empty;
        this.commentBytes = empty;
        this.urlBytes = empty;
    }

    public static ProtoConfig3 parseFrom(final ByteString2 byteString2, final Singleton registry) {
        // Parses the bytes with the default instance as the message template, passing the registry
        // argument straight to the parser.
        return (ProtoConfig3)ProtoMessage.parseMessage(ProtoConfig3.DEFAULT_INSTANCE, byteString2, registry);
    }

    public static ProtoConfig3Builder newBuilder() {
        // Builders start from the default instance, so every field begins at its default.
        return (ProtoConfig3Builder)ProtoConfig3.DEFAULT_INSTANCE.createBuilder();
    }

    public final ByteString2 getTitleBytes() {
        return this.titleBytes;
    }

    public final ByteString2 getArtistBytes() {
        return this.artistBytes;
    }

    public final ByteString2 getAlbumBytes() {
        return this.albumBytes;
    }

    public final ByteString2 getGenreBytes() {
        return this.genreBytes;
    }

    public final ByteString2 getCommentBytes() {
        return this.commentBytes;
    }

    public final ByteString2 getUrlBytes() {
        return this.urlBytes;
    }

    public final void clearStatus(final int status) {
        this.status = 0;
    }

    public final void setHeader(final HeaderMessage header) {
        this.header = header;
        this.bitField |= 0x1;
    }

    public final void setTitleBytes(final LiteralBytes value) {
        // Null is rejected with NullPointerException, so the byte fields never hold null.
        Objects.requireNonNull(value);
        this.titleBytes = value;
    }

    public final void setArtistBytes(final LiteralBytes value) {
        Objects.requireNonNull(value);
        this.artistBytes = value;
    }

    public final void setAlbumBytes(final LiteralBytes value) {
        Objects.requireNonNull(value);
        this.albumBytes = value;
    }

    public final void setGenreBytes(final LiteralBytes value) {
        Objects.requireNonNull(value);
        this.genreBytes = value;
    }

    public final void setCommentBytes(final LiteralBytes value) {
        Objects.requireNonNull(value);
        this.commentBytes = value;
    }

    public final void setUrlBytes(final LiteralBytes value) {
        Objects.requireNonNull(value);
        this.urlBytes = value;
    }

    @Override
    public final Object dynamicMethod(final int methodId, final ProtoMessage argument) {
        // The generic method id is mapped to an ordinal: 4 yields a builder, 3 a new empty
        // instance, 2 the schema info, and any other ordinal null.
        switch (Enums.toOrdinal(methodId)) {
            default: {
                return null;
            }
            case 4: {
                return new ProtoConfig3Builder(ProtoConfig3.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoConfig3();
            }
            case 2: {
                final Object[] array = {"", "", "", "", "", "", "", "", ""};
                final ProtoConfig3 defaultInstance = ProtoConfig3.DEFAULT_INSTANCE;
                // The schema info pairs the default instance with the object array that describes
                // its fields.
                return new RawMessageInfo3(defaultInstance, "", array);
            }
        }
    }

    public final int getStatus() {
        return this.status;
    }

    public final HeaderMessage getHeader() {
        // An unset header reads as the header type's default instance, so this getter never
        // returns null.
        HeaderMessage h = this.header;
        if (h == null) {
            h = HeaderMessage.getDefaultInstance();
        }
        return h;
    }
}
