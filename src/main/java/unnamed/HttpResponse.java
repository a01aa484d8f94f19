/*
 * Holds a snapshot of one HTTP response: request, protocol, status, headers, body, linked network,
 * cache and prior responses, and send and receive times. Only cacheControl is mutable; it is
 * parsed from the headers on first access and then reused. newBuilder copies the constructor's
 * fields into a builder so a changed response can be made, and close releases the body.
 */
package unnamed;

import java.io.Closeable;

public final class HttpResponse implements Closeable {
    public final HttpRequest request;
    public final ProtocolType protocol;
    public final String message;
    public final int code;
    public final HeaderList headers;
    public final ScreenDataProvider exchange;
    public final HttpResponse networkResponse;
    public final HttpResponse cacheResponse;
    public final HttpResponse priorResponse;
    public final long receivedResponseAtMillis;
    public final SharedConstants timing;
    public FxCache cacheControl;
    public final TlsHandshake handshake;
    public final Response2 body;
    public final DbConfig trailers;
    public final long sentRequestAtMillis;
    public final boolean successful;

    public HttpResponse(HttpRequest httpRequest, ProtocolType protocolType, String str, int i, TlsHandshake tlsHandshake, HeaderList headerList, Response2 response2, ScreenDataProvider screenDataProvider, HttpResponse httpResponse, HttpResponse httpResponse2, HttpResponse httpResponse3, long sentAtMillis, long receivedAtMillis, DbConfig dbConfig, SharedConstants sharedConstants) {
        // Request, protocol, message, body and timing must be non-null; the other references are
        // not checked here.
        httpRequest.getClass();
        protocolType.getClass();
        str.getClass();
        response2.getClass();
        sharedConstants.getClass();
        this.request = httpRequest;
        this.protocol = protocolType;
        this.message = str;
        this.code = i;
        this.handshake = tlsHandshake;
        this.headers = headerList;
        this.body = response2;
        this.exchange = screenDataProvider;
        this.networkResponse = httpResponse;
        this.cacheResponse = httpResponse2;
        this.priorResponse = httpResponse3;
        this.sentRequestAtMillis = sentAtMillis;
        this.receivedResponseAtMillis = receivedAtMillis;
        this.trailers = dbConfig;
        this.timing = sharedConstants;
        // Any 2xx code counts as successful: 204 gives true, 304 gives false.
        this.successful = 200 <= i && i < 300;
    }

    public static String headerValue(HttpResponse httpResponse, String name) {
        httpResponse.getClass();
        String value = httpResponse.headers.get(name);
        // Returns null when the header is absent.
        return value == null ? null : value;
    }

    public final FxCache getCacheControl() {
        FxCache fxCache = this.cacheControl;
        // Parsing happens only on the first call; later calls return the stored value.
        if (fxCache == null) {
            int i = FxCache.MARKER;
            FxCache parse = PhotoFixComposables.parseCacheControl(this.headers);
            this.cacheControl = parse;
            return parse;
        }
        return fxCache;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // Closing the response closes only its body.
        this.body.close();
    }

    public final ResponseBuilder newBuilder() {
        // The builder's defaults (code -1, empty body, default timing) are set first and then
        // overwritten from this response.
        ResponseBuilder builder = new ResponseBuilder(0);
        builder.code = -1;
        builder.body = Response2.EMPTY;
        builder.timing = SharedConstants.defaultConfig;
        builder.request = this.request;
        builder.protocol = this.protocol;
        builder.code = this.code;
        builder.message = this.message;
        builder.handshake = this.handshake;
        // Headers go through HeaderUtils.toBuilder, while the other fields are assigned by
        // reference.
        builder.headers = HeaderUtils.toBuilder(this.headers);
        builder.body = this.body;
        builder.exchange = this.exchange;
        builder.networkResponse = this.networkResponse;
        builder.cacheResponse = this.cacheResponse;
        builder.priorResponse = this.priorResponse;
        builder.sentRequestAtMillis = this.sentRequestAtMillis;
        builder.receivedResponseAtMillis = this.receivedResponseAtMillis;
        builder.trailers = this.trailers;
        builder.timing = this.timing;
        return builder;
    }

    @Override
    public final String toString() {
        // The URL comes from the request; headers and body are left out.
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + this.request.url + '}';
    }
}
