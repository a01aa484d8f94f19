/*
 * Builds a Runnable that, when run, sends one fixed analytics event code for its kind byte. Four
 * constructors set kind to 8, 2, 1 or 4 and keep only the relay. A fifth takes the kind directly
 * from its caller. run reaches the analytics sink through target.secondary, which it casts to
 * PlayerEventBridge, then through that bridge's owner. It sends the sink's current event time, the
 * event code and a freshly built callback object tagged with a byte. Nothing is cached between
 * runs, so each run reads the sink and its time afresh.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    /**
     * Chooses the branch in run; any byte outside 0 to 8, including negative values, reaches the
     * default branch.
     */
    public final byte kind;
    /**
     * When run executes, its secondary field must hold a PlayerEventBridge, or the cast throws
     * ClassCastException.
     */
    public final AudioEventRelay target;

    public CallbackRunnable(AudioEventRelay target, androidx.media3.common.a_2 ignored, DecoderReuseInfo extra) {
        this.kind = 8;
        this.target = target;
    }

    public CallbackRunnable(AudioEventRelay target, long delay) {
        this.kind = 2;
        this.target = target;
    }

    public CallbackRunnable(AudioEventRelay target, int mode, long start, long end) {
        this.kind = 1;
        this.target = target;
    }

    /**
     * This is the only constructor that lets the caller choose kind, so it is the only way to
     * reach kinds 0, 3, 5, 6, 7 or the default branch.
     */
    public CallbackRunnable(AudioEventRelay owner, Object payload, byte kindValue) {
        this.kind = kindValue;
        this.target = owner;
    }

    public CallbackRunnable(AudioEventRelay target, String name, long start, long end) {
        this.kind = 4;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each kind forwards one event code to the analytics sink
        switch (kind) {
            // Kind 0 sends code 1029. Kinds 0, 4 and 6 build an AnalyticsCallback, and every other
            // kind builds an AudioAnalyticsCallback.
            case 0: {
                PlayerEventBridge outer = (PlayerEventBridge) target.secondary;
                String info = MediaUtil.DEVICE_INFO;
                AnalyticsSink sink = outer.owner.sink;
                // The timestamp is read from the same sink just before sending, so the event
                // carries the time at run, not at construction.
                sink.sendEvent(sink.currentEventTime(), 1029, new AnalyticsCallback((byte) 24));
                return;
            }
            case 1: {
                PlayerEventBridge outer = (PlayerEventBridge) target.secondary;
                String info = MediaUtil.DEVICE_INFO;
                AnalyticsSink sink = outer.owner.sink;
                sink.sendEvent(sink.currentEventTime(), 1011, new AudioAnalyticsCallback((byte) 17));
                return;
            }
            case 2: {
                PlayerEventBridge outer = (PlayerEventBridge) target.secondary;
                String info = MediaUtil.DEVICE_INFO;
                AnalyticsSink sink = outer.owner.sink;
                sink.sendEvent(sink.currentEventTime(), 1010, new AudioAnalyticsCallback((byte) 18));
                return;
            }
            case 3: {
                PlayerEventBridge outer = (PlayerEventBridge) target.secondary;
                String info = MediaUtil.DEVICE_INFO;
                AnalyticsSink sink = outer.owner.sink;
                sink.sendEvent(sink.currentEventTime(), 1032, new AudioAnalyticsCallback((byte) 19));
                return;
            }
            case 4: {
                PlayerEventBridge outer = (PlayerEventBridge) target.secondary;
                String info = MediaUtil.DEVICE_INFO;
                AnalyticsSink sink = outer.owner.sink;
                sink.sendEvent(sink.currentEventTime(), 1008, new AnalyticsCallback((byte) 16));
                return;
            }
            case 5: {
                PlayerEventBridge outer = (PlayerEventBridge) target.secondary;
                String info = MediaUtil.DEVICE_INFO;
                AnalyticsSink sink = outer.owner.sink;
                sink.sendEvent(sink.currentEventTime(), 1012, new AudioAnalyticsCallback((byte) 23));
                return;
            }
            case 6: {
                PlayerEventBridge outer = (PlayerEventBridge) target.secondary;
                String info = MediaUtil.DEVICE_INFO;
                AnalyticsSink sink = outer.owner.sink;
                sink.sendEvent(sink.currentEventTime(), 1007, new AnalyticsCallback((byte) 28));
                return;
            }
            case 7: {
                PlayerEventBridge outer = (PlayerEventBridge) target.secondary;
                String info = MediaUtil.DEVICE_INFO;
                AnalyticsSink sink = outer.owner.sink;
                sink.sendEvent(sink.currentEventTime(), 1014, new AudioAnalyticsCallback((byte) 13));
                return;
            }
            case 8: {
                PlayerEventBridge outer = (PlayerEventBridge) target.secondary;
                String info = MediaUtil.DEVICE_INFO;
                AnalyticsSink sink = outer.owner.sink;
                sink.sendEvent(sink.currentEventTime(), 1009, new AudioAnalyticsCallback((byte) 10));
                return;
            }
            // Any other kind, for example 9 or -1, sends code 1031.
            default: {
                PlayerEventBridge outer = (PlayerEventBridge) target.secondary;
                String info = MediaUtil.DEVICE_INFO;
                AnalyticsSink sink = outer.owner.sink;
                sink.sendEvent(sink.currentEventTime(), 1031, new AudioAnalyticsCallback((byte) 14));
            }
        }
    }
}
