/*
 * Forwards ad lifecycle callbacks from the mediation adapter to an AdAdapterBridge. Every callback
 * except load failure does the same steps: it casts listener to AdAdapterBridge, asserts the main
 * UI thread, logs a debug line and calls the matching method on the bridge's remoteListener. A
 * RemoteException from that call is logged as a warning rather than thrown. A load failure goes to
 * the bridge's own onAdFailedToLoad instead.
 */
package unnamed;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdEventForwarder4 extends AdCallback implements AppEventReceiver, AdClickListener {

    /**
     * Must be an AdAdapterBridge by the time any callback runs, because every callback casts it
     * and would throw ClassCastException otherwise.
     */
    public final AdEventSink listener;

    public AdEventForwarder4(AbstractAdViewAdapter abstractAdViewAdapter, AdEventSink adEventSink) {
        this.listener = adEventSink;
    }

    @Override
    public final void onAdClosed() {
        AdAdapterBridge adapterBridge = (AdAdapterBridge) this.listener;
        // getClass() throws NullPointerException when listener is null, before the thread check or
        // any logging happens.
        adapterBridge.getClass();
        Checks.requireMainThread("#008 Must be called on the main UI thread.");
        AdLogger2.logDebug("Adapter called onAdClosed.");
        // A RemoteException from the remote side is logged and swallowed, so the adapter's
        // callback always returns normally.
        try {
            adapterBridge.remoteListener.onAdClosed();
        } catch (RemoteException e) {
            AdLogger2.logWarning("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdOpened() {
        AdAdapterBridge adapterBridge = (AdAdapterBridge) this.listener;
        adapterBridge.getClass();
        Checks.requireMainThread("#008 Must be called on the main UI thread.");
        AdLogger2.logDebug("Adapter called onAdOpened.");
        try {
            adapterBridge.remoteListener.onAdOpened();
        } catch (RemoteException e) {
            AdLogger2.logWarning("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdLoaded() {
        AdAdapterBridge adapterBridge = (AdAdapterBridge) this.listener;
        adapterBridge.getClass();
        Checks.requireMainThread("#008 Must be called on the main UI thread.");
        AdLogger2.logDebug("Adapter called onAdLoaded.");
        try {
            adapterBridge.remoteListener.onAdLoaded();
        } catch (RemoteException e) {
            AdLogger2.logWarning("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAppEvent(String str, String str2) {
        AdAdapterBridge adapterBridge = (AdAdapterBridge) this.listener;
        adapterBridge.getClass();
        Checks.requireMainThread("#008 Must be called on the main UI thread.");
        AdLogger2.logDebug("Adapter called onAppEvent.");
        try {
            // Both event strings reach the remote listener unchanged.
            adapterBridge.remoteListener.onAppEvent(str, str2);
        } catch (RemoteException e) {
            AdLogger2.logWarning("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdClicked() {
        AdAdapterBridge adapterBridge = (AdAdapterBridge) this.listener;
        adapterBridge.getClass();
        Checks.requireMainThread("#008 Must be called on the main UI thread.");
        AdLogger2.logDebug("Adapter called onAdClicked.");
        try {
            adapterBridge.remoteListener.onAdClicked();
        } catch (RemoteException e) {
            AdLogger2.logWarning("#007 Could not call remote method.", e);
        }
    }

    /**
     * This callback does no thread check, logging or RemoteException handling itself; all handling
     * of the error is left to the bridge's onAdFailedToLoad.
     */
    @Override
    public final void onAdFailedToLoad(AdLoadError adLoadError) {
        ((AdAdapterBridge) this.listener).onAdFailedToLoad(adLoadError);
    }
}
