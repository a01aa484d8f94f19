/*
 * An immutable AdResponseBase holding a request, a response parser, response bytes and an error
 * code. getRequest, getErrorCode and getResponse return the stored values, and responseParser is
 * exposed only as a public field.
 */
package unnamed;

public final class ProxyResponse extends AdResponseBase {
    public final AeadKeyTemplate requestInfo;
    public final ResponseParser responseParser;
    public final ByteData signalsData;
    public final Integer errorCode;

    public ProxyResponse(AeadKeyTemplate request, ResponseParser parser, ByteData bytes, Integer code) {
        this.requestInfo = request;
        this.responseParser = parser;
        this.signalsData = bytes;
        this.errorCode = code;
    }

    @Override
    public final OptionalFeature getRequest() {
        return requestInfo;
    }

    @Override
    public final Integer getErrorCode() {
        return errorCode;
    }

    @Override
    public final ByteData getResponse() {
        return signalsData;
    }
}
