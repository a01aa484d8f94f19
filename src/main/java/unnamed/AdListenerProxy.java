/*
 * Forwards ad callbacks to whichever delegate listeners are currently assigned, with one public
 * delegate field per callback interface. Each method copies its field into a local, checks it for
 * null and passes the call on with the same arguments. When no delegate is set, the event is
 * dropped. Every PlaybackEventListener event goes to the one fullScreenListener. Only some
 * forwarders are synchronized on the proxy, so only those wait on its monitor.
 */
package unnamed;

import android.os.Bundle;

public class AdListenerProxy implements AdClickListener, BundleListener, PlaybackEventListener, StringPairCallback, RewardListener {
    /**
     * Can be assigned at any time by callers; null means clicks are dropped.
     */
    public AdClickListener clickListener;
    public BundleListener bundleListener;
    /**
     * Shared target for every playback-style event, including onEventX's integer.
     */
    public PlaybackEventListener fullScreenListener;
    public StringPairCallback appEventListener;
    public RewardListener rewardListener;

    @Override
    public final synchronized void onAdClicked() {
        // The field is read once into a local, so a reassignment to null between the check and the
        // call cannot cause a NullPointerException.
        AdClickListener adClickListener = this.clickListener;
        if (adClickListener != null) {
            adClickListener.onAdClicked();
        }
    }

    @Override
    public final void onEventA() {
        // Not synchronized, unlike onAdClicked, so it runs without taking the proxy's monitor.
        PlaybackEventListener fullScreenListener = this.fullScreenListener;
        if (fullScreenListener != null) {
            fullScreenListener.onEventA();
        }
    }

    @Override
    public final synchronized void onBundleEvent(Bundle bundle, String string) {
        // Both the Bundle and the string are passed through untouched, nulls included.
        BundleListener bundleListener = this.bundleListener;
        if (bundleListener != null) {
            bundleListener.onBundleEvent(bundle, string);
        }
    }

    @Override
    public final void onEventP() {
        PlaybackEventListener fullScreenListener = this.fullScreenListener;
        if (fullScreenListener != null) {
            fullScreenListener.onEventP();
        }
    }

    @Override
    public final synchronized void onEventW() {
        PlaybackEventListener fullScreenListener = this.fullScreenListener;
        if (fullScreenListener != null) {
            fullScreenListener.onEventW();
        }
    }

    @Override
    public final void onEventQ() {
        PlaybackEventListener fullScreenListener = this.fullScreenListener;
        if (fullScreenListener != null) {
            fullScreenListener.onEventQ();
        }
    }

    @Override
    public final synchronized void onEventX(int i) {
        // The integer is forwarded as is; the proxy enforces no range.
        PlaybackEventListener fullScreenListener = this.fullScreenListener;
        if (fullScreenListener != null) {
            fullScreenListener.onEventX(i);
        }
    }

    @Override
    public final synchronized void onEventH() {
        PlaybackEventListener fullScreenListener = this.fullScreenListener;
        if (fullScreenListener != null) {
            fullScreenListener.onEventH();
        }
    }

    @Override
    public final void onEventZ() {
        PlaybackEventListener fullScreenListener = this.fullScreenListener;
        if (fullScreenListener != null) {
            fullScreenListener.onEventZ();
        }
    }

    @Override
    public final synchronized void onEventX2() {
        PlaybackEventListener fullScreenListener = this.fullScreenListener;
        if (fullScreenListener != null) {
            fullScreenListener.onEventX2();
        }
    }

    @Override
    public final synchronized void onEventY() {
        PlaybackEventListener fullScreenListener = this.fullScreenListener;
        if (fullScreenListener != null) {
            fullScreenListener.onEventY();
        }
    }

    @Override
    public final synchronized void onResult(String str, String str2) {
        // The two strings reach the delegate in the same order they arrived.
        StringPairCallback appEventListener = this.appEventListener;
        if (appEventListener != null) {
            appEventListener.onResult(str, str2);
        }
    }

    @Override
    public final void onEventR() {
        PlaybackEventListener fullScreenListener = this.fullScreenListener;
        if (fullScreenListener != null) {
            fullScreenListener.onEventR();
        }
    }

    @Override
    public final synchronized void onEventWLower() {
        PlaybackEventListener fullScreenListener = this.fullScreenListener;
        if (fullScreenListener != null) {
            fullScreenListener.onEventWLower();
        }
    }

    @Override
    public final synchronized void onReward() {
        // Same read-check-call pattern as the other forwarders; without a reward delegate the
        // event is dropped.
        RewardListener rewardListener = this.rewardListener;
        if (rewardListener != null) {
            rewardListener.onReward();
        }
    }
}
