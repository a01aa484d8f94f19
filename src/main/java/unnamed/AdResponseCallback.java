/*
 * Turns the outcome of a JSON ad request into a call on a ResponseListener. On success, the
 * request's parser builds the result passed to complete, and a JSONException goes to fail. On
 * failure, the message is wrapped in a zzbvb error. Both paths call tracker.finish in finally, so
 * it runs whether the listener call returns or throws.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbvb;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponseCallback implements JsonResponseCallback {
    public final AdJsonRequest request;
    public final AdRequestTracker tracker;
    public final ResponseListener listener;

    public AdResponseCallback(AdJsonRequest request, AdRequestTracker tracker, ResponseListener listener) {
        this.request = request;
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        AdRequestTracker tracker = this.tracker;
        ResponseListener listener = this.listener;
        try {
            if (false) {
                throw (JSONException) null;
            }
            // The request's parser field is cast to AdResponseParser. An IllegalStateException
            // from parse or complete is caught with no fail call, and the tracker still finishes.
            listener.complete(((AdResponseParser) this.request.parser).parse(jSONObject));
        } catch (IllegalStateException unused) {
        } catch (JSONException e11) {
            listener.fail(e11);
        } finally {
            tracker.finish();
        }
    }

    @Override
    public final void onFailure(String str) {
        AdRequestTracker tracker = this.tracker;
        ResponseListener listener = this.listener;
        try {
            // A null message picks the no-argument zzbvb constructor instead of passing null into
            // the message one.
            if (str == null) {
                listener.fail(new zzbvb());
            } else {
                listener.fail(new zzbvb(str));
            }
        } catch (IllegalStateException unused) {
        } finally {
            tracker.finish();
        }
    }
}
