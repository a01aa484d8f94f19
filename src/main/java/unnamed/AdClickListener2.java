/*
 * Tracks one ad display as a session on a shared AdState. An impression with a non-empty click URL
 * starts the session if it is enabled and not already active. Clicks are reported only while it is
 * active, and closing or failing to show ends it once. Each report is built as a block and
 * launched on the tracker's scope and context, so these callbacks return without waiting for the
 * report.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdClickListener2 implements PlaybackEventListener, AdClickListener {
    public final AdState adState;
    public final AdRequest adRequest;

    /**
     * Set by the first reportOnce call and never reset, so a close followed by a show failure
     * sends at most one end event.
     */
    public final AtomicBoolean reported = new AtomicBoolean(false);

    public AdClickListener2(AdState adState, AdRequest adRequest) {
        this.adState = adState;
        this.adRequest = adRequest;
    }

    // Ends the tracked session at most once, and only if it was started.
    public final void reportOnce() {
        // The atomic getAndSet lets only one of several racing callers get past this check.
        if (!reported.getAndSet(true)) {
            final AdState adState = this.adState;
            // Clearing active both requires that an impression started the session and stops later
            // clicks from being reported.
            if (adState.active.getAndSet(false)) {
                final AdEventTracker tracker = adState.tracker;
                final AdEventBlock block = new AdEventBlock(tracker, null, (byte) 2);
                AsyncRunner.launch(tracker.scope, tracker.context, block);
            }
        }
    }

    @Override
    public final void onAdClicked() {
        final AdState adState = this.adState;
        // Only reads the flag, so every click while the session is active is reported, and clicks
        // before the impression or after the end are dropped.
        if (adState.active.get()) {
            final AdEventTracker tracker = adState.tracker;
            final AdEventBlock block = new AdEventBlock(tracker, null, (byte) 1);
            AsyncRunner.launch(tracker.scope, tracker.context, block);
        }
    }

    // region event listener
    @Override
    public final void onAdLoaded() {}

    @Override
    public final void onAdClosed() {
        reportOnce();
    }

    @Override
    public final void onAdFailedToShow(int errorCode) {
        reportOnce();
    }

    @Override
    public final void onAdOpened() {}

    @Override
    public final void onAdLeftApplication() {}

    @Override
    public final void onVideoStarted() {}

    @Override
    public final void onVideoCompleted() {}

    @Override
    public final void onVideoPaused() {}

    @Override
    public final void onVideoResumed() {}

    @Override
    public final void onVideoMuted() {}

    @Override
    public final void onAdImpression() {
        final String url = adRequest.clickUrl;
        // Without a click URL this listener never starts a session.
        if (StringChecks.isNullOrEmpty(url)) {
            return;
        }

        final AdState adState = this.adState;
        // getAndSet(true) lets only the first impression start the session, even if impressions
        // repeat.
        if (adState.enabled.get() && !adState.active.getAndSet(true)) {
            final AdEventTracker tracker = adState.tracker;
            final AdUrlBlock block = new AdUrlBlock(tracker, url, null, (byte) 24);
            AsyncRunner.launch(tracker.scope, tracker.context, block);
        }
    }
    // endregion
}
