/*
 * Forwards ad lifecycle events to a Tracker kept in the shared AdRef. a() and b() both take the
 * tracker out of the holder and clear the full-screen callback on the AdWrapperImpl. They then
 * report to the tracker only when listener.unregister() returns true. c() reads the tracker
 * without clearing it. Every exception thrown by the tracker is logged under the "GoogleAds" tag
 * and not rethrown.
 */
package unnamed;

import android.util.Log;

public final class AdOperationCallback extends Listener {
    public final ActivityCallbackRegistration listener;
    public final AdRef adHolder;
    public final MultiTypeHolder onFinished;
    public final AdWrapper activityRef;

    public AdOperationCallback(
            AdRef adRef,
            AdWrapper adWrapper,
            ActivityCallbackRegistration activityCallbackRegistration,
            MultiTypeHolder multiTypeHolder) {
        this.adHolder = adRef;
        this.activityRef = adWrapper;
        this.listener = activityCallbackRegistration;
        this.onFinished = multiTypeHolder;
    }

    @Override
    public final void a() {
        Tracker tracker = (Tracker) this.adHolder.a;
        // The holder is emptied before reporting, so a later a() or b() on the same AdRef finds
        // null and skips the tracker.
        this.adHolder.a = null;
        ((AdWrapperImpl) this.activityRef).fullScreenCallback.zza(null);
        if (this.listener.unregister()) {
            MultiTypeHolder multiTypeHolder = this.onFinished;
            // The outer try makes ensureAdLoaded run even when an Error escapes the inner catch;
            // the Error is rethrown afterwards.
            try {
                if (tracker != null) {
                    try {
                        tracker.reset();
                    } catch (Exception e) {
                        Log.e("GoogleAds", "Ad operation failed", e);
                    }
                }
            } catch (Throwable th) {
                multiTypeHolder.ensureAdLoaded();
                throw th;
            }
            multiTypeHolder.ensureAdLoaded();
        }
    }

    @Override
    public final void b(AdError adError) {
        Tracker tracker = (Tracker) this.adHolder.a;
        this.adHolder.a = null;
        ((AdWrapperImpl) this.activityRef).fullScreenCallback.zza(null);
        // Unlike a(), this path makes no onFinished call, and the tracker is used only when
        // unregistering succeeded and a tracker was stored.
        if (this.listener.unregister() && tracker != null) {
            try {
                tracker.logError(adError);
            } catch (Exception e) {
                Log.e("GoogleAds", "Ad operation failed", e);
            }
        }
    }

    @Override
    public final void c() {
        // The holder is not cleared here, so a later a() or b() still finds the same tracker.
        try {
            Tracker tracker = (Tracker) this.adHolder.a;
            if (tracker != null) {
                tracker.finish();
            }
        } catch (Exception e) {
            Log.e("GoogleAds", "Ad operation failed", e);
        }
    }
}
