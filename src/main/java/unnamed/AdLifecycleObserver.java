/*
 * Ties an ad view's pause, resume and destroy calls to the lifecycle of the owner it sits under.
 * The constructor registers for window attach events. On attach, the observer looks up the owner
 * from the view and subscribes to its lifecycle, so onPause, onResume and onDestroy reach the
 * view. On detach, it unsubscribes and releases the view. The destroyed flag is shared by every
 * path, so once released the view is never paused, resumed or destroyed again.
 */
package unnamed;

import android.util.Log;
import android.view.ViewTreeObserver;

public final class AdLifecycleObserver implements ViewTreeObserver.OnWindowAttachListener, LifecycleCallbacks {
    public final AdUnitHolder adView;
    /**
     * Set once by release and checked before any further call into the view.
     */
    public boolean destroyed;
    /**
     * Remembered on attach so that detach removes this observer from the same lifecycle it was
     * added to; null when no owner was found.
     */
    public LifecycleHolder lifecycleOwner;

    public AdLifecycleObserver(AdUnitHolder adUnitHolder) {
        this.adView = adUnitHolder;
        adUnitHolder.getViewTreeObserver().addOnWindowAttachListener(this);
    }

    /**
     * A second call, from onDestroy followed by onWindowDetached, does nothing because the flag is
     * set before destroy. An exception from destroy is logged, not rethrown, and the view still
     * counts as destroyed.
     */
    public final void release() {
        if (!this.destroyed) {
            this.destroyed = true;
            try {
                this.adView.destroy();
            } catch (Exception e) {
                Log.e("GoogleAds", "Ad operation failed", e);
            }
        }
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onCreate(LifecycleHolder lifecycleHolder) {
        Log.i("AdLifecycle", "onCreate");
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onDestroy(LifecycleHolder lifecycleHolder) {
        release();
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onPause(LifecycleHolder lifecycleHolder) {
        // Ignored after release, since the view has already been destroyed.
        if (!this.destroyed) {
            try {
                this.adView.pause();
            } catch (Exception e) {
                Log.e("GoogleAds", "Ad operation failed", e);
            }
        }
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onResume(LifecycleHolder lifecycleHolder) {
        if (!this.destroyed) {
            try {
                this.adView.resume();
            } catch (Exception e) {
                Log.e("GoogleAds", "Ad operation failed", e);
            }
        }
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onStart(LifecycleHolder lifecycleHolder) {
        Log.i("AdLifecycle", "onStart");
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onStop(LifecycleHolder lifecycleHolder) {
        Log.i("AdLifecycle", "onStop");
    }

    @Override
    public final void onWindowAttached() {
        // The owner can be null; then no lifecycle events arrive and only detach releases the
        // view.
        LifecycleHolder leVar = SettingsComposables.findLifecycleOwner(this.adView);
        this.lifecycleOwner = leVar;
        if (leVar != null) {
            ObserverRegistry lifecycle = leVar.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        }
        String.valueOf(this.lifecycleOwner);
        boolean fqdnFinished = AdsShowUtil.fqdnFinished;
    }

    @Override
    public final void onWindowDetached() {
        // Uses the owner stored on attach; if attach found none, detach only releases the view.
        LifecycleHolder leVar = this.lifecycleOwner;
        if (leVar != null) {
            ObserverRegistry lifecycle = leVar.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        release();
        String.valueOf(this.lifecycleOwner);
        boolean fqdnFinished = AdsShowUtil.fqdnFinished;
    }
}
