/*
 * Immutable response holder for a key template, a content key, byte data and an integer status.
 * Three of these are returned through the base class getters, and contentKey is reachable only as
 * a public field.
 */
package unnamed;

public final class AdResponseImpl extends AdResponseBase {
    public final StreamingKeyTemplate template;
    public final ContentKey contentKey;
    public final ByteData data;
    public final Integer code;

    public AdResponseImpl(StreamingKeyTemplate keyTemplate, ContentKey byteBuffer, ByteData byteData, Integer status) {
        this.template = keyTemplate;
        this.contentKey = byteBuffer;
        this.data = byteData;
        this.code = status;
    }

    @Override
    public final OptionalFeature getTemplate() {
        return this.template;
    }

    @Override
    public final Integer getCode() {
        return this.code;
    }

    @Override
    public final ByteData getData() {
        return this.data;
    }
}
