/*
 * Reports one playback analytics event when run. It goes through the EventCollector reached via
 * owner.listener's player. Each constructor only fixes the kind byte. The kind alone selects the
 * event code, the action object and the event time used. Kinds 0, 1, 4 and 5 use the collector's
 * current event time, kinds 2 and 3 use the time of the period the queue is reading, and every
 * other kind reports code 1017.
 */
package unnamed;

public final class AnalyticsRunnable implements Runnable {
    public final byte kind;
    public final Source3 owner;

    /**
     * The (int, long) overload always yields kind 2, and the (long, int) overload below yields
     * kind 3. Argument order alone chooses between them.
     */
    public AnalyticsRunnable(Source3 owner, int repeatCount, long height) {
        this.kind = 2;
        this.owner = owner;
    }

    public AnalyticsRunnable(Source3 owner, long height, int repeatCount) {
        this.kind = 3;
        this.owner = owner;
    }

    public AnalyticsRunnable(Source3 owner, androidx.media3.common.a_2 value, FormatEvaluation evaluation) {
        this.kind = 6;
        this.owner = owner;
    }

    /**
     * This overload takes the kind directly. It is the only way to get kinds 1, 4 and 5, which no
     * other constructor sets.
     */
    public AnalyticsRunnable(Source3 owner, Object value, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public AnalyticsRunnable(Source3 owner, String scheme, long ssrc, long offset) {
        this.kind = 0;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Source3 owner = this.owner;
        // The codes sent per kind are 0→1016, 1→1019, 2→1018, 3→1021, 4→1030, 5→1015, and any
        // other value, including the 6 set by the format overload, →1017.
        switch(kind) {
            case 0: {
                Listener5 listener = (Listener5) owner.listener;
                String name = PlatformInfo.NAME;
                EventCollector collector = listener.player.collector;
                collector.sendEvent(collector.currentEventTime(), 1016, new EventAction((byte) 12));
                return;
            }
            case 1: {
                Listener5 listener = (Listener5) owner.listener;
                String name = PlatformInfo.NAME;
                EventCollector collector = listener.player.collector;
                collector.sendEvent(collector.currentEventTime(), 1019, new EventAction((byte) 1));
                return;
            }
            case 2: {
                Listener5 listener = (Listener5) owner.listener;
                String name = PlatformInfo.NAME;
                EventCollector collector = listener.player.collector;
                // Unlike the current-time cases, this uses eventTimeFor on the queue's
                // readingPeriod, cast to PeriodId. The cast fails if that field holds anything
                // else.
                collector.sendEvent(collector.eventTimeFor((PeriodId) collector.periodQueue.readingPeriod), 1018, new EventAction((byte) 2));
                return;
            }
            case 3: {
                Listener5 listener = (Listener5) owner.listener;
                String name = PlatformInfo.NAME;
                EventCollector collector = listener.player.collector;
                collector.sendEvent(collector.eventTimeFor((PeriodId) collector.periodQueue.readingPeriod), 1021, new EventAction((byte) 3));
                return;
            }
            case 4: {
                Listener5 listener = (Listener5) owner.listener;
                String name = PlatformInfo.NAME;
                EventCollector collector = listener.player.collector;
                // This is the only case that sends a CallbackAction rather than an EventAction.
                collector.sendEvent(collector.currentEventTime(), 1030, new CallbackAction((byte) 29));
                return;
            }
            case 5: {
                Listener5 listener = (Listener5) owner.listener;
                String name = PlatformInfo.NAME;
                EventCollector collector = listener.player.collector;
                collector.sendEvent(collector.currentEventTime(), 1015, new EventAction((byte) 11));
                return;
            }
            default: {
                Listener5 listener = (Listener5) owner.listener;
                String name = PlatformInfo.NAME;
                EventCollector collector = listener.player.collector;
                collector.sendEvent(collector.currentEventTime(), 1017, new EventAction((byte) 8));
                return;
            }
        }
    }
}
