/*
 * Returns the GestureTracker2 stored under the handle's rangKey in the touch state's cache. On the
 * first call it builds one over the given SelectionOverlay and stores it, so later calls with the
 * same key share one tracker.
 */
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

/**
 * The skew handle's guide-line tracker, made on first use and kept per key in the touch state's
 * cache (case 14 of DispatchLambda.2).
 */
public final class SkewTrackerLazy implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;

    public SkewTrackerLazy(TouchMatrixState first, SkewLineHandle second, SelectionOverlay third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        TouchMatrixState photoState = (TouchMatrixState) first;
        SkewLineHandle localControl = (SkewLineHandle) second;
        SelectionOverlay layerState = (SelectionOverlay) third;
        HashMap trackers = photoState.cache;
        String key = localControl.rangKey;
        GestureTracker2 tracker;
        // An existing entry keeps its original overlay; the overlay passed now is used only when
        // no tracker exists yet.
        if (trackers.containsKey(key)) {
            Object existing = trackers.get(key);
            existing.getClass();
            tracker = (GestureTracker2) existing;
        } else {
            tracker = new GestureTracker2(layerState);
            trackers.put(key, tracker);
        }

        return tracker;
    }
}
