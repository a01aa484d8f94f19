/*
 * Ad listener whose six callbacks, for load, failure, open, click, impression and completion, all
 * have empty bodies, so any event delivered to it has no effect.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzccq;

public final class NoOpAdListener implements AdListener {
    public NoOpAdListener() {
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdFailed(zzccq zzccq, String message, String s2) {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdCompleted() {
    }
}
