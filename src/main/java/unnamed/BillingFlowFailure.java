/*
 * Immutable value type recording a failed purchase attempt, compared and hashed by product id,
 * optional error code and elapsed realtime.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

// Failed purchase event
public final class BillingFlowFailure {
    public final String productId;
    public final Integer errorCode;
    public final long elapsedRealtime;

    public BillingFlowFailure(String productId, Integer errorCode, long elapsedRealtime) {
        super();
        // Throws NullPointerException at once on a null productId, while errorCode may be null.
        productId.getClass();
        this.productId = productId;
        this.errorCode = errorCode;
        this.elapsedRealtime = elapsedRealtime;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        // All three fields must match, and Intrinsics.areEqual treats two null error codes as
        // equal.
        if(other instanceof BillingFlowFailure failure) {
            if(Intrinsics.areEqual(this.productId, failure.productId)) {
                if(!Intrinsics.areEqual(this.errorCode, failure.errorCode)) return false;
                return this.elapsedRealtime == failure.elapsedRealtime;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (productHash*31 + codeHash)*31 + timeHash, with a null code
        // counted as 0, so equal objects hash alike; e.g. hashes 1, 2 and 3 give 1026.
        int hash = this.productId.hashCode();
        Integer code = this.errorCode;
        int codeHash = code == null ? 0 : code.hashCode();
        return Long.hashCode(this.elapsedRealtime) + ((hash * 0x1F + codeHash) * 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BillingFlowFailure(productId=");
        builder.append(this.productId);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", elapsedRealtime=");
        builder.append(this.elapsedRealtime).append(")");
        return builder.toString();
    }
}
