/*
 * Adapter from JsonCallback to ResponseListener: success hands the JSON object to onResult and
 * failure wraps the message in a zzbvb error for onError. Variant 0 forwards directly; any other
 * variant drops an IllegalStateException thrown by the listener and turns a null message into a
 * zzbvb built without one.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbvb;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseHandler implements JsonCallback {
    public final byte variant;
    public final ResponseListener callback;

    /**
     * The first argument is not stored.
     */
    public JsonResponseHandler(Object unused, ResponseListener responseListener, byte b) {
        this.variant = b;
        this.callback = responseListener;
    }

    @Override // unnamed.JsonCallback
    public final void onFailure(String message) {
        switch (this.variant) {
            // In variant 0 any exception from the listener reaches the caller.
            case 0:
                this.callback.onError(new zzbvb(message));
                return;
            default:
                try {
                    if (message == null) {
                        this.callback.onError(new zzbvb());
                    } else {
                        this.callback.onError(new zzbvb(message));
                    }
                    return;
                } catch (IllegalStateException unused) {
                    return;
                }
        }
    }

    @Override // unnamed.JsonCallback
    public final void onSuccess(JSONObject json) {
        switch (this.variant) {
            case 0:
                this.callback.onResult(json);
                return;
            default:
                try {
                    // makes the JSONException handler below legal for the compiler
                    if (false) {
                        throw (JSONException) null;
                    }
                    this.callback.onResult(json);
                    return;
                } catch (IllegalStateException unused) {
                    return;
                } catch (JSONException e) {
                    // A JSONException raised by onResult is reported back to the same listener
                    // through onError.
                    this.callback.onError(e);
                    return;
                }
        }
    }
}
