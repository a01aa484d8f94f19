/*
 * Value object for a super-resolution response with four final fields and field-by-field toString,
 * hashCode and equals.
 */
package unnamed;

/**
 * Response of a super-resolution request.
 */
public final class SuperResolutionResponse {
    public final String requestId;
    public final SuperResolutionData data;
    public final String code;
    public final String message;

    public SuperResolutionResponse(String requestId, SuperResolutionData data, String code, String message) {

        this.requestId = requestId;
        this.data = data;
        this.code = code;
        this.message = message;
    }

    @Override
    public final String toString() {
        // Produces SuperResolutionResponse(requestId=..., data=..., code=..., message=...), with
        // appendAll adding the remaining pieces in order.
        return StringBuilderUtils.appendAll(new StringBuilder("SuperResolutionResponse(requestId=").append(this.requestId).append(", data=").append(this.data)
                .append(", code="), this.code, ", message=", this.message, ")");
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31 and a null field counts as 0, so four null
        // fields give 0; data contributes the hash of its content field.
        int n = this.requestId == null ? 0 : this.requestId.hashCode();
        n = n * 31 + (this.data == null ? 0 : this.data.content.hashCode());
        n = n * 31 + (this.code == null ? 0 : this.code.hashCode());
        return n * 31 + (this.message == null ? 0 : this.message.hashCode());
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference is equal at once; otherwise only another SuperResolutionResponse
        // whose four fields all match under EqualityUtils.areEqual is equal.
        if (this != object) {
            if (object instanceof SuperResolutionResponse) {
                SuperResolutionResponse superResolutionResponse = (SuperResolutionResponse)object;
                if (EqualityUtils.areEqual(this.requestId, superResolutionResponse.requestId) && EqualityUtils.areEqual(this.data, superResolutionResponse.data) && EqualityUtils.areEqual(this.code, superResolutionResponse.code) && EqualityUtils.areEqual(this.message, superResolutionResponse.message)) return true;
                return false;
            }
            return false;
        }
        return true;
    }
}
