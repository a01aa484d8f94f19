/*
 * Answers whether any active session's view holds window focus, and pushes a foregrounded or
 * backgrounded state to every session whose bridge target is still reachable. Both methods walk
 * SessionRegistry.instance through read-only views of its collections.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Iterator;

/**
 * Reports foreground and background changes to the tracked sessions.
 */
public final class ForegroundStateMonitor extends ForegroundStateTracker {
    public static final ForegroundStateMonitor instance = new ForegroundStateMonitor((byte) 1);

    @Override
    public final boolean hasFocusedWindow() {
        Iterator it = Collections.unmodifiableCollection(SessionRegistry.instance.activeSessions).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            // A cleared view reference gives null and is skipped; the first focused view ends the
            // search with true.
            View v = (View) ((TrackedSession) it.next()).viewRef.get();
            if (v != null && v.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }

    public ForegroundStateMonitor(byte b) {
        super(b);
    }

    @Override
    public final void setForegroundState(boolean state) {
        String str;
        // Iterates over sessions rather than activeSessions, so inactive sessions also receive the
        // state.
        Iterator it = Collections.unmodifiableCollection(SessionRegistry.instance.sessions).iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            SessionBridge bridge = ((TrackedSession) it.next()).bridge;
            // Sessions whose target reference is cleared receive no call.
            if (bridge.targetRef.get() != null) {
                if (true != state) {
                    str = "backgrounded";
                } else {
                    str = "foregrounded";
                }
                DeviceUtils.shared.callMethod(bridge.getTarget(), "setState", str, bridge.sessionId);
            }
        }
    }
}
