/*
 * Packs many unrelated small jobs into one Runnable: a constructor stores a task code and up to
 * three untyped arguments, and run() switches on the code, casts the arguments to the types that
 * branch expects and performs the job. Branches range from delivering results to callbacks and
 * registering listeners to releasing an audio track, stopping a media codec, logging a
 * personalization choice and finishing a work item. Argument types are never checked against the
 * code when stored, so a mismatch surfaces as a ClassCastException only when run() executes.
 * Branches 14 and 27 share one pattern of temporarily swapping and then restoring the global log
 * configuration.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;

import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.camera.video.internal.encoder.EncodeException;
import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.WorkDatabase;

import com.ralbenex.database.bean.MuscleBean;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Runs one of several small tasks, selected by {@link #taskType}, on up to three arguments.
 */
public final class MultiTaskRunnable2 implements Runnable {
    /**
     * Selects the branch in run(); any value without its own case label, including 21, falls
     * through to the default branch.
     */
    public final byte taskType;
    /**
     * The three argument slots hold different types for each task code and are cast only inside
     * run(); for code 17 the constructor fills them in a different order from its parameters.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Attaches a metrics session to the player only when one can be created; on null it logs a
     * warning and leaves the player and identity unchanged.
     */
    private final void registerMediaMetrics() {
        Context context = (Context) this.firstArg;
        PlayerImpl playerImpl = (PlayerImpl) this.secondArg;
        PlayerIdentity playerIdentity = (PlayerIdentity) this.thirdArg;
        MediaMetricsSession metricsSession = MediaMetricsSession.create(context);
        if (metricsSession == null) {
            PlayerLog.w("ExoPlayerImpl", "MediaMetricsService unavailable.");
            return;
        }
        PlayerComponents components = playerImpl.components;
        // getClass() here serves as a null check, so a missing components object throws
        // NullPointerException before anything is registered.
        components.getClass();
        // The session is added as an analytics listener before its log session id is handed to the
        // identity, so the listener is in place once the id is visible.
        components.analyticsListeners.add(metricsSession);
        LogSessionId logSessionId = metricsSession.getLogSessionId();
        // The identity object itself is the lock, so the holder update does not interleave with
        // other code that synchronizes on the same identity.
        synchronized (playerIdentity) {
            LogSessionHolder sessionHolder = playerIdentity.sessionHolder;
            sessionHolder.getClass();
            sessionHolder.setLogSessionId(logSessionId);
        }
    }

    @Override
    public final void run() {
        // Scratch slot reused by branch 6 for the search result and by branch 14 for the
        // success-or-Failure value.
        Object obj = null;
        switch (this.taskType) {
            case 0:
                Throwable error = (Throwable) this.firstArg;
                final ResultDispatcher resultDispatcher = (ResultDispatcher) this.secondArg;
                final List list = (List) this.thirdArg;
                // An error takes precedence: the list is delivered only when the error is null, so
                // each run reaches exactly one of onError or onSuccess.
                if (error != null) {
                    resultDispatcher.callback.onError(error);
                    return;
                } else {
                    resultDispatcher.callback.onSuccess(list);
                    return;
                }
            case 1:
                // The three arguments are passed on unchanged to AnalyticsClient.b.
                AnalyticsClient.b((Sdk.SDKError.Reason) this.firstArg, (String) this.secondArg, (com.vungle.ads.internal.util.t) this.thirdArg);
                return;
            case 2:
                ActionModeHolder actionModeHolder = (ActionModeHolder) this.firstArg;
                ActionModeCallback callback = (ActionModeCallback) this.secondArg;
                ChannelCloseable channelCloseable = (ChannelCloseable) this.thirdArg;
                // The started action mode is stored in the holder in the same step; when
                // startActionMode returns null the channel is closed instead.
                if ((actionModeHolder.actionMode = actionModeHolder.host.startActionMode(new SelectionActionModeCallback(callback), 1)) == null) {
                    channelCloseable.close();
                }
                return;
            case 3:
                AudioTrack audioTrack = (AudioTrack) this.firstArg;
                Handler handler = (Handler) this.secondArg;
                final ClassCatalog classCatalog = (ClassCatalog) this.thirdArg;
                // The finally block runs even when flush or release throws, so the shared
                // reference count is always decremented once per run.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // Nothing is posted when the handler's looper thread has already ended.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new DispatchRunnable(classCatalog, (byte) 16));
                    }
                    // The count and the executor are changed together under the shared lock; for
                    // example with two tracks releasing, the count goes 2 to 1 to 0, and only the
                    // run that reaches 0 shuts the executor down and clears the field.
                    synchronized (SharedExecutor.lock) {
                        SharedExecutor.refCount--;
                        if (SharedExecutor.refCount == 0) {
                            ExecutorService executorService = SharedExecutor.executor;
                            executorService.getClass();
                            executorService.shutdown();
                            SharedExecutor.executor = null;
                        }
                    }
                }
            // Branches 4 and 5 turn the FrameInfo into an index with FrameIndexes.indexOf before
            // forwarding it with the payload.
            case 4:
                ((ViewEventListener) this.firstArg).onBindItem(FrameIndexes.indexOf((FrameInfo) this.secondArg), (BindPayload) this.thirdArg);
                return;
            case 5:
                ((ViewEventListener) this.firstArg).onAttach(FrameIndexes.indexOf((FrameInfo) this.secondArg), (ViewAttachInfo) this.thirdArg);
                return;
            case 6:
                try {
                    // Linear search for the first source whose album name equals thirdArg;
                    // Intrinsics.areEqual treats two nulls as equal.
                    Iterator iterator = ((ArrayList) this.firstArg).iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = iterator.next();
                        if (Intrinsics.areEqual(((ProfileSource) obj).getAlbumName(), (String) this.thirdArg)) {
                            break;
                        }
                    }
                    SlotProvider2 slotProvider2 = (ProfileSource) obj;
                    LiveDataSource primary;
                    // No match, or a match without a primary, ends the run without removing
                    // anything.
                    if (slotProvider2 == null || (primary = slotProvider2.getPrimary()) == null) {
                        return;
                    }
                    primary.removeObserver((ChangeListener) this.secondArg);
                    return;
                } catch (IllegalArgumentException unused) {
                }
                return;
            case 7:
                WorkDatabase workDatabase = (WorkDatabase) this.firstArg;
                String name = (String) this.secondArg;
                WorkerWrapper workerWrapper = (WorkerWrapper) this.thirdArg;
                WorkSpecDaoImpl workSpecDaoImpl = (WorkSpecDaoImpl) workDatabase.workSpecDao();
                workSpecDaoImpl.getClass();
                // The name is null-checked before the query, so a null name throws
                // NullPointerException without touching the database.
                name.getClass();
                // Each work spec id the query returns for the name is cancelled through the same
                // worker wrapper; an empty result cancels nothing.
                for (String workSpecId : (List<String>) QueryRunner.run(workSpecDaoImpl.roomDatabase, true, false, new WorkSpecQuery(name, (byte) 5))) {
                    ObfuscatedHelpers.cancelWork(workerWrapper, workSpecId);
                }
                return;
            case 8:
                final ProviderHolder2 providerHolder2 = (ProviderHolder2) this.firstArg;
                String armKey = (String) this.secondArg;
                ExperimentConfig experimentConfig = (ExperimentConfig) this.thirdArg;
                final Source3 source3 = providerHolder2.source;
                EventLoggerSource eventLoggerSource = (EventLoggerSource) ((InstanceProvider) source3.provider).get();
                // Logging happens only when a logger exists, both JSON objects are non-empty, a
                // choice exists for the arm key and that choice has a non-empty choiceId.
                if (eventLoggerSource != null) {
                    JSONObject choices = experimentConfig.choices;
                    if (choices.length() >= 1) {
                        JSONObject values = experimentConfig.values;
                        if (values.length() < 1) {
                            return;
                        }
                        JSONObject choice = choices.optJSONObject(armKey);
                        if (choice != null) {
                            String choiceId = choice.optString("choiceId");
                            if (choiceId.isEmpty()) {
                                return;
                            }
                            // Checking and updating the cache in one synchronized block means the
                            // same choice for an arm is logged once; for example with the cache
                            // holding arm "a" as "x", a choiceId "x" returns here, while "y"
                            // replaces it and both events are logged.
                            synchronized ((Map) source3.cache) {
                                if (choiceId.equals(((Map) source3.cache).get(armKey))) {
                                    return;
                                }
                                ((Map) source3.cache).put(armKey, choiceId);
                            }
                            // optString returns an empty string for a missing key, and arm_index
                            // falls back to -1 when armIndex is absent.
                            Bundle bundle = new Bundle();
                            bundle.putString("arm_key", armKey);
                            bundle.putString("arm_value", values.optString(armKey));
                            bundle.putString("personalization_id", choice.optString("personalizationId"));
                            bundle.putInt("arm_index", choice.optInt("armIndex", -1));
                            bundle.putString("group", choice.optString("group"));
                            AnalyticsEventLogger analyticsEventLogger = (AnalyticsEventLogger) eventLoggerSource;
                            analyticsEventLogger.logEvent("fp", "personalization_assignment", bundle);
                            // A second event carries only the choiceId, logged after the
                            // assignment event.
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("_fpid", choiceId);
                            analyticsEventLogger.logEvent("fp", "_fpc", bundle2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 9:
                androidx.fragment.app.e transitionInfo = (androidx.fragment.app.e) this.firstArg;
                View view = (View) this.secondArg;
                androidx.fragment.app.d completionListener = (androidx.fragment.app.c) this.thirdArg;
                // The view transition is ended before the completion listener is called.
                transitionInfo.a.endViewTransition(view);
                completionListener.a();
                return;
            case 10:
                ServiceHolder serviceHolder = (ServiceHolder) this.firstArg;
                Runnable runnable = (Runnable) this.secondArg;
                Runnable runnable2 = (Runnable) this.thirdArg;
                // The ready flag is read when the task runs, not when it is built, so the branch
                // reflects the holder's state at execution time.
                if (serviceHolder.ready) {
                    runnable.run();
                    return;
                } else {
                    runnable2.run();
                    return;
                }
            case 11:
                ServiceHolder serviceHolder2 = (ServiceHolder) this.firstArg;
                RegistrationRequest registrationRequest = (RegistrationRequest) this.secondArg;
                Map emptyMap = Collections.EMPTY_MAP;
                ManagedFuture managedFuture2 = (ManagedFuture) this.thirdArg;
                // A RuntimeException from register is stored in the future instead of propagating;
                // on success the future completes with null.
                try {
                    serviceHolder2.service.register(registrationRequest);
                    managedFuture2.setValue(null);
                    return;
                } catch (RuntimeException exception) {
                    managedFuture2.setException(exception);
                    return;
                }
            case 12:
                ServiceConnector serviceConnector = (ServiceConnector) this.firstArg;
                RegistrationRequest registrationRequest2 = (RegistrationRequest) this.secondArg;
                Map emptyMap2 = Collections.EMPTY_MAP;
                ManagedFuture managedFuture3 = (ManagedFuture) this.thirdArg;
                // Same as branch 11 but through a ServiceConnector; other Throwables such as
                // Errors escape and leave the future unset.
                try {
                    serviceConnector.service.register(registrationRequest2);
                    managedFuture3.setValue(null);
                    return;
                } catch (RuntimeException exception) {
                    managedFuture3.setException(exception);
                    return;
                }
            case 13:
                ServiceConnector serviceConnector2 = (ServiceConnector) this.firstArg;
                Runnable runnable3 = (Runnable) this.secondArg;
                Runnable runnable4 = (Runnable) this.thirdArg;
                // Like branch 10, the connected flag is read at run time to choose which runnable
                // executes.
                if (serviceConnector2.connected) {
                    runnable3.run();
                    return;
                } else {
                    runnable4.run();
                    return;
                }
            case 14:
                DynamicFeatureManagerViewModel dynamicFeatureManagerViewModel = (DynamicFeatureManagerViewModel) this.firstArg;
                SessionState sessionState = (SessionState) this.secondArg;
                ActivityResultLauncher activityResultLauncher = (ActivityResultLauncher) this.thirdArg;
                // Any Throwable from handling the session state is wrapped in a Failure, so
                // Result2.exceptionOrNull yields it and a thrown error is logged rather than
                // propagated.
                try {
                    obj = dynamicFeatureManagerViewModel.getSessionScope().handleSessionState(sessionState, activityResultLauncher);
                } catch (Throwable sessionError) {
                    obj = new Failure(sessionError);
                }
                Throwable failure = Result2.exceptionOrNull(obj);
                if (failure != null) {
                    byte savedMode = LogUtils.getConfig().mode;
                    byte savedFlags = LogUtils.getConfig().flags;
                    // The captured log settings apply only while this message is written.
                    if (LogUtils.getConfig().enabled) {
                        byte previousMode;
                        byte previousFlags;
                        synchronized (LogUtils.getConfig()) {
                            previousMode = LogUtils.getConfig().mode;
                            previousFlags = LogUtils.getConfig().flags;
                        }
                        LogUtils.getConfig().mode = savedMode;
                        LogUtils.getConfig().flags = savedFlags;
                        try {
                            LogUtils.instance.error("DynamicFeatureManagerViewModel", "startConfirmationDialogForResult failed", failure);
                        } catch (Throwable logError) {
                            synchronized (LogUtils.getConfig()) {
                                // The previous settings are restored only if nobody changed the
                                // configuration since it was swapped, so a concurrent update is
                                // not overwritten; the logging error is then rethrown.
                                if (LogUtils.getConfig().mode == savedMode && LogUtils.getConfig().flags == savedFlags) {
                                    LogUtils.getConfig().mode = previousMode;
                                    LogUtils.getConfig().flags = previousFlags;
                                }
                            }
                            throw logError;
                        }
                        synchronized (LogUtils.getConfig()) {
                            // Same conditional restore on the normal path after the message is
                            // written.
                            if (LogUtils.getConfig().mode == savedMode && LogUtils.getConfig().flags == savedFlags) {
                                LogUtils.getConfig().mode = previousMode;
                                LogUtils.getConfig().flags = previousFlags;
                            }
                        }
                    }
                }
                return;
            case 15:
                EmojiConfigHolder emojiConfigHolder = (EmojiConfigHolder) this.firstArg;
                ImageSettingsSection imageSettingsSection = (ImageSettingsSection) this.secondArg;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.thirdArg;
                try {
                    EmojiFontProvider defaultEmojiConfig = ComposeHelpers3.defaultEmojiConfig(emojiConfigHolder.context);
                    // The null case is thrown so it reaches the catch below and is reported like
                    // any other load failure.
                    if (defaultEmojiConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    EmojiFontHandle emojiFontHandle = (EmojiFontHandle) defaultEmojiConfig.handle;
                    // The executor is set under the handle's lock before subscribing, so it is in
                    // place when the subscription is made.
                    synchronized (emojiFontHandle.lock) {
                        emojiFontHandle.executor = threadPoolExecutor;
                    }
                    defaultEmojiConfig.handle.subscribe(new ExecutorShutdownSubscriber(imageSettingsSection, threadPoolExecutor));
                    return;
                } catch (Throwable loadError) {
                    imageSettingsSection.onError(loadError);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 16:
                final EncoderState encoderState = (EncoderState) this.firstArg;
                ArrayList returnedBuffers = (ArrayList) this.secondArg;
                final Runnable runnable5 = (Runnable) this.thirdArg;
                // The codec is touched only when the state is not 8; in state 8 the branch goes
                // straight to the callback.
                if (encoderState.currentState != 8) {
                    if (!returnedBuffers.isEmpty()) {
                        CrashReporting.log(encoderState.tag, "encoded data and input buffers are returned");
                    }
                    // Flushing is chosen only for a surface encoder whose surface is still
                    // attached and when the quirk is absent; otherwise the codec is always
                    // stopped.
                    if ((encoderState.encoderImpl instanceof SurfaceEncoder) && !encoderState.surfaceDetached && QuirkRegistry.instance.getQuirk(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        if (encoderState.useStop) {
                            CrashReporting.log(encoderState.tag, "mMediaCodec.stop()");
                            encoderState.mediaCodec.stop();
                        } else {
                            CrashReporting.log(encoderState.tag, "mMediaCodec.flush()");
                            encoderState.mediaCodec.flush();
                        }
                        // Set only on the flush path, and it later makes the buffer drain below be
                        // skipped.
                        encoderState.codecFlushed = true;
                    } else {
                        CrashReporting.log(encoderState.tag, "mMediaCodec.stop()");
                        encoderState.mediaCodec.stop();
                    }
                }
                runnable5.run();
                // The state is read after the callback runs, so any change the callback makes
                // decides what follows.
                int i = encoderState.currentState;
                // State 7 ends with onStopped and does not reset the state to 1.
                if (i == 7) {
                    encoderState.onStopped();
                    return;
                }
                if (!encoderState.codecFlushed) {
                    encoderState.drainBuffers();
                }
                encoderState.setState(1);
                // The comparison uses the state read before setState(1); for example in state 6 an
                // EncoderRunnable is queued with the current clock time and then onEndOfStream is
                // called, while state 5 only queues the runnable.
                if (i == 5 || i == 6) {
                    final long now = encoderState.clock.now();
                    encoderState.executor.execute(new EncoderRunnable(encoderState, now, (byte) 1));
                    if (i == 6) {
                        encoderState.onEndOfStream();
                        return;
                    }
                    return;
                }
                return;
            case 17:
                ((EncoderCallback) this.secondArg).onEncodeError(new EncodeException((String) this.thirdArg, (Throwable) this.firstArg));
                return;
            case 18:
                ListenerRegistry2 listenerRegistry2 = (ListenerRegistry2) this.firstArg;
                ResultCallback5 resultCallback5 = (ResultCallback5) this.secondArg;
                Executor executor = (Executor) this.thirdArg;
                Map map = listenerRegistry2.listeners;
                // Both are null-checked before the put, so the map never gains a null key or
                // executor.
                resultCallback5.getClass();
                executor.getClass();
                // Registering the same callback again replaces its executor in the map.
                map.put(resultCallback5, executor);
                ActiveState activeState = listenerRegistry2.state;
                // The current state is sent to the new listener straight away on its own executor.
                executor.execute(new TaskRunner4(resultCallback5, activeState, (byte) 20));
                return;
            case 19:
                final EncoderDispatch encoderDispatch = (EncoderDispatch) this.firstArg;
                Executor executor2 = (Executor) this.secondArg;
                final EncoderCallback encoderCallback = (EncoderCallback) this.thirdArg;
                EncoderState encoderState2 = encoderDispatch.encoder;
                // In state 8 no callback is posted.
                if (encoderState2.currentState != 8) {
                    try {
                        // A null callback throws NullPointerException here, which the catch below
                        // does not handle.
                        Objects.requireNonNull(encoderCallback);
                        executor2.execute(new CallbackRunnable(encoderCallback, (byte) 0));
                        return;
                    } catch (RejectedExecutionException rejected) {
                        CrashReporting.logException(encoderState2.tag, "Unable to post to the supplied executor.", rejected);
                        return;
                    }
                }
                return;
            case 20:
                registerMediaMetrics();
                return;
            case 22:
                FaceMakeupFilter faceMakeupFilter = (FaceMakeupFilter) this.firstArg;
                FaceLandmarks faceLandmarks = (FaceLandmarks) this.secondArg;
                EffectLayers effectLayers = (EffectLayers) this.thirdArg;
                // Replaces the filter's faces with a one-element list before setting the layer
                // maps.
                faceMakeupFilter.setFaces(CollectionUtils.singletonListOf(faceLandmarks));
                faceMakeupFilter.stateMaps = effectLayers;
                return;
            case 23:
                ((ViewBinder) this.firstArg).bindTo((TypedHolder3) this.secondArg, (BindingSpec) this.thirdArg);
                return;
            case 24:
                LiveDataObserver.bind((LiveDataSource) this.firstArg, (LiveDataObserver) this.secondArg, (BoolLiveData) this.thirdArg);
                return;
            case 25:
                MediaPeriodHolder mediaPeriodHolder = (MediaPeriodHolder) this.firstArg;
                Subscriber subscriber = (Subscriber) this.secondArg;
                MediaPeriodId mediaPeriodId = (MediaPeriodId) this.thirdArg;
                PlayerComponents playerComponents = (PlayerComponents) mediaPeriodHolder.components;
                final SourceList sources = subscriber.getSources();
                final AdRequestHandler3 adRequestHandler3 = playerComponents.requestHandler;
                PlayerImpl playerImpl = playerComponents.player;
                playerImpl.getClass();
                // The sources are copied, so later changes to the subscriber's list do not affect
                // the handler.
                adRequestHandler3.loadLatch = ImmutableList.copyOf(sources);
                // The first source becomes the handler's context and the given period id is
                // stored, null-checked first, only when the list is non-empty; an empty list
                // leaves both fields as they were.
                if (!sources.isEmpty()) {
                    adRequestHandler3.context = (MediaPeriodId) sources.get(0);
                    mediaPeriodId.getClass();
                    adRequestHandler3.databaseName = mediaPeriodId;
                }
                // The current entry is looked up only when none is stored yet, using the copied
                // list, context and request.
                if (((MediaPeriodId) adRequestHandler3.service) == null) {
                    adRequestHandler3.service = AdRequestHandler3.findCurrentEntry(playerImpl, (ImmutableList) adRequestHandler3.loadLatch, (MediaPeriodId) adRequestHandler3.context, (RequestParams) adRequestHandler3.request);
                }
                // The state is updated from the player's snapshot on every run, whether or not the
                // lookup happened.
                adRequestHandler3.updateState(playerImpl.getStateSnapshot());
                return;
            // The pair's first value is cast to Integer and its second to MediaPeriodId before the
            // event is dispatched with the listener.
            case 26:
                MediaSourceEventForwarder mediaSourceEventForwarder = (MediaSourceEventForwarder) this.firstArg;
                Pair pair = (Pair) this.secondArg;
                MediaEventListener mediaEventListener = (MediaEventListener) this.thirdArg;
                ((PlayerComponents) mediaSourceEventForwarder.dispatcher.components).dispatchEvent((Integer) pair.first, (MediaPeriodId) pair.second, mediaEventListener);
                return;
            case 27:
                final MuscleSelectorState muscleSelectorState = (MuscleSelectorState) this.firstArg;
                final MuscleBean muscleBean = (MuscleBean) this.secondArg;
                final Function0 factory2 = (Function0) this.thirdArg;
                byte savedMode = LogUtils.getConfig().mode;
                byte savedFlags = LogUtils.getConfig().flags;
                // The captured log settings apply only while this message is written.
                if (LogUtils.getConfig().enabled) {
                    byte previousMode;
                    byte previousFlags;
                    synchronized (LogUtils.getConfig()) {
                        previousMode = LogUtils.getConfig().mode;
                        previousFlags = LogUtils.getConfig().flags;
                    }
                    LogUtils.getConfig().mode = savedMode;
                    LogUtils.getConfig().flags = savedFlags;
                    try {
                        LogUtils.instance.error("onClickMuscleBean", "lazyClickRunnable:" + muscleSelectorState.pendingClick, "muscleBean:" + muscleBean, "listener:" + muscleSelectorState.listener);
                    } catch (Throwable logError) {
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().mode == savedMode && LogUtils.getConfig().flags == savedFlags) {
                                LogUtils.getConfig().mode = previousMode;
                                LogUtils.getConfig().flags = previousFlags;
                            }
                        }
                        throw logError;
                    }
                    synchronized (LogUtils.getConfig()) {
                        if (LogUtils.getConfig().mode == savedMode && LogUtils.getConfig().flags == savedFlags) {
                            LogUtils.getConfig().mode = previousMode;
                            LogUtils.getConfig().flags = previousFlags;
                        }
                    }
                }
                TaggedHolder2 taggedHolder2 = muscleSelectorState.listener;
                // The click is logged even when no listener is set; only the forwarding depends on
                // it.
                if (taggedHolder2 != null) {
                    taggedHolder2.addMuscleItem(muscleBean, factory2);
                    return;
                }
                return;
            case 28:
                ColorPickerView colorPickerView = (ColorPickerView) this.firstArg;
                final LifecycleHolder fragmentActivity = (FragmentActivity) this.secondArg;
                final View view2 = (View) this.thirdArg;
                // The job runs in the activity lifecycle's coroutine scope, which is cancelled
                // when the lifecycle is destroyed, and the returned Job is kept in captureJob.
                colorPickerView.captureJob = BuildersKt.launch(LifecycleKt.getCoroutineScope(fragmentActivity.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiTaskContinuation(colorPickerView, view2, null, (byte) 2));
                return;
            default:
                Processor processor = (Processor) this.firstArg;
                WeakListenableFuture weakListenableFuture = (WeakListenableFuture) this.secondArg;
                WorkerWrapperResult workerWrapperResult = (WorkerWrapperResult) this.thirdArg;
                processor.getClass();
                boolean reschedule;
                try {
                    // get() declares no checked exceptions; these keep the catch below legal.
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    reschedule = ((Boolean) weakListenableFuture.delegate.get()).booleanValue();
                } catch (InterruptedException | ExecutionException unused2) {
                    // An interrupted or failed future counts as a request to reschedule.
                    reschedule = true;
                }
                ValueSource3 fromResult;
                ArrayList listenersCopy;
                synchronized (processor.lock) {
                    fromResult = BorderOptions.fromResult(workerWrapperResult.workSpec);
                    String id = fromResult.id;
                    // The worker is removed only if it is still the one registered for this id, so
                    // a newer worker under the same id is left in place.
                    if (processor.getRunningWorker(id) == workerWrapperResult) {
                        processor.removeWorker(id);
                    }
                    Logger3.getSharedInstance().debug(Processor.TAG, Processor.class.getSimpleName() + " " + id + " executed; reschedule = " + reschedule);
                    // The listeners are copied under the lock and notified outside it, so
                    // listeners that add or remove listeners do not disturb the loop and other
                    // threads are not held on the lock during callbacks.
                    listenersCopy = new ArrayList(processor.listeners);
                }
                Iterator listenerIterator = listenersCopy.iterator();
                while (listenerIterator.hasNext()) {
                    ((ResultCallback4) listenerIterator.next()).onResult(fromResult, reschedule);
                }
                return;
        }
    }

    /**
     * Used for branches 4 and 5; the caller's byte picks which of the two runs.
     */
    public MultiTaskRunnable2(ViewEventListener viewEventListener, FrameIndexes indexOf, FrameInfo frameInfo, Object obj, byte b) {
        this.taskType = b;
        this.firstArg = viewEventListener;
        this.secondArg = frameInfo;
        this.thirdArg = obj;
    }

    /**
     * Fixes the task code at 11 for a registration through a ServiceHolder.
     */
    public MultiTaskRunnable2(ServiceHolder serviceHolder, RegistrationRequest registrationRequest, ManagedFuture managedFuture) {
        this.taskType = (byte) 11;
        Map map = Collections.EMPTY_MAP;
        this.firstArg = serviceHolder;
        this.secondArg = registrationRequest;
        this.thirdArg = managedFuture;
    }

    /**
     * Stores the throwable as firstArg, the callback as secondArg and the message as thirdArg,
     * matching what branch 17 reads.
     */
    public MultiTaskRunnable2(EncoderCallback encoderCallback, int i, String str, Throwable th) {
        this.taskType = (byte) 17;
        this.secondArg = encoderCallback;
        this.thirdArg = str;
        this.firstArg = th;
    }

    /**
     * General form: the caller must pass a task code whose branch expects these argument types.
     */
    public MultiTaskRunnable2(Object obj, Object obj2, Object obj3, byte b) {
        this.taskType = b;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    /**
     * Fixes the task code at 12 for a registration through a ServiceConnector.
     */
    public MultiTaskRunnable2(ServiceConnector serviceConnector, RegistrationRequest registrationRequest, ManagedFuture managedFuture) {
        this.taskType = (byte) 12;
        Map map = Collections.EMPTY_MAP;
        this.firstArg = serviceConnector;
        this.secondArg = registrationRequest;
        this.thirdArg = managedFuture;
    }
}
