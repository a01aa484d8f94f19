/*
 * Collects timing events measured against a parent start point and turns them into a report of
 * name.elapsed pairs. When the GROUP_TIMINGS_BY_START flag is on, the report also groups names by
 * their shared start time. A caller takes a root from startTiming, records children with addEvent,
 * then calls buildReport, which drains the pending list so each event is reported once. A separate
 * parameter map, seeded with action and ad_format, is updated through mergeParam using per-key
 * strategies from the current config. The lock guards both the event list and the parameter map
 * whenever they are touched after construction.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public final class AdTimingRecorder {

    /**
     * Events in arrival order; buildReport empties it on every call.
     */
    public final LinkedList pendingEvents;

    public final LinkedHashMap params;


    public final Object lock;

    public AdTimingRecorder(String adFormat) {
        pendingEvents = new LinkedList();
        params = new LinkedHashMap();
        lock = new Object();
        params.put("action", "make_wv");
        params.put("ad_format", adFormat);
    }

    /**
     * The root carries the current elapsed-realtime clock, no name and no parent, so buildReport
     * never reports it. Each child's time has the root's time subtracted from it, so child times
     * only make sense on the same clock.
     */
    public static final TimingEvent startTiming() {
        return new TimingEvent(SystemClock.elapsedRealtime(), null, null);
    }

    public final void addEvent(TimingEvent parent, long time, String... names) {
        synchronized (lock) {
            // Only names[0] is kept; an empty names array throws ArrayIndexOutOfBoundsException.
            pendingEvents.add(new TimingEvent(time, names[0], parent));
        }

    }

    public final TimingReport buildReport() {
        FeatureFlag groupFlag = FeatureFlags.GROUP_TIMINGS_BY_START;
        boolean booleanValue = (Boolean) FlagRegistry.INSTANCE.flagReader.read(groupFlag);
        StringBuilder stringBuilder = new StringBuilder();
        Map<Long, StringBuilder> hashMap = booleanValue ? new HashMap() : null;
        synchronized (lock) {
            LinkedList<TimingEvent> linkedList = this.pendingEvents;
            for (TimingEvent timingEvent : linkedList) {
                long time = timingEvent.time;
                String str = timingEvent.name;

                TimingEvent timingEvent2 = timingEvent.parent;

                // Events without a parent, or with a time of zero or less, are skipped. Example:
                // parent at 1000 and event "load" at 1250 appends "load.250,".
                if ((timingEvent2 == null ? 0 : 1) != 0 && time > 0) {
                    long j = time - timingEvent2.time;
                    stringBuilder.append(str);
                    stringBuilder.append('.');
                    stringBuilder.append(j);
                    stringBuilder.append(',');
                    if (booleanValue) {
                        // The first event for a parent start time opens its group; later ones are
                        // appended with '+', giving for example "load+render".
                        if (hashMap != null && !hashMap.containsKey(timingEvent2.time)) {
                            hashMap.put(timingEvent2.time, new StringBuilder(str));
                        } else if (hashMap != null) {
                            StringBuilder stringBuilder2 = hashMap.get(timingEvent2.time);
                            if (stringBuilder2 != null) {
                                stringBuilder2.append('+');

                                stringBuilder2.append(str);
                            }
                        }
                    }
                }
            }
            // The list is cleared inside the lock, so events added during the build land in the
            // next report.
            linkedList.clear();
            if (!TextUtils.isEmpty(null)) {
                stringBuilder.append((String) null);
            } else {
                // Drops the trailing comma: "a.5,b.9," becomes "a.5,b.9".
                if (stringBuilder.length() > 0) {
                    stringBuilder.setLength(stringBuilder.length() - 1);
                }
            }
            String obj;
            StringBuilder stringBuilder3 = new StringBuilder();
            if (booleanValue) {
                // HashMap iteration order, so groups are not guaranteed to come out in start-time
                // order.
                for (Map.Entry<Long, StringBuilder> next : hashMap.entrySet()) {
                    stringBuilder3.append(next.getValue());
                    stringBuilder3.append('.');
                    // Convert the elapsed-realtime key into wall-clock milliseconds.
                    long currentTimeMillis = System.currentTimeMillis();
                    // Example: key 5000, elapsed clock now 8000 and wall clock now 100000 give
                    // 97000.
                    stringBuilder3.append(((Long) next.getKey()).longValue() -
                                    SystemClock.elapsedRealtime() +
                            currentTimeMillis);
                    stringBuilder3.append(',');
                }

                if (stringBuilder3.length() > 0) {
                    stringBuilder3.setLength(stringBuilder3.length() - 1);
                }
                obj = stringBuilder3.toString();
            } else {
                obj = null;
            }
            // The grouped string is null when the flag is off.
            return new TimingReport(stringBuilder.toString(), obj, (byte) 5);
        }

    }

    public final void mergeParam(String str, String str2) {
        // Empty or null values are ignored, and so is the whole call when no config is available.
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        MergeConfig mergeConfig = ServiceContainer.INSTANCE.configSource.current();
        if (mergeConfig != null) {
            synchronized (lock){
                MergeStrategy mergeStrategy = (MergeStrategy) ((HashMap) mergeConfig.strategies).get(str);
                if (mergeStrategy == null) {
                    // Keys with no configured strategy use KEEP_NEW.
                    mergeStrategy = MergeStrategy.KEEP_NEW;
                }
                LinkedHashMap linkedHashMap = this.params;
                // The strategy receives the current value (null for a new key) and the incoming
                // value, and its result replaces the entry.
                linkedHashMap.put(str, mergeStrategy.merge((String) linkedHashMap.get(str), str2));
            }

        }
    }
}
