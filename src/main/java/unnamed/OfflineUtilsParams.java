/*
 * A value object bundling an Activity, a zzm overlay, a query id and a uri, with field-by-field
 * equals, hashCode and toString. activity must be non-null, because all three methods dereference
 * it directly. The other three fields may be null and are compared, hashed and printed with null
 * checks.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.internal.overlay.zzm;

public final class OfflineUtilsParams extends OfflineUtilsParamsBase {
    public final Activity activity;
    public final zzm adOverlay;
    public final String gwsQueryId;
    public final String uri;

    public OfflineUtilsParams(Activity activity, final zzm adOverlay, String gwsQueryId, String uri) {
        this.activity = activity;
        this.adOverlay = adOverlay;
        this.gwsQueryId = gwsQueryId;
        this.uri = uri;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof OfflineUtilsParamsBase) {
            OfflineUtilsParams params = (OfflineUtilsParams) (OfflineUtilsParamsBase) other;
            // Fields are compared in order, and the first mismatch falls through to false.
            if (this.activity.equals(params.activity)) {
                zzm otherOverlay = params.adOverlay;
                zzm overlay = this.adOverlay;
                if (overlay == null ? otherOverlay == null : overlay.equals(otherOverlay)) {
                    String otherQueryId = params.gwsQueryId;
                    String queryId = this.gwsQueryId;
                    if (queryId == null ? otherQueryId == null : queryId.equals(otherQueryId)) {
                        String otherUri = params.uri;
                        String uri = this.uri;
                        if (uri == null ? otherUri == null : uri.equals(otherUri)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the activity hash XOR 1000003, then multiplies by 1000003 and XORs in each
        // later field's hash (0 for null). With all three null, the result is (activityHash ^
        // 1000003) * 1000003^3, wrapping on int overflow.
        int hash = this.activity.hashCode() ^ 1000003;
        final zzm adOverlayRef = this.adOverlay;
        hash = (hash * 1000003 ^ (adOverlayRef == null ? 0 : adOverlayRef.hashCode())) * 1000003;
        final String queryId = this.gwsQueryId;
        hash = (hash ^ (queryId == null ? 0 : queryId.hashCode())) * 1000003;
        final String uri = this.uri;
        return hash ^ (uri != null ? uri.hashCode() : 0);
    }

    @Override
    public final String toString() {
        final String activityText = this.activity.toString();
        final String overlayText = String.valueOf(this.adOverlay);
        final String queryId = this.gwsQueryId;
        final String uri = this.uri;
        // A sizing hint only. 40 is the opening label plus ", adOverlay=" (28 + 12), 13 and 6
        // cover the next two labels, and the +1 is the closing brace. String.valueOf counts a null
        // field as four characters.
        int capacity = activityText.length() + 40 + overlayText.length() + 13
                + String.valueOf(queryId).length() + 6 + String.valueOf(uri).length();
        StringBuilder builder = new StringBuilder(capacity + 1);
        builder.append("OfflineUtilsParams{activity=");
        builder.append(activityText);
        builder.append(", adOverlay=");
        builder.append(overlayText);
        builder.append(", gwsQueryId=");
        builder.append(queryId);
        builder.append(", uri=");
        builder.append(uri);
        return builder.append("}").toString();
    }
}
