package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.ads.zzgtb;
import com.google.android.gms.internal.ads.zzjr;
import com.google.android.gms.measurement.internal.zzw;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import com.ralbenex.telsatec.clound.service.UploadWorker;

/**
 * One Runnable whose action is chosen by kind. target must have the type that kind casts to; a
 * wrong type fails with ClassCastException only when run.
 */
public final class TaskRunnable2 implements Runnable {
    public final byte kind;
    public Object target;

    public TaskRunnable2(PlayerSession target, int index) {
        kind = 13;
        this.target = target;
    }

    public TaskRunnable2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaskRunnable2(UploadTrigger target, boolean flag) {
        kind = 10;
        this.target = target;
    }

    public TaskRunnable2(ConnectionConfig target, StartupConfig extra) {
        kind = 17;
        this.target = target;
    }

    /**
     * Kind 9 with no target: run finds target null and does nothing.
     */
    public TaskRunnable2() {
        kind = 9;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        boolean valid = true;
        switch (kind) {
            case 0:
                ((HttpURLConnection) target).disconnect();
                break;
            case 1:
                StartRequest request = (StartRequest) target;
                ServiceStarter starter = (ServiceStarter) request.provider.zzb();
                // A positive delay reschedules through a kind 2 task on the same starter. A zero
                // or negative delay starts at once.
                if (request.delayMillis > 0) {
                    starter.scheduler.schedule(new TaskRunnable2(starter, (byte) 2), request.delayMillis);
                } else {
                    starter.start();
                }
                break;
            case 2:
                ServiceStarter pendingStarter = (ServiceStarter) target;
                pendingStarter.start();
                break;
            case 3:
                NetworkMonitor networkMonitor = (NetworkMonitor) target;
                NetworkCallbackDispatch callback = new NetworkCallbackDispatch(networkMonitor, (byte) 6);
                // Any Throwable, including the missing-service NullPointerException, silently
                // abandons callback registration.
                try {
                    Object systemService = networkMonitor.context.getSystemService("connectivity");
                    if (systemService == null) {
                        throw new NullPointerException();
                    }
                    ((ConnectivityManager) systemService).registerDefaultNetworkCallback(callback);
                }
                catch (Throwable ignored) {
                    break;
                }
                break;
            case 4:
                PendingOperation operation = (PendingOperation) target;
                operation.execute();
                break;
            case 5:
                RemoteServiceClient client = (RemoteServiceClient) ((BinderConnection) target).owner;
                ((ClientLogger) client.logger).debug("unlinkToDeath");
                ((zzgtb) client.service).asBinder().unlinkToDeath((DeathWatcher) client.deathRecipient, 0);
                // The death link is removed before the service reference is dropped.
                client.service = null;
                client.bound = false;
                break;
            case 6:
                RemoteServiceClient boundClient = (RemoteServiceClient) target;
                // With no service held nothing happens, so a repeated run only unbinds once.
                if (((zzgtb) boundClient.service) != null) {
                    ((ClientLogger) boundClient.logger).debug("Unbind from service.");
                    ((Context) boundClient.context).unbindService((BinderConnection) boundClient.connection);
                    boundClient.bound = false;
                    boundClient.service = null;
                    boundClient.connection = null;
                    // Pending calls are cleared under their own lock, which other users of that
                    // list can hold too.
                    synchronized (boundClient.pendingCalls) {
                        ((ArrayList) boundClient.pendingCalls).clear();
                    }
                }
                break;
            case 7:
                ((LoggerProvider) ((DelayedTask2) target).owner).getLogger().verbose
                        .log("[sgtm] Finished client uploading job from DelayedRunnable.");
                break;
            case 8:
                ContentFetcher fetcher = (ContentFetcher) target;
                // Fetching needs the fetcher enabled, content missing or out of date, and the
                // global flag on.
                if (fetcher.enabled && (!fetcher.hasContent() || !fetcher.isUpToDate())) {
                    if (((Boolean) AdFlags.contentFetchEnabled.get()).booleanValue()) {
                        synchronized (fetcher.lock) {
                            if (Looper.getMainLooper() == null) {
                                break;
                            }
                            ContentHashThread hashThread = fetcher.hashThread;
                            // The hash thread is created lazily and kept on the fetcher, so later
                            // runs reuse it.
                            if (hashThread == null) {
                                ContentHashThread newThread = new ContentHashThread();
                                fetcher.hashThread = newThread;
                                hashThread = newThread;
                            }
                            startThread: {
                                // started is tested and set under the thread's lock, so concurrent
                                // runs start it at most once. start() itself runs outside that
                                // lock.
                                synchronized (hashThread.lock) {
                                    if (hashThread.started) {
                                        AdLogger2.debug("Content hash thread already started, quitting...");
                                        break startThread;
                                    }
                                    hashThread.started = true;
                                }
                                hashThread.start();
                            }
                            AdLogger2.info("start fetching content...");
                        }
                        break;
                    }
                }
                break;
            case 9:
                TimeoutTask timeoutTask = (TimeoutTask) target;
                if (timeoutTask != null) {
                    PendingFuture future = timeoutTask.delegate;
                    if (future != null) {
                        // Clearing target makes any later run of this runnable do nothing.
                        target = null;
                        if (future.isDone()) {
                            timeoutTask.completeWith(future);
                            break;
                        } else {
                            try {
                                Delayed delayed = timeoutTask.timer;
                                timeoutTask.timer = null;
                                String message = "Timed out";
                                String fullMessage;
                                try {
                                    if (delayed != null) {
                                        // Lateness is taken as an absolute value and reported only
                                        // above 10 ms. For example, 250 gives "Timed out (timeout
                                        // delayed by 250 ms after scheduled time)".
                                        long abs = Math.abs(delayed.getDelay(TimeUnit.MILLISECONDS));
                                        if (abs > 10) {
                                            // 55 is the length of the fixed text, so with the
                                            // digit count added the builder never grows.
                                            StringBuilder builder = new StringBuilder(String.valueOf(abs).length() + 55);
                                            builder.append("Timed out (timeout delayed by ");
                                            builder.append(abs);
                                            builder.append(" ms after scheduled time)");
                                            message = builder.toString();
                                        }
                                    }
                                    String futureDescription = future.toString();
                                    StringBuilder fullBuilder = new StringBuilder(message.length() + 2 + futureDescription.length());
                                    fullBuilder.append(message);
                                    fullBuilder.append(": ");
                                    fullBuilder.append(futureDescription);
                                    fullMessage = fullBuilder.toString();
                                }
                                catch (Throwable error) {
                                    // If describing the future throws, the task still fails with
                                    // the short message before the error propagates.
                                    timeoutTask.failWith(new TaggedException(message, (byte) 1));
                                    throw error;
                                }
                                timeoutTask.failWith(new TaggedException(fullMessage, (byte) 1));
                            } finally {
                                // The delegate is cancelled with interruption on every path once
                                // the timeout fires.
                                future.cancel(true);
                            }
                        }
                    }
                }
                break;
            case 10:
                UploadTrigger trigger = (UploadTrigger) target;
                trigger.controller.scheduleUpload();
                break;
            case 11:
                AdCoordinator coordinator = (AdCoordinator) target;
                Context context = (Context) coordinator.appContext;
                long lastUsed = AdCoordinator.getAppSetIdPreferences(context).getLong("app_set_id_last_used_time", -1L);
                // The app set ID expires 390 days after it was last used.
                long expiredTimeStamp = lastUsed != -1 ? lastUsed + 33696000000L : -1L;
                // -1 marks an ID that was never used; it is never expired.
                if (expiredTimeStamp != -1 && System.currentTimeMillis() > expiredTimeStamp) {
                    // commit() writes synchronously. A failed removal is only logged, and the
                    // second removal still runs.
                    if (!AdCoordinator.getAppSetIdPreferences(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName2 = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName2) : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                break;
            case 12:
                AudioPlayer player = (AudioPlayer) target;
                int sessionId = AudioHelper.getAudioManager(player.context).generateAudioSessionId();
                // -1 (AudioManager.ERROR) is stored as 0.
                if (sessionId == -1) {
                    sessionId = 0;
                }
                PointCache state = player.audioSessionState;
                LooperHandler appHandler = (LooperHandler) state.applicationHandler;
                Looper looper = Looper.myLooper();
                Object current;
                // The current value is read for the calling thread. The application looper reads
                // applicationValue; any other thread must be the playback looper, which checkState
                // is given.
                if (looper == appHandler.handler.getLooper()) {
                    current = state.applicationValue;
                } else {
                    Preconditions4.checkState(looper != ((LooperHandler) state.playbackHandler).handler.getLooper() ? false : valid);
                    current = state.playbackValue;
                }
                // Only a changed ID is stored and posted to the application handler, if its thread
                // is alive. It is also sent as message 40 with the ID as arg1.
                if (((Integer) current).intValue() != sessionId) {
                    state.playbackValue = Integer.valueOf(sessionId);
                    Integer newValue = (Integer) state.playbackValue;
                    ValueUpdateTask update = new ValueUpdateTask(state, newValue, (byte) 29);
                    LooperHandler appHandler2 = (LooperHandler) state.applicationHandler;
                    if (appHandler2.handler.getLooper().getThread().isAlive()) {
                        appHandler2.post(update);
                    }
                    LooperHandler internalHandler = player.internalPlayer.handler;
                    Handler handler = internalHandler.handler;
                    MessageHolder holder = LooperHandler.obtainHolder();
                    holder.pendingMessage = handler.obtainMessage(40, sessionId, 0);
                    internalHandler.sendMessage(holder);
                }
                break;
            case 13:
                PlayerSession session = (PlayerSession) target;
                gql collector = session.analytics;
                collector.j(collector.k(), 1034, new MultiTypeHandler((byte) 21));
                break;
            case 14:
                wjl playerMessage = (wjl) target;
                try {
                    synchronized (playerMessage) {
                    }
                    try {
                        playerMessage.a.c(playerMessage.c, playerMessage.d);
                    } finally {
                        // playerMessage.b(true) runs whether or not delivery throws.
                        playerMessage.b(true);
                    }
                }
                catch (zzjr error) {
                    CommonUtils2.logErrorThrowable("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
                    f97.r(error);
                }
                break;
            case 15:
                EventService eventService = ((ServiceConnector) target).service;
                eventService.handleDisconnect(new ComponentName(((owk) eventService.host).a, "com.google.android.gms.measurement.AppMeasurementService"));
                break;
            case 16:
                EventService connectedService = ((ServiceConnector) ((ConnectorCallback) target).connector).service;
                WorkerScheduler worker = ((owk) connectedService.host).g;
                owk.h(worker);
                worker.runOnWorker(new ServiceTask(connectedService, (byte) 0));
                break;
            case 17:
                ConnectionConfig config = (ConnectionConfig) target;
                // Each component is initialized before it is stored on config. The warning below
                // fires when the initialized count differs from the total.
                config.getWorker().checkOnWorkerThread();
                config.delegateHolder = new DelegateHolder3(config);
                MeasurementStore store = new MeasurementStore(config);
                store.initialize();
                config.store = store;
                ModelHolder modelHolder = config.modelHolder;
                ConfigStore configStore = config.getConfig();
                Intrinsics.checkNotNull(modelHolder);
                configStore.modelHolder = modelHolder;
                UploadPreferences uploadPreferences = new UploadPreferences(config);
                uploadPreferences.initialize();
                config.uploadPreferences = uploadPreferences;
                EventProcessor eventProcessor = new EventProcessor(config);
                eventProcessor.initialize();
                config.eventProcessor = eventProcessor;
                UploadWorker uploadWorker = new UploadWorker(config, (byte) 1);
                uploadWorker.initialize();
                config.uploadWorker = uploadWorker;
                NetworkClient networkClient = new NetworkClient(config);
                networkClient.initialize();
                config.networkClient = networkClient;
                config.uploadTrigger = new UploadTrigger(config);
                if (config.initializedComponents != config.totalComponents) {
                    config.getLogger().warn.logWithValues("Not all upload components initialized", config.initializedComponents, config.totalComponents);
                }
                // initialized is set only after every component is stored, and before the startup
                // work that follows.
                config.initialized.set(true);
                config.getLogger().verbose.log("UploadController is now fully initialized");
                config.getWorker().checkOnWorkerThread();
                int uploadLimit = config.getConfig().getInt(null, ConfigKeys2.UPLOAD_LIMIT);
                // A non-positive limit leaves the limiter as it is.
                if (uploadLimit > 0) {
                    ConnectionConfig.requireInitialized(modelHolder);
                    modelHolder.checkOnWorkerThread();
                    modelHolder.limiter.setLimit(uploadLimit);
                }
                MeasurementStore startupStore = config.store;
                ConnectionConfig.requireInitialized(startupStore);
                startupStore.onStartup();
                MeasurementStore cleanupStore = config.store;
                ConnectionConfig.requireInitialized(cleanupStore);
                cleanupStore.checkOnWorkerThread();
                cleanupStore.checkInitialized();
                if (cleanupStore.hasDatabase()) {
                    ConfigFlag maxAgeFlag = ConfigKeys2.TRIGGER_URI_MAX_AGE;
                    // A max age of 0 turns trigger-uri cleanup off.
                    if (((Long) maxAgeFlag.get(null)).longValue() != 0) {
                        SQLiteDatabase database = cleanupStore.getDatabase();
                        owk measurement = (owk) cleanupStore.host;
                        measurement.k.getClass();
                        String now = String.valueOf(System.currentTimeMillis());
                        String maxAge = String.valueOf(maxAgeFlag.get(null));
                        String[] selectionArgs = {now, maxAge};
                        // abs() removes rows off from now by more than maxAge ms in either
                        // direction. With maxAge 86400000, rows over one day older or newer than
                        // now go.
                        int delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", selectionArgs);
                        if (delete > 0) {
                            AnalyticsLogger logger = measurement.f;
                            owk.h(logger);
                            logger.verbose.logWithValue(Integer.valueOf(delete), "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // The init time is recorded only while the stored value is still 0, so it keeps
                // the first start.
                if (config.uploadPreferences.initTime.e() == 0) {
                    LongPreference initTime = config.uploadPreferences.initTime;
                    ((it3) config.getClock()).getClass();
                    initTime.set(System.currentTimeMillis());
                }
                config.scheduleUpload();
                break;
            case 18:
                gql collector2 = (gql) target;
                collector2.j(collector2.k(), 1028, new MultiTypeHandler((byte) 23));
                collector2.f.m();
                break;
            case 19:
                AnalyticsHost analyticsHost = ((owk) target).m;
                owk.g(analyticsHost);
                analyticsHost.enqueue("legacy_log_event");
                break;
            case 20:
                try {
                    ((SplitStorageTask) target).storage.cleanup();
                }
                catch (Exception e) {
                    Log.e("SplitCompat", "Failed to cleanup splitcompat storage", e);
                    break;
                }
                break;
            case 21:
                ToolPresenter presenter = (ToolPresenter) target;
                presenter.update();
                break;
            case 22:
                // The cause is rethrown unchecked on whichever thread runs this task.
                throw new RuntimeException(((ExecutionException) target).getCause());
            case 23:
                FutureBase flagFuture = (FutureBase) target;
                try {
                    CollectionUtil.getUninterruptibly(flagFuture);
                }
                catch (Exception e) {
                    Log.i("PhFlagUpdateRegistry", "Failed to register flag update listener which may lead to stale flags.", e);
                }
                break;
            case 24:
                StorageInfoFuture storageFuture = (StorageInfoFuture) target;
                try {
                    // The wait ignores interrupts. A failed lookup is logged only when DEBUG (3)
                    // is loggable, and never rethrown.
                    CollectionUtil.getUninterruptibly(storageFuture);
                }
                catch (Exception e) {
                    if (Log.isLoggable("StorageInfoHandler", 3)) {
                        Log.d("StorageInfoHandler", "Failed to get storage info from GMS", e);
                        break;
                    }
                }
                break;
            case 25:
                PlaybackMonitor playbackMonitor = (PlaybackMonitor) target;
                // 300000 ms is five minutes of idle time. Reaching it marks the session expired
                // and restarts the count.
                if (playbackMonitor.idleTimeMs >= 300000) {
                    ((SessionState) playbackMonitor.session.state).expired = true;
                    playbackMonitor.idleTimeMs = 0;
                    break;
                }
                break;
            case 26:
                zzw measurementTask = (zzw) target;
                measurementTask.a.m().p1((Long) ConfigKeys2.SCHEDULE_DELAY.get(null));
                break;
            case 27:
                decrementAndCheck();
                break;
            default:
                // Any kind not listed above, including negative values, treats target as the hsdp
                // client.
                com.google.android.play.core.hsdp.service.c hsdpClient = (com.google.android.play.core.hsdp.service.c) target;
                Iterator iterator = hsdpClient.c.values().iterator();
                // Each overlay callback is notified with state 4 and then removed through the
                // iterator, leaving the map empty.
                while (iterator.hasNext()) {
                    ((OverlayCallback) iterator.next()).notifyState(4);
                    iterator.remove();
                }
                Log.d("HsdpClientImpl", "HSDP overlays: empty");
                break;
        }
    }

    /**
     * Each run counts down once under counter.lock and does nothing after finished. Reaching
     * exactly 0 completes; going below 0 stores an IllegalStateException instead. For example,
     * remaining 1 completes, and remaining 0 becomes -1 and fails.
     */
    private final void decrementAndCheck() {
        PendingCounter counter = (PendingCounter) target;
        synchronized (counter.lock) {
            if (!counter.finished) {
                long remaining = counter.remaining - 1;
                counter.remaining = remaining;
                if (remaining > 0) {
                    return;
                }
                if (remaining < 0) {
                    IllegalStateException illegalStateException = new IllegalStateException();
                    // Taking the same lock again is allowed because Java monitors are reentrant.
                    synchronized (counter.lock) {
                        counter.failure = illegalStateException;
                    }
                } else {
                    counter.complete();
                }
            }
        }
    }
}
