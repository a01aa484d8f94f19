/*
 * Packs many small deferred actions into one Runnable type, selected by a byte task id and applied
 * to one untyped target object. run() switches on the id, casts the target to the class that case
 * expects, and performs a single action such as sending a playback event, refreshing a view,
 * advancing an animation frame or loading font metadata. Some actions take locks held by the
 * target: RequestDispatcher.lock, the entry registry lock and the font loader lock. The target
 * must match the type its id expects, or the cast throws ClassCastException when run() executes.
 * Ids without a case, such as 16 and 27, fall through to default, which passes null to a
 * NullableCallback target.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Trace;
import android.view.animation.Transformation;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.recyclerview.widget.RecyclerView;

import com.telsatec.video.databinding.ControllerFilterBinding;

import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHSLFilter;

public final class TaskRunnable4 implements Runnable {
    /**
     * Chooses which branch of run() executes; set once in a constructor and never changed.
     */
    public final byte taskId;
    public final Object target;

    /**
     * Always creates task 12, the playback event for a PlayerInternal; the int argument is not
     * stored or used.
     */
    public TaskRunnable4(PlayerInternal playerInternal, int variant) {
        this.taskId = 12;
        this.target = playerInternal;
    }

    /**
     * Task 23: under the dispatcher's lock, clears the pending callback and submits the queued
     * request if there is one. The queued request is cleared before submit, so it is sent at most
     * once.
     */
    private final void flushQueuedRequest() {
        RequestDispatcher dispatcher = (RequestDispatcher) this.target;
        synchronized (dispatcher.lock) {
            dispatcher.pendingCallback = null;
            QueuedRequest queuedRequest = dispatcher.queuedRequest;
            if (queuedRequest != null) {
                dispatcher.queuedRequest = null;
                dispatcher.submit(queuedRequest);
            }
        }
    }

    /**
     * Task 28: does nothing unless the session has a connection. Otherwise it calls prepare()
     * first, then refreshes each tracked key that still has an entry in the registry; keys without
     * an entry are skipped.
     */
    private final void refreshTrackedEntries() {
        TrackingSession session = (TrackingSession) this.target;
        if (session.connection != null) {
            session.prepare();
            EntryRegistry registry = (EntryRegistry) session.registry;
            Set trackedKeys = (HashSet) session.trackedKeys;
            // The whole scan runs under the registry's lock, so entries cannot be added or removed
            // by code using the same lock while they are refreshed.
            synchronized (registry.lock) {
                for (EntryKey key : (Set<EntryKey>) trackedKeys) {
                    if (registry.entries.containsKey(key)) {
                        registry.refresh((RegistryEntry) registry.entries.get(key));
                    }
                }
            }
            return;
        }
    }

    @Override
    public final void run() {
        byte b = this.taskId;
        switch (b) {
            case 0:
                {
                    PlaybackEventCollector collector = (PlaybackEventCollector) this.target;
                    // Sends event 1028 stamped with the current event time before releasing the
                    // listeners, so listeners still receive it.
                    collector.sendEvent(collector.currentEventTime(), 1028, new AnalyticsEvent((byte) 26));
                    collector.listeners.release();
                    return;
                }
            case 1:
                {
                    PlaybackMonitor monitor = (PlaybackMonitor) this.target;
                    // Once 300000 ms (five minutes) have accumulated, the session is marked
                    // expired and the counter restarts from zero; below that threshold nothing
                    // happens.
                    if (monitor.elapsedMs >= 300000L) {
                        ((PlaybackSessionState) monitor.sessionHolder.session).expired = true;
                        monitor.elapsedMs = 0L;
                    }
                    return;
                }
            case 2:
                {
                    ((SnapshotCompleter) this.target).setException(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                    return;
                }
            case 3:
                ((ClosableResource) this.target).close();
                return;
            case 4:
                {
                    ScheduledUpdate update = (ScheduledUpdate) this.target;
                    // Sets the pending flag before calling update(); case 8 follows the same order
                    // for its own target type.
                    update.pending = true;
                    update.update();
                    return;
                }
            case 5:
                ((RefreshScheduler) this.target).refresh();
                return;
            case 6:
                ((DispatcherHolder) this.target).dispatcher.dispatch();
                return;
            case 7:
                {
                    DropdownIconDelegate delegate = (DropdownIconDelegate) this.target;
                    // Reads the popup state once and uses it both to update the end icon and to
                    // record whether the dropdown is showing, so the two stay consistent.
                    boolean popupShowing = delegate.autoCompleteTextView.isPopupShowing();
                    delegate.updateEndIcon(popupShowing);
                    delegate.dropdownShowing = popupShowing;
                    return;
                }
            case 8:
                {
                    PendingRefresh pendingRefresh = (PendingRefresh) this.target;
                    pendingRefresh.pending = true;
                    pendingRefresh.refresh();
                    return;
                }
            case 9:
                {
                    // Releases every entry in the owner's resources map; a null map is skipped.
                    AbstractMap entries = (IndexedMap) ((ResourceOwner) this.target).resources;
                    if (entries != null) {
                        for (ReleasableEntry entry : (Collection<ReleasableEntry>) entries.values()) {
                            entry.release();
                        }
                    }
                    return;
                }
            case 10:
                ((PendingTask) this.target).execute();
                return;
            case 11:
                {
                    PlayerController controller = (PlayerController) this.target;
                    ThreadStateHolder stateHolder = controller.audioSessionIdState;
                    Context context = controller.applicationContext;
                    // AudioManager returns -1 when it cannot generate an id; that is mapped to 0
                    // before comparison.
                    int generateAudioSessionId = AudioServices.getAudioManager(context).generateAudioSessionId();
                    if (generateAudioSessionId == -1) {
                        generateAudioSessionId = 0;
                    }
                    Looper looper = Looper.myLooper();
                    Object currentState;
                    // Reads the state copy for the calling thread: the background copy when on the
                    // background handler's looper, otherwise the foreground copy. checkState
                    // requires the caller to be on the foreground looper in that second case.
                    if (looper == ((LoopingHandler) stateHolder.backgroundHandler).handler.getLooper()) {
                        currentState = stateHolder.backgroundState;
                    } else {
                        Checks.checkState(looper == ((LoopingHandler) stateHolder.foregroundHandler).handler.getLooper());
                        currentState = stateHolder.foregroundState;
                    }
                    // Work is done only when the id changed: the foreground copy is updated here,
                    // and the background copy through a posted StateUpdateRunnable.
                    if (((Integer) currentState).intValue() != generateAudioSessionId) {
                        Integer sessionId = (Integer) (stateHolder.foregroundState = generateAudioSessionId);
                        StateUpdateRunnable stateUpdate = new StateUpdateRunnable(stateHolder, sessionId, (byte) 0);
                        LoopingHandler backgroundHandler = (LoopingHandler) stateHolder.backgroundHandler;
                        // Posts to the background handler only while its thread is alive, so a
                        // finished thread is not sent work.
                        if (backgroundHandler.handler.getLooper().getThread().isAlive()) {
                            backgroundHandler.post(stateUpdate);
                        }
                        LoopingHandler playerHandler = controller.internalPlayer.handler;
                        MessageHolder messageHolder = LoopingHandler.obtainMessageHolder();
                        Handler handler = playerHandler.handler;
                        Message message = handler.obtainMessage(40, generateAudioSessionId, 0);
                        messageHolder.message = message;
                        // Message 40 carrying the new id goes to the front of the player handler's
                        // queue, ahead of messages already waiting.
                        handler.sendMessageAtFrontOfQueue(message);
                        messageHolder.recycle();
                    }
                    return;
                }
            case 12:
                {
                    PlaybackEventCollector collector = ((PlayerInternal) this.target).eventCollector;
                    collector.sendEvent(collector.currentEventTime(), 1034, new AnalyticsEvent((byte) 21));
                    return;
                }
            case 13:
                {
                    QueuedPlayerMessage message = (QueuedPlayerMessage) this.target;
                    try {
                        // Delivers a queued player message on the current thread; a playback
                        // exception is logged and then passed to ExceptionUtils.propagate.
                        PlayerInternal.deliverMessage(message);
                    } catch (ExoPlaybackException e) {
                        PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                        ExceptionUtils.propagate(e);
                    }
                    return;
                }
            case 14:
                ((PendingConsumer) this.target).accept(new Outcome(EmptyValue.INSTANCE));
                return;
            case 15:
                {
                    ResultCallback callback = (ResultCallback) this.target;
                    callback.invoke(null);
                    return;
                }
            case 17:
                ((RecyclerView) this.target).setAlpha(1.0F);
                return;
            case 18:
                ((RedrawableView) this.target).invalidate();
                return;
            case 19:
                {
                    FontMetadataLoader loader = (FontMetadataLoader) this.target;
                    // A loader whose callback is already null skips the font request entirely.
                    synchronized (loader.lock) {
                        if (loader.callback == null) {
                            return;
                        }
                    }
                    try {
                        FontResult fontResult = loader.retrieveFontInfo();
                        int resultCode = fontResult.resultCode;
                        if (resultCode == 2) {
                            // Only synchronizes with the lock; no retry is scheduled here
                            synchronized (loader.lock) {
                            }
                        }
                        // Any result code other than 0 becomes a RuntimeException, which the
                        // Throwable handler below reports through onFailed.
                        if (resultCode != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                        }
                        EmojiMetadataRepo metadataRepo;
                        // Trace sections nest: each beginSection has an endSection in a finally
                        // block, so sections stay balanced even when building the typeface or
                        // reading metadata throws.
                        try {
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            Context context = loader.context;
                            FontResult[] fontResults = new FontResult[]{fontResult};
                            Trace.beginSection(TraceLabels.format("TypefaceCompat.createFromFontInfo"));
                            Typeface typeface;
                            try {
                                typeface = TypefaceFactory.IMPL.createFromFontInfo(context, fontResults, 0);
                            } finally {
                                Trace.endSection();
                            }
                            MappedByteBuffer buffer = FileMapping.mmap(loader.context, fontResult.uri);
                            // Both the mapped font file and the typeface are required to build the
                            // metadata repository; missing either is reported as a failure.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                metadataRepo = new EmojiMetadataRepo(typeface, EmojiMetadataParser.read(buffer));
                            } finally {
                                Trace.endSection();
                            }
                        } finally {
                            Trace.endSection();
                        }
                        // The callback is read again under the lock after the slow loading work,
                        // and it is called only if it is still set.
                        synchronized (loader.lock) {
                            MetadataLoadCallback callback = loader.callback;
                            if (callback != null) {
                                callback.onLoaded(metadataRepo);
                            }
                        }
                        // cleanUp runs after both success and failure, each time after the
                        // callback has been notified.
                        loader.cleanUp();
                        return;
                    } catch (Throwable e) {
                        synchronized (loader.lock) {
                            MetadataLoadCallback callback = loader.callback;
                            if (callback != null) {
                                callback.onFailed(e);
                            }
                        }
                        loader.cleanUp();
                        return;
                    }
                }
            case 20:
                GPUImageHSLFilter.h((GPUImageHSLFilter) this.target);
                return;
            case 21:
                {
                    ((VoidCallback) this.target).invoke();
                    return;
                }
            case 22:
                ((PanelController) ((EditorPanel) this.target).controller.getValue()).refresh();
                return;
            case 23:
                flushQueuedRequest();
                return;
            case 24:
                {
                    ViewAnimationDriver driver = (ViewAnimationDriver) this.target;
                    // Samples the animation at the current wall-clock time, stores whether it is
                    // still running, and invalidates the host view so the new frame is drawn.
                    driver.animating = driver.getAnimation().getTransformation(System.currentTimeMillis(), (Transformation) driver.transformation.getValue());
                    ((AnimatedHostView) driver.host.view).invalidate();
                    if (driver.animating) {
                        // While the animation runs, the frame runnable is reposted with a 10 ms
                        // delay; the first frame that reports done stops the loop.
                        driver.postDelayed((Runnable) driver.frameRunnable.getValue(), 10L);
                    }
                    return;
                }
            case 25:
                {
                    ScopedAnimationDriver driver = (ScopedAnimationDriver) this.target;
                    driver.animating = ((FrameAnimation) driver.animation.getValue())
                            .getTransformation(System.currentTimeMillis(), (Transformation) driver.transformation.getValue());
                    ScopedViewHost host = driver.host;
                    ((DrawableHostView) host.view).invalidate();
                    if (driver.animating) {
                        Runnable frameRunnable = (Runnable) driver.frameRunnable.getValue();
                        LaunchScope scope = (LaunchScope) host.scope;
                        // The next frame runs through a coroutine on the main dispatcher launched
                        // in the host's scope; its job is stored in host.jobs keyed by the frame
                        // runnable.
                        LaunchedJob job = BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FrameLoopBlock(frameRunnable, null, (byte) 1));
                        ((HashMap) host.jobs).put(frameRunnable, job);
                        // A JobRemoval handler is attached to the job and runs with the host and
                        // frame runnable when the job completes.
                        job.invokeOnCompletion(new JobRemoval(host, frameRunnable, (byte) 28));
                    }
                    return;
                }
            case 26:
                {
                    ContentScreen screen = (ContentScreen) this.target;
                    screen.reload();
                    return;
                }
            case 28:
                refreshTrackedEntries();
                return;
            // Handles ids 16, 27 and any value above 28; a null target is ignored.
            default:
                {
                    NullableCallback callback = (NullableCallback) this.target;
                    if (callback != null) {
                        callback.onResult(null);
                    }
                    return;
                }
        }
    }

    /**
     * Creates task 13, which delivers the given message; the PlayerInternal argument is not
     * stored.
     */
    public TaskRunnable4(PlayerInternal playerInternal, QueuedPlayerMessage message) {
        this.taskId = 13;
        this.target = message;
    }

    /**
     * General constructor: the caller must pair the id with a target of the type that id's case
     * casts to.
     */
    public TaskRunnable4(Object obj, byte b) {
        this.taskId = b;
        this.target = obj;
    }
}
