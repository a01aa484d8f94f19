/*
 * Tracks an owner together with a listener and pending request state. It forwards dispatch to the
 * owner and drops references on release.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EventDispatcher3 {
    public ComposeCallbacks owner;
    public int flags;
    public Function2 callback;
    public LocationHolder listener;
    public PendingRequest pendingRequest;
    public FragmentCache pendingResult;
    public int state;

    public EventDispatcher3(ComposeCallbacks owner) {
        this.owner = owner;
    }

    public final boolean hasActiveListener() {
        if (this.owner != null) {
            LocationHolder listener = this.listener;
            // A missing listener counts as inactive, as does a listener without a location.
            if (listener != null ? listener.hasLocation() : false) {
                return true;
            }
        }
        return false;
    }

    public final RedrawPolicy dispatch(Object o) {
        ComposeCallbacks owner = this.owner;
        if (owner != null) {
            RedrawPolicy result = owner.onCreate(this, o);
            if (result != null) {
                return result;
            }
        }
        // Falls back to IGNORED both when no owner is attached and when the owner returns null.
        return RedrawPolicy.IGNORED;
    }

    public final void release() {
        ComposeCallbacks owner = this.owner;
        if (owner != null) {
            owner.onStart();
        }
        // After release, dispatch returns IGNORED and hasActiveListener returns false because
        // owner is null, while listener, flags and state are left untouched.
        this.owner = null;
        this.pendingRequest = null;
        this.pendingResult = null;
        this.callback = null;
    }

    public final void setPaused(boolean paused) {
        int flags = this.flags;
        // Bit 0x20 means paused and the other bits are kept; for example, flags 0x21 unpaused
        // becomes 0x01.
        this.flags = paused ? flags | 0x20 : flags & ~0x20;
    }
}
