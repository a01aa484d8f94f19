/*
 * Holds a log session id that starts as the platform's "no session" value and can be replaced
 * through setSessionId.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class LogSessionIdHolder {
    public LogSessionId sessionId;

    public LogSessionIdHolder(byte b) {
        this.sessionId = PlatformCompat.noLogSessionId();
    }

    public void setSessionId(LogSessionId logSessionId) {
        // The state check requires the id to still equal the "no session" value, so a second set
        // is rejected.
        Preconditions2.checkStateNoArgs(this.sessionId.equals(PlatformCompat.noLogSessionId()));
        this.sessionId = logSessionId;
    }
}
