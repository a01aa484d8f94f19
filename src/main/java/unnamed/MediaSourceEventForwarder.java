/*
 * Forwards media load and data events from one child source to a host's event dispatcher,
 * rewriting each event's identifiers into the host's terms first. resolvePair shifts the group
 * index by the registry's count and rewraps the period uid with the registry's lock object. Each
 * callback posts a task to the host's handler only when that mapping succeeds, so events for
 * periods the registry does not list are dropped.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class MediaSourceEventForwarder implements MediaEventListener, SessionEventListener {

    public final MediaSourceHost dispatcher;
    /**
     * Supplies the registered periods, the index offset count and the lock object used to wrap
     * uids.
     */
    public final MediaPeriodRegistry mediaPeriodRegistry;

    public MediaSourceEventForwarder(MediaSourceHost host, MediaPeriodRegistry registry) {

        this.dispatcher = host;
        this.mediaPeriodRegistry = registry;
    }

    /**
     * Returns null when a non-null period matches no registered period; a null period always maps,
     * with a null period in the pair.
     */
    public final Pair resolvePair(int mediaPeriodGroupIndex, PeriodId period) {

        PeriodId nMediaPeriod;
        MediaPeriodRegistry mediaPeriodRegistry = this.mediaPeriodRegistry;

        if (period != null) {

            int i = 0;
            for (; ; ) {
                if (i < mediaPeriodRegistry.items.size()) {

                    PeriodId nextPeriod = (PeriodId) mediaPeriodRegistry.items.get(i);
                    // Periods are matched by sequence number alone; the first match wins.
                    if (nextPeriod.sequence == period.sequence) {

                        Object nextId = period.uid;
                        Object lock = mediaPeriodRegistry.lock;
                        int firstIndex = ConcatenatedTimeline2.FIRST_INDEX;
                        // The new uid is a Pair of the registry's lock and the original uid,
                        // distinguishing this child's periods from others.
                        nMediaPeriod = period.withUid(Pair.create(lock, nextId));
                    } else {
                        i++;
                        continue;
                    }
                    break;
                } else {
                    nMediaPeriod = null;
                    break;
                }
            }

            if (nMediaPeriod == null) return null;

        } else nMediaPeriod = null;

        // The index is offset by the registry's count, e.g. group index 2 with count 5 yields 7.
        int nextPeriodIndex = mediaPeriodGroupIndex + mediaPeriodRegistry.count;
        return Pair.create(nextPeriodIndex, nMediaPeriod);
    }

    @Override
    public final void onLoadError(int mediaPeriodGroupIndex, PeriodId period, LoadInfo loadInfo, MediaData contentMetadata, IOException iOException, boolean flag) {

        Pair nextPeriodIndex = resolvePair(mediaPeriodGroupIndex, period);
        // A null pair means the period is not registered, so nothing is posted.
        if (nextPeriodIndex != null) {
            ((EventDispatcher) dispatcher.handler).post(new ErrorEventTask((byte) 1, this, nextPeriodIndex, loadInfo, contentMetadata, iOException, flag));
        }
    }

    @Override
    public final void onLoadStarted(int mediaPeriodGroupIndex, PeriodId period, LoadInfo loadInfo, MediaData contentMetadata, int count) {

        Pair nextPeriodIndex = resolvePair(mediaPeriodGroupIndex, period);
        if (nextPeriodIndex != null) {
            ((EventDispatcher) dispatcher.handler).post(new DispatchRunnable3(this, nextPeriodIndex, loadInfo, contentMetadata, count));
        }
    }

    @Override
    public final void onMediaDataChanged(int mediaPeriodGroupIndex, PeriodId period, MediaData contentMetadata) {

        Pair nextPeriodIndex = resolvePair(mediaPeriodGroupIndex, period);
        if (nextPeriodIndex != null) {
            ((EventDispatcher) dispatcher.handler).post(new MultiTaskRunnable2(this, nextPeriodIndex, contentMetadata, (byte) 26));
        }
    }

    @Override
    public final void onLoadCompleted(int mediaPeriodGroupIndex, PeriodId period, LoadInfo loadInfo, MediaData contentMetadata) {

        Pair nextPeriodIndex = resolvePair(mediaPeriodGroupIndex, period);
        if (nextPeriodIndex != null) {
            ((EventDispatcher) dispatcher.handler).post(new LoadEventTask(this, nextPeriodIndex, loadInfo, contentMetadata, (byte) 0));
        }
    }

    @Override
    public final void onLoadCanceled(int mediaPeriodGroupIndex, PeriodId period, LoadInfo loadInfo, MediaData contentMetadata) {

        Pair nextPeriodIndex = resolvePair(mediaPeriodGroupIndex, period);
        if (nextPeriodIndex != null) {
            ((EventDispatcher) dispatcher.handler).post(new LoadEventTask(this, nextPeriodIndex, loadInfo, contentMetadata, (byte) 1));
        }
    }
}
