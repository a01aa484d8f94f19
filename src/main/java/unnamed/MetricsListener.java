/*
 * Forwards load and format events from one child of a CompositeSource to the owner's listeners.
 * Before each event, updateTarget maps the child's period id into the owner's id space. It
 * rebuilds the primary and secondary dispatchers when the mapped id differs from their current
 * target. If the mapping fails, the event is dropped. Each callback then maps the load's start and
 * end times through the owner and hands a notifier object to the primary dispatcher.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class MetricsListener implements SessionEventListener, LoadEventListener {
    public final CompositeSource owner;
    public ListenerDispatcher primary;
    /**
     * Both dispatchers share the owner's listener lists and differ only in target period, which
     * updateTarget keeps equal to the last mapped id.
     */
    public ListenerDispatcher secondary;

    /**
     * Identifies this child to the owner in every id and time mapping call.
     */
    public final Object key;

    public MetricsListener(CompositeSource source, Object childKey) {
        owner = source;
        // Targets start as null, so the first non-null mapped id rebuilds both dispatchers.
        primary = new ListenerDispatcher(source.primaryDispatcher.listeners, null);
        this.secondary = new ListenerDispatcher(source.secondaryDispatcher.listeners, null);
        key = childKey;
    }

    // Maps the child's period id into the owner and refreshes both dispatchers when it changed.
    public final boolean updateTarget(PeriodId periodId) {
        PeriodId mappedId;
        CompositeSource source = owner;
        Object childKey = key;
        // A null period id skips mapping and sets null as the target; a non-null id that the owner
        // cannot map returns false.
        if (periodId != null) {
            mappedId = source.mapPeriodId(childKey, periodId);
            if (mappedId == null) {
                return false;
            }
        } else {
            mappedId = null;
        }
        source.resolveIndex(childKey);
        // New dispatchers are made only on change, so repeated events for one period reuse the
        // same objects.
        if (!Objects.equals(this.primary.target, mappedId)) {
            this.primary = new ListenerDispatcher(source.primaryDispatcher.listeners, mappedId);
        }
        if (!Objects.equals(this.secondary.target, mappedId)) {
            this.secondary = new ListenerDispatcher(source.secondaryDispatcher.listeners, mappedId);
        }
        return true;
    }

    @Override
    public final void onLoadError(int index, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean cancelled) {
        // Each callback follows this same order: update the target, map the times, then notify
        // through the primary dispatcher read after the update.
        if (updateTarget(periodId)) {
            ListenerDispatcher dispatcher = this.primary;
            mapTimes(loadData, periodId);
            dispatcher.notifyListeners(new MatrixConsumer(dispatcher, loadInfo, loadData, error, cancelled));
        }
    }

    public final void mapTimes(LoadData loadData, PeriodId periodId) {
        long startTime = loadData.startTime;
        CompositeSource source = owner;
        Object childKey = key;
        // Both the start and end times go through the owner's mapping with this child's key.
        source.mapTime(startTime, childKey);
        source.mapTime(loadData.endTime, childKey);
    }

    @Override
    public final void onLoadStarted(int index, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, int count) {
        if (updateTarget(periodId)) {
            ListenerDispatcher dispatcher = this.primary;
            mapTimes(loadData, periodId);
            dispatcher.notifyListeners(new BodyBeautifyHelper(count, dispatcher, loadInfo, loadData));
        }
    }

    @Override
    public final void onFormatChanged(int index, PeriodId periodId, LoadData loadData) {
        if (updateTarget(periodId)) {
            ListenerDispatcher dispatcher = this.primary;
            mapTimes(loadData, periodId);
            dispatcher.notifyListeners(new BackendRegistry(dispatcher, loadData));
        }
    }

    @Override
    public final void onLoadCompleted(int index, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        if (updateTarget(periodId)) {
            ListenerDispatcher dispatcher = this.primary;
            mapTimes(loadData, periodId);
            dispatcher.notifyListeners(new CompletedNotifier(dispatcher, loadInfo, loadData));
        }
    }

    @Override
    public final void onLoadCanceled(int index, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        if (updateTarget(periodId)) {
            ListenerDispatcher dispatcher = this.primary;
            mapTimes(loadData, periodId);
            dispatcher.notifyListeners(new CanceledNotifier(dispatcher, loadInfo, loadData));
        }
    }
}
