/*
 * Base for a media source shared by several callers. It tracks which callers have prepared it,
 * which of them are enabled, the looper it was first prepared on and the latest timeline. prepare,
 * enable, releaseSource and removeSource move callers between those sets, and call the onEnabled,
 * onDisabled, prepareSourceInternal and releaseSourceInternal hooks when a set changes state.
 * setTimeline pushes each new timeline to every prepared caller, and two dispatchers hold listener
 * entries that the remove methods drop by identity.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class StreamSourceBase {
    public final ListenerDispatcher drmEventDispatcher;
    public final ListenerDispatcher eventDispatcher;
    /**
     * Subset of the callers in sourceListeners that are currently enabled; its moves between empty
     * and non-empty trigger onEnabled and onDisabled.
     */
    public final HashSet enabledCallers;
    public PlayerIdentity loadContext;
    public Looper playbackLooper;
    public final ArrayList sourceListeners;
    public Source timeline;
    public DrmEventListener transferListener;

    public StreamSourceBase() {
        ArrayList arrayList = new ArrayList(1);
        this.sourceListeners = arrayList;
        this.enabledCallers = new HashSet(1);
        this.eventDispatcher = new ListenerDispatcher(new CopyOnWriteArrayList(), 0, null);
        this.drmEventDispatcher = new ListenerDispatcher(new CopyOnWriteArrayList(), 0, null);
    }

    /**
     * Emptiness is read before the removal so that onDisabled fires only when this call empties
     * the set. e.g. {A} minus A fires it, {A} minus B does not, and an empty set never fires it.
     */
    public final void releaseSource(SourceCaller caller) {
        boolean isEmpty = this.enabledCallers.isEmpty();
        this.enabledCallers.remove(caller);
        if (isEmpty || !this.enabledCallers.isEmpty()) {
            return;
        }
        onDisabled();
    }

    public void onDisabled() {
    }

    public final void enable(SourceCaller caller) {
        // Throws NullPointerException unless prepare has already set the looper. Adding a caller
        // that is already present leaves the set non-empty, so onEnabled is not called again.
        this.playbackLooper.getClass();
        boolean isEmpty = this.enabledCallers.isEmpty();
        this.enabledCallers.add(caller);
        if (isEmpty) {
            onEnabled();
        }
    }

    public void onEnabled() {
    }

    public Source getInitialTimeline() {
        return null;
    }

    public boolean allowsTimelineUpdate() {
        return true;
    }

    public void onPrepareSource() {
    }

    public abstract Period createPeriod(PeriodId periodId, AppServices appServices, long startPosition);

    /**
     * Every call must come from the thread that owns the looper seen on the first call. The first
     * caller is enabled directly and starts prepareSourceInternal, without onEnabled.
     */
    public final void prepare(SourceCaller caller, DrmEventListener drmEventListener, PlayerIdentity playerIdentity) {
        Looper myLooper = Looper.myLooper();
        Looper looper = this.playbackLooper;
        Preconditions2.checkStateTrue(looper == null || looper == myLooper);
        this.transferListener = drmEventListener;
        this.loadContext = playerIdentity;
        Source source = this.timeline;
        this.sourceListeners.add(caller);
        if (this.playbackLooper == null) {
            this.playbackLooper = myLooper;
            this.enabledCallers.add(caller);
            playerIdentity.getClass();
            prepareSourceInternal(playerIdentity);
            return;
        }
        // A later caller gets the stored timeline at once. If none exists yet, it waits in
        // sourceListeners for the next setTimeline.
        if (source != null) {
            enable(caller);
            caller.onTimelineChanged(this, source);
        }
    }

    public abstract MediaEntry getMediaItem();

    /**
     * Callers are told in the order they were prepared; a callback must not add or remove callers,
     * or the ArrayList iterator throws.
     */
    public final void setTimeline(Source source) {
        this.timeline = source;
        Iterator it = this.sourceListeners.iterator();
        while (it.hasNext()) {
            SourceCaller caller = (SourceCaller) it.next();
            caller.onTimelineChanged(this, source);
        }
    }

    public abstract void prepareSourceInternal(PlayerIdentity playerIdentity);

    /**
     * Accepts only SamplePeriod, and its sample buffers are cleared and detached only if it was
     * prepared.
     */
    public void releasePeriod(Period period) {
        SamplePeriod samplePeriod = (SamplePeriod) period;
        if (samplePeriod.prepared) {
            for (SampleBuffer sampleBuffer : samplePeriod.sampleQueues) {
                sampleBuffer.discardToEnd();
                TypedHolder typedHolder = sampleBuffer.sessionHolder;
                if (typedHolder != null) {
                    typedHolder.onDetach(sampleBuffer.eventDispatcher);
                    sampleBuffer.sessionHolder = null;
                    sampleBuffer.format = null;
                }
            }
        }
        AppServices appServices = samplePeriod.loader;
        ReleasableExecutor releasableExecutor = (ReleasableExecutor) appServices.executor;
        LoadTask loadTask = (LoadTask) appServices.currentTask;
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        // The current load is cancelled before a release task is queued and the executor is handed
        // to its releaser. Then pending handler messages are dropped so no callback runs on the
        // released period.
        releasableExecutor.execute(new TaskDispatcher3(samplePeriod, (byte) 19));
        ((ReleaseCallback) releasableExecutor.releaser).accept(releasableExecutor.executor);
        samplePeriod.handler.removeCallbacksAndMessages(null);
        samplePeriod.callback = null;
        samplePeriod.released = true;
    }

    /**
     * The caller is removed from listeners before the emptiness check, so the last caller to leave
     * takes the full reset path.
     */
    public final void removeSource(SourceCaller caller) {
        this.sourceListeners.remove(caller);
        if (!this.sourceListeners.isEmpty()) {
            releaseSource(caller);
            return;
        }
        // With the looper cleared, a later prepare adopts the caller's thread again and calls
        // prepareSourceInternal afresh; loadContext is left as it was.
        this.playbackLooper = null;
        this.timeline = null;
        this.transferListener = null;
        this.enabledCallers.clear();
        releaseSourceInternal();
    }

    public abstract void releaseSourceInternal();

    /**
     * CopyOnWriteArrayList iterates a snapshot, so removing during the loop is allowed, and every
     * entry holding this exact listener is dropped.
     */
    public final void removeDrmEventListener(DrmSessionListener drmSessionListener) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.drmEventDispatcher.listeners;
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            DrmListenerEntry entry = (DrmListenerEntry) it.next();
            if (entry.listener == drmSessionListener) {
                copyOnWriteArrayList.remove(entry);
            }
        }
    }

    public abstract void setSourceConfig(MediaEntry mediaEntry);

    public final void removeEventListener(SourceEventListener sourceEventListener) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.eventDispatcher.listeners;
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            SourceListenerEntry entry = (SourceListenerEntry) it.next();
            if (entry.listener == sourceEventListener) {
                copyOnWriteArrayList.remove(entry);
            }
        }
    }
}
