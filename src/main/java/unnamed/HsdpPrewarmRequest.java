/*
 * Value type for a prewarm request: target package, referrer, extra query parameters and an
 * optional window token. equals, hashCode and toString all use every field. equals and hashCode
 * dereference the package, referrer and map, so those three must be non-null; the token may be
 * null.
 */
package unnamed;

import android.os.IBinder;

import java.util.HashMap;

public final class HsdpPrewarmRequest {
    public final String targetAppPackageName;
    public final String referrer;
    public final HashMap extraQueryParams;
    public final IBinder windowToken;

    public HsdpPrewarmRequest(
            String targetAppPackageName,
            String referrer,
            HashMap extraQueryParams,
            IBinder windowToken) {
        this.targetAppPackageName = targetAppPackageName;
        this.referrer = referrer;
        this.extraQueryParams = extraQueryParams;
        this.windowToken = windowToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof HsdpPrewarmRequest) {
                HsdpPrewarmRequest hsdpPrewarmRequest = (HsdpPrewarmRequest) obj;
                // The map is compared by its entries, so two separately built maps with equal
                // contents count as equal.
                if (this.targetAppPackageName.equals(hsdpPrewarmRequest.targetAppPackageName) && this.referrer.equals(hsdpPrewarmRequest.referrer) && this.extraQueryParams.equals(hsdpPrewarmRequest.extraQueryParams)) {
                    IBinder iBinder = this.windowToken;
                    // Null-safe token check: two null tokens match, while a null token against a
                    // non-null one does not.
                    if (iBinder == null) {
                        if (hsdpPrewarmRequest.windowToken == null) {
                            return true;
                        }
                    } else if (iBinder.equals(hsdpPrewarmRequest.windowToken)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with XOR and a multiply by 1000003, in declaration order. int
        // overflow wraps silently, and the result only has to agree with equals.
        int hashCode = ((((this.targetAppPackageName.hashCode() ^ 1000003) * 1000003) ^ this.referrer.hashCode()) * 1000003) ^ this.extraQueryParams.hashCode();
        IBinder iBinder = this.windowToken;
        // A null token contributes 0.
        return (iBinder == null ? 0 : iBinder.hashCode()) ^ (hashCode * 1000003);
    }

    @Override
    public final String toString() {
        String params = this.extraQueryParams.toString();
        // String.valueOf prints "null" for a missing token instead of throwing.
        String token = String.valueOf(this.windowToken);
        StringBuilder sb = new StringBuilder("HsdpPrewarmRequest{targetAppPackageName=");
        sb.append(this.targetAppPackageName);
        sb.append(", referrer=");
        sb.append(this.referrer);
        sb.append(", extraQueryParams=");
        sb.append(params);
        sb.append(", windowToken=");
        sb.append(token);
        sb.append("}");
        return sb.toString();
    }
}
