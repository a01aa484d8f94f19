/*
 * Turns player, ad and media-load callbacks into timed analytics events. Each callback picks a
 * media period: the current one, the loading one, or one the caller names. From it, it builds an
 * EventTime snapshot of the timeline, window, position and buffered duration. postEvent then
 * stores the snapshot under an integer flag in sessions and flushes it through the listener
 * catalog. setPlayer must run before any callback, because every path reads this.player. The
 * period and window objects are scratch buffers reused across lookups, and the period is shared
 * with the media period queue.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.zzau;
import com.google.android.gms.internal.ads.zzjr;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class AnalyticsCollector
        implements AdEventListener2, MediaLoadListener, SessionEventListener {
    /**
     * getClass in generateEventTime only null-checks the clock; the time itself comes from
     * SystemClock.
     */
    public final ImageMetadataWriter clock;
    /**
     * setPlayer replaces this with a catalog bound to the player's looper and carries the listener
     * set over, so registrations survive.
     */
    public ClassCatalog listeners;
    public PlayerWrapper player;
    public HandlerWrapper playbackHandler;
    public final BodySnapshotList mediaPeriodQueue;
    public final Period2 period;
    public final Registry window;
    /**
     * Cleared in onChanged when the reason is 1; nothing in this class sets it.
     */
    public boolean pendingReset;
    /**
     * Maps an event flag to the EventTime last posted with it; a later event with the same flag
     * overwrites the entry.
     */
    public final SparseArray sessions;

    public AnalyticsCollector(ImageMetadataWriter clock) {
        clock.getClass();
        this.clock = clock;
        String str = ArrayUtils2.TAG;
        Looper myLooper = Looper.myLooper();
        // Listeners start on the calling thread's looper, or on the main looper's thread if the
        // caller has none, until setPlayer rebinds them.
        Thread thread = (myLooper == null ? Looper.getMainLooper() : myLooper).getThread();
        this.listeners = new ClassCatalog(thread, (byte) 3);
        this.period = new Period2();
        this.window = new Registry();
        BodySnapshotList queue = new BodySnapshotList();
        // The queue resolves periods into this same Period2, so both share one scratch object.
        queue.period = this.period;
        ImmutablePeriodCollection emptyList = ImmutablePeriodList.EMPTY;
        queue.timeline = RegularPeriodList.EMPTY;
        queue.mediaPeriods = PeriodTimelineMap.EMPTY;
        this.mediaPeriodQueue = queue;
        this.sessions = new SparseArray<>();
    }

    public final EventTime currentEventTime() {
        return eventTimeForMediaPeriod((MediaPeriodId) this.mediaPeriodQueue.currentMediaPeriod);
    }

    public final EventTime eventTimeForLoadingPeriod() {
        return eventTimeForMediaPeriod((MediaPeriodId) this.mediaPeriodQueue.loadingMediaPeriod);
    }

    public final void postEvent(EventTime eventTime, int eventFlag, ListenerEvent event) {
        // The snapshot is stored first; then the event is queued and the catalog is asked to flush
        // pending events at once.
        this.sessions.put(eventFlag, eventTime);
        ClassCatalog catalog = this.listeners;
        catalog.enqueueEventNow(eventFlag, event);
        catalog.flushPending();
    }

    public final EventTime generateEventTime(Timeline timeline, int timelineGroupCount, MediaPeriodId eventMediaPeriodId) {
        long totalBufferedDuration;

        long eventPositionMs = 0L;
        // An empty timeline has no periods, so any period id given with it is dropped and the
        // event is timed as a window event.
        if (true == timeline.isEmpty()) {
            eventMediaPeriodId = null;
        }
        this.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (timeline.equals(this.player.getCurrentTimeline()) && timelineGroupCount == this.player.getCurrentWindowIndex()) {
            // Despite its name, this is only a flag. It is 1 when the event's timeline and window
            // index match the player's current ones, otherwise 0.
            totalBufferedDuration = 1;
        } else {
            totalBufferedDuration = 0;
        }
        if (eventMediaPeriodId != null && eventMediaPeriodId.isAd()) {
            // An ad event takes the player's position only when it is the ad now playing, with the
            // same group and the same index in group; otherwise the position stays 0.
            if (totalBufferedDuration != 0 && this.player.getCurrentAdGroupIndex() == eventMediaPeriodId.adGroupIndex && this.player.getCurrentAdIndexInAdGroup() == eventMediaPeriodId.adIndexInAdGroup) {
                eventPositionMs = this.player.getCurrentPosition();
            }
        } else if (totalBufferedDuration != 0) {
            PlayerWrapper player = this.player;
            // For the current window, the position comes from the underlying player after waiting
            // on the wrapper's lock. verifyThread runs before playbackInfo is read.
            player.lock.block();
            PlayerImpl impl = player.player;
            impl.verifyThread();
            eventPositionMs = impl.positionOf(impl.playbackInfo);
        } else if (!timeline.isEmpty()) {
            // For a non-empty timeline that is not current, the window is loaded into the reused
            // window object and the position comes from toMillis(0L).
            timeline.getWindow(timelineGroupCount, this.window, 0L).getClass();
            eventPositionMs = ArrayUtils2.toMillis(0L);
        }
        // This second half of the snapshot always describes what the player is doing now, whatever
        // the event's own timeline, window and period are.
        MediaPeriodId currentMediaPeriod = (MediaPeriodId) this.mediaPeriodQueue.currentMediaPeriod;
        Timeline currentTimeline = this.player.getCurrentTimeline();
        int currentWindowIndex = this.player.getCurrentWindowIndex();
        long currentPosition = this.player.getCurrentPosition();
        PlayerWrapper player = this.player;
        // Waits on the wrapper's lock again before reading the buffered duration.
        player.lock.block();
        long bufferedDuration = player.player.getBufferedDurationMs();
        return new EventTime(elapsedRealtime, timeline, timelineGroupCount, eventMediaPeriodId, eventPositionMs, currentTimeline, currentWindowIndex, currentMediaPeriod, currentPosition, bufferedDuration);
    }

    public final EventTime eventTimeForMediaPeriod(MediaPeriodId eventMediaPeriodId) {
        this.player.getClass();
        Timeline periodTimeline;
        // A null id, or a period missing from the queue's period-to-timeline map, falls back to
        // the player's current window.
        if (eventMediaPeriodId == null) {
            periodTimeline = null;
        } else {
            periodTimeline = (Timeline) ((PeriodTimelineMap) this.mediaPeriodQueue.mediaPeriods).get(eventMediaPeriodId);
        }
        if (eventMediaPeriodId != null && periodTimeline != null) {
            Timeline timeline = periodTimeline;
            // The window index comes from resolving the period's uid in that timeline, reusing
            // this.period.
            return generateEventTime(timeline, timeline.getPeriodByUid(eventMediaPeriodId.periodUid, this.period).windowIndex, eventMediaPeriodId);
        }
        int windowIndex = this.player.getCurrentWindowIndex();
        Timeline currentTimeline = this.player.getCurrentTimeline();
        // A stale index falls back to the empty timeline. For example, index 3 is out of range
        // when the current timeline has 3 windows (0 to 2).
        if (windowIndex >= currentTimeline.getWindowCount()) {
            currentTimeline = Timeline.EMPTY_TIMELINE;
        }
        return generateEventTime(currentTimeline, windowIndex, null);
    }

    public final void setPlayer(PlayerWrapper player, Looper looper) {
        // Precondition: either no player is set yet, or the queue's timeline is empty; otherwise
        // Preconditions4.checkState fails.
        Preconditions4.checkState(this.player == null || ((ImmutablePeriodList) this.mediaPeriodQueue.timeline).isEmpty());
        this.player = player;
        ImageMetadataWriter clock = this.clock;
        // The clock creates the playback handler on the player's looper.
        this.playbackHandler = clock.createHandler(looper, null);
        ClassCatalog previous = this.listeners;
        BackendRegistry registry = new BackendRegistry(this, player);
        Thread thread = looper.getThread();
        boolean checkThread = previous.checkThread;
        CopyOnWriteArraySet listenerSet = (CopyOnWriteArraySet) previous.listeners;
        // The new catalog keeps the old listener set and thread-check flag but dispatches on the
        // given looper's thread. Its BackendRegistry is built from this collector and the player.
        this.listeners = new ClassCatalog(listenerSet, looper, thread, clock, registry, checkThread);
    }

    @Override
    public final void onEvent() {
    }

    @Override
    public final void onOpened() {
        PlayerWrapper player = this.player;
        player.getClass();
        BodySnapshotList snapshotListTracker = this.mediaPeriodQueue;
        // The current period is re-resolved and the timeline updated before the snapshot is taken,
        // so the event shows the new state and not the last reported one.
        snapshotListTracker.currentMediaPeriod = BodySnapshotList.resolveCurrentPeriod(player, (ImmutablePeriodList) snapshotListTracker.timeline, (MediaPeriodId) snapshotListTracker.lastReportedMediaPeriod, (Period2) snapshotListTracker.period);
        snapshotListTracker.updateTimeline(player.getCurrentTimeline());
        postEvent(currentEventTime(), 0, new SimpleEventRelay((byte) 21));
    }

    @Override
    public final void onClosed() {
        postEvent(currentEventTime(), 1, new EventForwarder((byte) 21));
    }

    @Override
    public final void onFailed() {
        postEvent(currentEventTime(), 2, new NotifyAction((byte) 22));
    }

    @Override
    public final void onLoaded() {
        postEvent(currentEventTime(), 14, new NotifyAction((byte) 23));
    }

    @Override
    public final void onClicked() {
        postEvent(currentEventTime(), 3, new ListenerAction((byte) 22));
    }

    @Override
    public final void onImpression() {
        postEvent(currentEventTime(), 13, new CallbackAction((byte) 22));
    }

    @Override
    public final void onPaused() {
        // Uses flag -1, while every other callback here uses a non-negative flag.
        postEvent(currentEventTime(), -1, new MultiTypeHandler((byte) 22));
    }

    @Override
    public final void onProgress(int progress) {
        EventTime currentEventTime = currentEventTime();
        postEvent(currentEventTime, 4, new ColorStopParser(currentEventTime, progress));
    }

    @Override
    public final void onResumed() {
        postEvent(currentEventTime(), 5, new DispatchAction((byte) 22));
    }

    @Override
    public final void onDismissed() {
        postEvent(currentEventTime(), 6, new ConfigHolder((byte) 22));
    }

    @Override
    public final void onCompleted() {
        postEvent(currentEventTime(), 7, new PublicKeyParser((byte) 22));
    }

    @Override
    public final void onRewarded() {
        postEvent(currentEventTime(), 12, new EventForwarder((byte) 22));
    }

    @Override
    public final void onExpanded() {
        // This callback and the three after it time the event against the loading period, not the
        // playing one.
        postEvent(eventTimeForLoadingPeriod(), 21, new RelayAction((byte) 23));
    }

    @Override
    public final void onCollapsed() {
        postEvent(eventTimeForLoadingPeriod(), 22, new PublicKeyParser((byte) 20));
    }

    @Override
    public final void onStarted() {
        postEvent(eventTimeForLoadingPeriod(), 23, new ListenerAction((byte) 23));
    }

    @Override
    public final void onReady() {
        postEvent(eventTimeForLoadingPeriod(), 24, new DispatchAction((byte) 21));
    }

    @Override
    public final void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int cachedAtEndOfStream) {
        // Media-load callbacks use flags 1000 to 1004 and are timed for the window and period the
        // caller names.
        postEvent(eventTimeForWindow(windowIndex, mediaPeriodId), 1000, new ConfigHolder((byte) 21));
    }

    /**
     * A known period id is timed through eventTimeForMediaPeriod. An unknown id keeps the caller's
     * window index and id but uses the empty timeline. A null id uses the player's current
     * timeline if the index is in range, otherwise the empty one.
     */
    public final EventTime eventTimeForWindow(int windowIndex, MediaPeriodId mediaPeriodId) {
        PlayerWrapper player = this.player;
        player.getClass();
        if (mediaPeriodId != null) {
            if ((Timeline) ((PeriodTimelineMap) this.mediaPeriodQueue.mediaPeriods).get(mediaPeriodId) != null) {
                return eventTimeForMediaPeriod(mediaPeriodId);
            }
            return generateEventTime(Timeline.EMPTY_TIMELINE, windowIndex, mediaPeriodId);
        }
        Timeline currentTimeline = player.getCurrentTimeline();
        if (windowIndex >= currentTimeline.getWindowCount()) {
            currentTimeline = Timeline.EMPTY_TIMELINE;
        }
        return generateEventTime(currentTimeline, windowIndex, null);
    }

    @Override
    public final void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        EventTime eventTimeForWindow = eventTimeForWindow(windowIndex, mediaPeriodId);
        postEvent(eventTimeForWindow, 1003, new LoadErrorEvent(eventTimeForWindow, loadEventInfo, mediaLoadData, error, wasCanceled));
    }

    @Override
    public final void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        EventTime eventTimeForWindow = eventTimeForWindow(windowIndex, mediaPeriodId);
        postEvent(eventTimeForWindow, 1004, new MediaDataEvent(eventTimeForWindow, mediaLoadData, (byte) 25));
    }

    @Override
    public final void onRequest(zzau request) {
        EventTime currentEventTime;
        MediaPeriodId mediaPeriodId;
        // A zzjr request carrying a non-null period id is timed for that period; anything else is
        // timed for the current period.
        if (request instanceof zzjr && (mediaPeriodId = ((zzjr) request).h) != null) {
            currentEventTime = eventTimeForMediaPeriod(mediaPeriodId);
        } else {
            currentEventTime = currentEventTime();
        }
        postEvent(currentEventTime, 10, new SimpleEventRelay((byte) 22));
    }

    @Override
    public final void onResponse(zzau response) {
        EventTime currentEventTime;
        MediaPeriodId mediaPeriodId;
        if (response instanceof zzjr && (mediaPeriodId = ((zzjr) response).h) != null) {
            currentEventTime = eventTimeForMediaPeriod(mediaPeriodId);
        } else {
            currentEventTime = currentEventTime();
        }
        // Shares flag 10 with onRequest, so in sessions its snapshot replaces the request's.
        postEvent(currentEventTime, 10, new DelegateHolder3(currentEventTime, response, (byte) 13));
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        postEvent(eventTimeForWindow(windowIndex, mediaPeriodId), 1001, new PrivateKeyParser((byte) 21));
    }

    @Override
    public final void onError(ErrorDetails error) {
        // Errors are timed against the loading period.
        EventTime eventTimeForLoadingPeriod = eventTimeForLoadingPeriod();
        postEvent(eventTimeForLoadingPeriod, 25, new ErrorEvent(eventTimeForLoadingPeriod, error, (byte) 19));
    }

    @Override
    public final void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        postEvent(eventTimeForWindow(windowIndex, mediaPeriodId), 1002, new PublicKeyParser((byte) 21));
    }

    @Override
    public final void onChanged(PositionInfo oldTimeline, PositionInfo newTimeline, int reason) {
        // Reason 1 clears pendingReset before the event is built.
        if (reason == 1) {
            this.pendingReset = false;
            reason = 1;
        }
        PlayerWrapper player = this.player;
        player.getClass();
        BodySnapshotList snapshotListTracker = this.mediaPeriodQueue;
        // As in onOpened, the current period is re-resolved before the snapshot, but here the
        // timeline is not updated.
        snapshotListTracker.currentMediaPeriod = BodySnapshotList.resolveCurrentPeriod(player, (ImmutablePeriodList) snapshotListTracker.timeline, (MediaPeriodId) snapshotListTracker.lastReportedMediaPeriod, (Period2) snapshotListTracker.period);
        EventTime currentEventTime = currentEventTime();
        postEvent(currentEventTime, 11, new ColorStopParser(currentEventTime, reason, oldTimeline, newTimeline));
    }
}
