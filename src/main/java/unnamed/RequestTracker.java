/*
 * Tracks request events keyed by EventSettings in insertion order, each paired with a TrackedEntry
 * whose status is updated over time. addRequests registers events, enqueue records one and hooks a
 * completion onto its task, markDone updates a status, and getStatus sums up the entries as one
 * string. All four methods are synchronized on the tracker, so they share a consistent map.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RequestTracker {
    public boolean isRunning;
    public long lastDeadline;
    public long lastElapsedTime;
    public final LinkedHashMap entries = new LinkedHashMap<>();
    public final ClockSource clock;
    public final RequestStore store;
    public final boolean isEnabled;
    public final TrackerConfig config;
    public final TaskExecutor executor;

    public RequestTracker(ClockSource clock, RequestStore store, TrackerConfig config, TaskExecutor executor) {
        this.clock = clock;
        this.store = store;
        ConfigKey flag = ConfigKeys.TRACKING_ENABLED;
        // The flag is read once here, so later changes to it do not affect this tracker.
        this.isEnabled = (Boolean) FlagRegistry.instance.reader.read(flag);
        this.config = config;
        this.executor = executor;
    }

    public final synchronized void addRequests(List adRequest) {
        ((Clock) clock).getClass();
        this.lastElapsedTime = SystemClock.elapsedRealtime();
        for (EventSettings event : (List<EventSettings>) adRequest) {
            String trackingId = event.trackingId;
            // Events with a null or empty trackingId are skipped; a repeated event replaces its
            // entry but keeps its original position in the map.
            if (!TextUtils.isEmpty(trackingId)) {
                this.entries.put(event, new TrackedEntry(trackingId, event.trackingLabel, Integer.MAX_VALUE, 0L, null));
            }
        }
    }

    public final synchronized void enqueue(ResultPair result, EventSettings event, ListenableTask task, RequestCallback callback) {
        RequestInfo info = (RequestInfo) result.second.payload;
        ((Clock) this.clock).getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String trackingId = event.trackingId;
        // Unlike addRequests, this accepts an empty trackingId; only null is skipped.
        if (trackingId != null) {
            this.entries.put(event, new TrackedEntry(trackingId, event.trackingLabel, 9, 0L, null));
            RequestCompletion completion = new RequestCompletion(this, elapsedRealtime, info, event, trackingId, callback, result);
            ExecutorHandle callbackExecutor = ExecutorRegistry.callbackExecutor;
            // The completion captures the elapsed time taken before registration and is added as a
            // listener on the task, to run on the shared callback executor.
            task.addListener(new CallbackWrapper(task, completion, (byte) 0), callbackExecutor);
        }
    }

    public final synchronized void markDone(EventSettings event) {
        TrackedEntry entry = (TrackedEntry) this.entries.get(event);
        // The status becomes 8 only for a known event and only while isRunning is false; otherwise
        // the call does nothing.
        if (entry != null && !this.isRunning) {
            entry.status = 8;
            return;
        }
    }

    public final synchronized String getStatus() {
        ArrayList list = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            TrackedEntry value = (TrackedEntry) entry.getValue();
            // Entries still at Integer.MAX_VALUE, as set by addRequests, are left out; for
            // example, statuses MAX_VALUE, 9 and 8 yield two toString results joined by one
            // underscore.
            if (value.status != Integer.MAX_VALUE) {
                list.add(value.toString());
            }
        }
        return TextUtils.join("_", list);
    }
}
