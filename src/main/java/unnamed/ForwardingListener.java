/*
 * PlaybackEventListener that passes onEventW, onEventWLower, onEventX and onEventH on to an
 * optional delegate and ignores the remaining events. onEventX also reports through EventReporter
 * and sends an "onhide" event through the owner's host, and onEventH tells the owner its overlay
 * closed; both read owner without a null check, so owner must be non-null for them.
 */
package unnamed;

import java.util.HashMap;

public final class ForwardingListener implements PlaybackEventListener {
    public final PlaybackEventListener delegate;
    public final OverlayOwner owner;

    public ForwardingListener(final OverlayOwner owner, final PlaybackEventListener listener) {
        this.owner = owner;
        this.delegate = listener;
    }

    @Override
    public final void onEventA() {
    }

    @Override
    public final void onEventW() {
        final PlaybackEventListener l = this.delegate;
        if (l != null) {
            l.onEventW();
        }
    }

    @Override
    public final void onEventX(final int reason) {
        final PlaybackEventListener l = this.delegate;
        if (l != null) {
            l.onEventX(reason);
        }
        // Runs after the delegate whether or not one exists: the report carries the host's event
        // source and a one-element array, and the dispatched map holds a single "version" entry.
        final OverlayOwner owner = this.owner;
        final ActionHost host = owner.host;
        final EventTarget target = (EventTarget) host.eventHolder.target;
        final String[] values = {""};
        EventReporter.report(target, host.eventSource, values);
        final HashMap hashMap = new HashMap(1);
        hashMap.put("version", host.versionInfo.afmaVersion);
        host.dispatchEvent("onhide", hashMap);
    }

    @Override
    public final void onEventP() {
    }

    @Override
    public final void onEventQ() {
    }

    @Override
    public final void onEventR() {
    }

    @Override
    public final void onEventWLower() {
        final PlaybackEventListener l = this.delegate;
        if (l != null) {
            l.onEventWLower();
        }
    }

    @Override
    public final void onEventX2() {
    }

    @Override
    public final void onEventY() {
    }

    @Override
    public final void onEventZ() {
    }

    @Override
    public final void onEventH() {
        final PlaybackEventListener l = this.delegate;
        if (l != null) {
            l.onEventH();
        }
        // Called after the delegate, so the delegate sees the event before the owner reacts.
        this.owner.onOverlayClosed();
    }
}
