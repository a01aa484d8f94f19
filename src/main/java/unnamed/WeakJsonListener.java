/*
 * Forwards JSON results and errors to a ResponseListener held only through a WeakReference, so the
 * callback does not keep the listener alive. When the listener has already been collected, both
 * paths send an "rl_gc_cleanup" event tagged with cleanupKey instead, if a reporter is available.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbvb;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class WeakJsonListener implements JsonCallback {
    public final WeakReference listenerRef;
    public final String cleanupKey;

    public WeakJsonListener(AdLoaderHost adLoaderHost, WeakReference responseListenerWeakRef, String cleanupKey) {
        this.listenerRef = responseListenerWeakRef;
        this.cleanupKey = cleanupKey;
    }

    @Override
    public final void onJsonResult(JSONObject jSONObject) {
        ResponseListener listener = (ResponseListener) this.listenerRef.get();
        if (listener != null) {
            listener.onResponse(jSONObject);
            return;
        }
        // The listener was collected; report the cleanup instead.
        EventReporter reporter = ServiceContainer.instance.runtime.reporter;
        // The reporter comes from the global ServiceContainer and may be absent, in which case the
        // result is dropped without any event.
        if (reporter != null) {
            EventBuilder event = reporter.newEvent();
            event.put("action", "rl_gc_cleanup");
            event.put("", this.cleanupKey);
            event.send();
        }
    }

    @Override
    public final void onError(String error) {
        ResponseListener listener = (ResponseListener) this.listenerRef.get();
        if (listener != null) {
            // The error text is wrapped in a zzbvb before it reaches the listener.
            listener.onFailure(new zzbvb(error));
            return;
        }
        EventReporter reporter = ServiceContainer.instance.runtime.reporter;
        if (reporter != null) {
            EventBuilder event = reporter.newEvent();
            event.put("action", "rl_gc_cleanup");
            event.put("", this.cleanupKey);
            event.send();
        }
    }
}
