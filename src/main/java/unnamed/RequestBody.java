/*
 * Holds one request's url, method, headers, body and tags, taken from a RequestBody3 builder;
 * newBuilder copies them back into a fresh builder so a changed request can be made without
 * touching this one. toString prints the method, the url, the headers with sensitive values
 * masked, and the tags when they are not the empty set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RequestBody {
    public final RequestBody2 body;
    /**
     * The only non-final field; neither the constructor nor newBuilder sets or copies it.
     */
    public FileCache cacheControl;
    public final Headers headers;
    public final String method;
    public final Tags tags;
    public final url url;

    public RequestBody(RequestBody3 request) {
        url urlVar = request.url;
        if (urlVar == null) {
            // A builder without a url cannot produce a request; Checks.fail reports it and the
            // throw ends construction even if fail returns.
            Checks.fail("url == null");
            throw null;
        }
        this.url = urlVar;
        this.method = request.method;
        HeadersBuilder headersBuilder = request.headers;
        headersBuilder.getClass();
        this.headers = HeaderConversions.build(headersBuilder);
        this.body = request.body;
        this.tags = request.tags;
    }

    public final RequestBody3 newBuilder() {
        RequestBody3 requestBody3 = new RequestBody3(0);
        requestBody3.url = this.url;
        requestBody3.method = this.method;
        requestBody3.body = this.body;
        requestBody3.tags = this.tags;
        requestBody3.headers = HeaderConversions.toBuilder(this.headers);
        return requestBody3;
    }

    public final Object tag(Class type) {
        KClassRef key = Reflection.factory.classOf(type);
        // Looks the tag up by the Kotlin class of type and casts the result to that Java class.
        return JvmClassMapping.javaClassOf(key).cast(this.tags.get(key));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append("Request{method=");
        sb.append(this.method);
        sb.append(", url=");
        sb.append(this.url);
        Headers it = this.headers;
        if (it.size() != 0) {
            sb.append(", headers=[");
            int count = 0;
            BaseIterator iterator = (BaseIterator) it.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int index = count;
                // Guards the running index against int overflow, which would make it negative
                // after 2^31 headers.
                if (index < 0) {
                    CollectionsUtil.throwIndexOverflow();
                    throw null;
                }
                ObjectPair2 objectPair2 = (ObjectPair2) next;
                String name = (String) objectPair2.first;
                String value = (String) objectPair2.second;
                if (index > 0) {
                    sb.append(", ");
                }
                sb.append(name);
                sb.append(':');
                // Sensitive header values are masked
                if (ByteTables.isSensitive(name)) {
                    // Only the value is replaced; the header name is still printed before the
                    // colon.
                    value = "\u2588\u2588";
                }
                sb.append(value);
                count = index + 1;
            }
            sb.append(']');
        }

        EmptyTags emptyTags = EmptyTags.EMPTY;
        Tags tags = this.tags;
        // Example: a GET with no headers and empty tags prints Request{method=GET, url=...} with
        // the url's own text.
        if (!Intrinsics.areEqual(tags, emptyTags)) {
            sb.append(", tags=");
            sb.append(tags);
        }

        return sb.append('}').toString();
    }
}
