/*
 * Protobuf-lite style message with three optional fields: title, request options and scene. Each
 * setter stores its value and sets a presence bit in bitField0_ (1 title, 2 options, 4 scene). The
 * static block creates the shared default instance and registers it, and newBuilder copies from
 * that instance.
 */
package unnamed;

import java.util.Objects;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequest extends ProtoBuilderParent {
    private static final ImageRequest DEFAULT_INSTANCE;
    private int bitField0_;
    private String title_ = "";
    private RequestOptions options_;
    private String scene_ = "";

    @Override
    public final Object dispatch(int method) {
        // Operation codes are shifted by one: 3 returns the schema, 4 a new empty message, 5 a
        // builder, 6 the default instance and 7 the parser; others return null.
        switch (method - 1) {
            case 2:
                return new ProtoSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ImageRequest();
            case 4:
                return new ImageRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoBuilderParent.parserFor(ImageRequest.class);
            default:
                return null;
        }
    }

    public static ImageRequestBuilder newBuilder() {
        return (ImageRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getTitle() {
        return this.title_;
    }

    public final void setTitle(String str) {
        // Null titles are rejected before the presence bit is set.
        Objects.requireNonNull(str);
        this.bitField0_ |= 1;
        this.title_ = str;
    }

    /**
     * Unlike the string setters, this does not reject null.
     */
    public final void setOptions(RequestOptions requestOptions) {
        this.options_ = requestOptions;
        this.bitField0_ |= 2;
    }

    /**
     * Stores into scene_ and marks presence bit 4.
     */
    public final void setTag(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 4;
        this.scene_ = str;
    }

    static {
        ImageRequest imageRequest = new ImageRequest();
        DEFAULT_INSTANCE = imageRequest;
        ProtoBuilderParent.registerDefaultInstance(ImageRequest.class, imageRequest);
    }
}
