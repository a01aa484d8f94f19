/*
 * Value holder for a network reply: status code, request and response times, headers, an optional
 * body and a delegate object. toString, equals and hashCode are all built from these six fields.
 */
package unnamed;

public final class NetworkResponse {
    public final long requestMillis;
    public final long responseMillis;
    public final int code;

    public final xda headers;

    public final xje body;
    public final Object delegate;

    public NetworkResponse(int code, long requestMillis, long responseMillis, xda headers, xje body, Object delegate) {
        this.code = code;
        this.requestMillis = requestMillis;
        this.responseMillis = responseMillis;
        this.headers = headers;
        this.body = body;
        this.delegate = delegate;
    }


    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("NetworkResponse(code=").append(code).append(", requestMillis=").
                append(requestMillis).append(", responseMillis=").append(responseMillis).append(
                        ", headers=").append(headers).append(", body=").append(body).append(", " +
                        "delegate=");
        // The delegate and the closing ")" are appended by LogUtil.appendObject, which returns the
        // finished text.
        return LogUtil.appendObject(result, delegate, ")");
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkResponse)) return false;

        NetworkResponse that = (NetworkResponse) other;
        // The primitive fields are compared first, as cheap checks, before dt7.e compares headers,
        // body and delegate.
        if (this.code != that.code) return false;
        if (this.requestMillis != that.requestMillis) return false;
        if (this.responseMillis != that.responseMillis) return false;
        if (!dt7.e(this.headers, that.headers)) return false;
        if (!dt7.e(this.body, that.body)) return false;
        if (!dt7.e(this.delegate, that.delegate)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // This is the usual 31-multiplier fold. For example, code 200 with both times 0 gives 31 *
        // (31 * 200 + 0) + 0 = 192200 before the remaining fields are folded in.
        int result = code;
        result = 31 * result + Long.hashCode(requestMillis);
        result = 31 * result + Long.hashCode(responseMillis);
        // headers is dereferenced without a check, so it must be non-null here. A null body or
        // delegate contributes 0.
        result = 31 * result + headers.a.hashCode();
        result = 31 * result + (body != null ? body.a.hashCode() : 0);
        result = 31 * result + (delegate != null ? delegate.hashCode() : 0);
        return result;
    }
}
