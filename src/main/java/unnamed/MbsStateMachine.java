/*
 * Tracks a byte state of 1, 2 or 3, starting at 1. setMbsEnabled may report the request, then
 * moves 1 to 2 on enable or 2 to 1 on disable. State 3 falls back to 1 after a flag-configured
 * timeout, checked before every transition.
 */
package unnamed;

public final class MbsStateMachine {
    public final Clock timeSource;
    public final EventReporter2 analytics;
    public final Object lock = new Object();
    public volatile byte state = 1;
    public volatile long stateTimestamp = 0L;

    public MbsStateMachine(Clock clock, EventReporter2 eventReporter) {
        this.timeSource = clock;
        this.analytics = eventReporter;
    }

    public final void setMbsEnabled(boolean enabled) {
        // Reporting depends only on the flag and sends 1 for enabled, 0 otherwise, even when the
        // transition changes nothing.
        if ((Boolean) FlagRegistry.instance.flags.get(ConfigKeys.mbsStateReportingEnabled)) {
            ExecutorHolder2 event = this.analytics.build();
            event.put("action", "mbs_state");
            event.put("mbs_state", true != enabled ? "0" : "1");
            event.send();
        }
        if (enabled) {
            transitionState(1, 2);
        } else {
            transitionState(2, 1);
        }
    }

    public final void expireStaleState() {
        long now = System.currentTimeMillis();
        synchronized (this.lock) {
            // State 3 falls back to 1 once the configured timeout has passed.
            if (this.state == 3) {
                long timeout = (Long) FlagRegistry.instance.flags.get(ConfigKeys.mbsStateTimeout);
                // Example: state 3 entered at 1000 with a 5000 timeout; a check at 6000 sees 6000
                // <= 6000 and resets to 1.
                if (this.stateTimestamp + timeout <= now) {
                    this.state = 1;
                }
            }
        }
    }

    /**
     * Compare-and-set under the lock: a mismatched expected state, such as enabling while already
     * in 2, changes nothing; the timestamp is set only on entering 3.
     */
    public final void transitionState(int expectedCurrentState, int newState) {
        expireStaleState();
        long now = System.currentTimeMillis();
        synchronized (this.lock) {
            if (this.state == expectedCurrentState) {
                this.state = (byte) newState;
                if (this.state == 3) {
                    this.stateTimestamp = now;
                }
            }
        }
    }
}
