/*
 * Runnable that pairs a type byte with one target object. run switches on the byte to perform one
 * of many unrelated jobs, casting the target to the class that job expects. Bytes 0 through 28
 * each have a case, and any other byte takes the default case, which handles the app moving to the
 * background. A target of the wrong class for its type fails with ClassCastException only when run
 * is called. Some jobs chain work by creating new BackgroundTask instances, as type 5 does with
 * types 6 and 7, and several lock the target or a lock it holds before changing shared state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzfh;
import com.google.android.gms.ads.internal.client.zzfj;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcdt;
import com.google.android.gms.internal.ads.zzetk;
import com.google.android.gms.measurement.internal.zzt;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the job in run: values 0 to 28 have their own case, and every other value takes the
     * default case.
     */
    public final byte type;
    /**
     * Object the selected job acts on. Its required class differs per type and is first checked by
     * the cast in run.
     */
    public final Object target;

    public BackgroundTask(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    /**
     * Stores in lastDeadline the time passed since lastElapsedTime on the elapsed-realtime clock,
     * which counts from boot and ignores wall-clock changes. Holding the tracker's monitor keeps
     * this read and write consistent with other code synchronized on the tracker. Example:
     * lastElapsedTime 4,000 and elapsedRealtime 9,000 give a lastDeadline of 5,000.
     */
    private final void updateTrackerElapsed() {
        RequestTracker requestTracker = (RequestTracker) this.target;
        synchronized (requestTracker) {
            ((Clock) requestTracker.clock).getClass();
            requestTracker.lastDeadline = SystemClock.elapsedRealtime() - requestTracker.lastElapsedTime;
        }
    }

    /**
     * Runs a scheduled entry's command only if its future is still a key in the owner's map.
     * Because the key is removed under the scheduler's monitor, the removal acts as the gate. If
     * rescheduleAll or another path already removed the key, removed is null and the command is
     * skipped. A second run also finds nothing to remove, so each registered future triggers its
     * command at most once. A null future also skips the command.
     */
    private final void runScheduledTask() {
        ScheduledTask2 scheduledTask2 = (ScheduledTask2) this.target;
        TaskScheduler taskScheduler = scheduledTask2.owner;
        ScheduledTask2 removed;
        synchronized (taskScheduler) {
            ScheduledFuture scheduledFuture = scheduledTask2.future;
            removed = scheduledFuture != null ? (ScheduledTask2) taskScheduler.map.remove(scheduledFuture) : null;
        }
        // The executor call comes after the synchronized block, so the scheduler's monitor is not
        // held while the command is handed off.
        if (removed != null) {
            TaskScheduler taskScheduler2 = scheduledTask2.owner;
            taskScheduler2.executor.execute(scheduledTask2.command);
        }
    }

    /**
     * Cancels every still-pending future and schedules its command again with the time left until
     * runAtMillis on the wall clock. All of this happens under the scheduler's monitor, so
     * runScheduledTask cannot remove entries partway through. Entries whose future is already done
     * stay in the map untouched.
     */
    private final void rescheduleAll() {
        TaskScheduler taskScheduler = (TaskScheduler) this.target;
        synchronized (taskScheduler) {
            HashMap map = taskScheduler.map;
            // Keys are copied first because the loop removes entries from the map. Removing
            // entries while iterating keySet directly would throw ConcurrentModificationException.
            ArrayList arrayList = new ArrayList<>(map.keySet());
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                Future scheduledFuture = (ScheduledFuture) arrayList.get(i);
                ScheduledTask2 scheduledTask2 = (ScheduledTask2) map.get(scheduledFuture);
                if (scheduledTask2 != null && scheduledFuture != null && !scheduledFuture.isDone()) {
                    // cancel(false) does not interrupt a command that is already running.
                    scheduledFuture.cancel(false);
                    map.remove(scheduledFuture);
                    ServiceContainer.INSTANCE.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // The remaining delay is clamped at zero for overdue entries. Example:
                    // runAtMillis 10,000 with now 7,500 reschedules after 2,500 ms, while
                    // runAtMillis 7,000 gives -500 and is sent as 0.
                    long remaining = scheduledTask2.runAtMillis - currentTimeMillis;
                    taskScheduler.schedule(scheduledTask2.command, Math.max(0L, remaining));
                }
            }
        }
    }

    /**
     * Performs the holder's action while holding the holder's lock object, so it never overlaps
     * other code synchronized on the same lock.
     */
    private final void runLocked() {
        LockedHolder lockedHolder = (LockedHolder) this.target;
        synchronized (lockedHolder.lock) {
            ((Action) lockedHolder.action).perform();
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // A null or empty cld configuration string goes to onFailure as a plain Exception.
                // Any other value goes to onSuccess unchanged.
                String str = ServiceContainer.INSTANCE.sdkContext.getSettings().getAppSettings().cldConfig;
                boolean zIsEmpty = TextUtils.isEmpty(str);
                CldCallback callback = (CldCallback) this.target;
                if (!zIsEmpty) {
                    callback.onSuccess(str);
                } else {
                    callback.onFailure(new Exception());
                }
                return;
            }
            case 1: {
                // Builds the inspector snapshot while holding the inspector's monitor, so its
                // fields are read as one consistent set. The result is passed to the bridge as
                // window.inspectorInfo after the monitor is released.
                JsonInspector jsonInspector = (JsonInspector) this.target;
                WebBridge webBridge = jsonInspector.bridge;
                com.google.android.gms.internal.ads.k kVar = jsonInspector.inspector;
                JSONObject jSONObject;
                synchronized (kVar) {
                    jSONObject = new JSONObject();
                    try {
                        jSONObject.put("platform", "ANDROID");
                        String str2 = kVar.k;
                        if (!TextUtils.isEmpty(str2)) {
                            jSONObject.put("sdkVersion", "afma-sdk-a-v".concat(String.valueOf(str2)));
                        }
                        jSONObject.put("internalSdkVersion", kVar.i);
                        jSONObject.put("osVersion", Build.VERSION.RELEASE);
                        jSONObject.put("adapters", kVar.d.a());
                        FlagRegistry registry = FlagRegistry.INSTANCE;
                        // Optional sections, such as the plugin name, server data, gestures and UI
                        // storage, are each added only when their registry flag is true.
                        if ((Boolean) registry.store.get(ConfigKeys.INSPECTOR_PLUGIN)) {
                            String str3 = ServiceContainer.INSTANCE.sdkContext.pluginName;
                            if (!TextUtils.isEmpty(str3)) {
                                jSONObject.put("plugin", str3);
                            }
                        }
                        // kVar.q is compared in seconds against the current time in milliseconds
                        // divided by 1000. Once that time has passed, the stored network extras
                        // are replaced by an empty JSON object before being written. Example: q
                        // 1,000 with now 1,500,000 ms (1,500 s) resets them.
                        long expiry = kVar.q;
                        ServiceContainer container = ServiceContainer.INSTANCE;
                        container.getClass();
                        if (expiry < System.currentTimeMillis() / 1000L) {
                            kVar.o = "{}";
                        }
                        jSONObject.put("networkExtras", kVar.o);
                        jSONObject.put("adSlots", kVar.i());
                        jSONObject.put("appInfo", kVar.e.g());
                        String str4 = container.sdkContext.getSettings().getAppSettings().cldConfig;
                        if (!TextUtils.isEmpty(str4)) {
                            // If the stored cld string is not valid JSON, parsing it throws
                            // JSONException. That skips every later put and lands in the catch
                            // below.
                            jSONObject.put("cld", new JSONObject(str4));
                        }
                        if ((Boolean) registry.store.get(ConfigKeys.INSPECTOR_SERVER_DATA)) {
                            JSONObject jSONObject2 = kVar.p;
                            if (jSONObject2 != null) {
                                String string = jSONObject2.toString();
                                AdLogger2.debug("Server data: ".concat(String.valueOf(string)));
                                jSONObject.put("serverData", kVar.p);
                            }
                        }
                        if ((Boolean) registry.store.get(ConfigKeys.INSPECTOR_GESTURES)) {
                            jSONObject.put("openAction", kVar.v);
                            jSONObject.put("gesture", kVar.r);
                        }
                        jSONObject.put("isGamRegisteredTestDevice", container.testDeviceRegistry.isRegisteredTestDevice());
                        DeviceUtil deviceUtil = ClientRegistry.INSTANCE.deviceUtil;
                        jSONObject.put("isSimulator", DeviceUtil.isSimulator());
                        if ((Boolean) registry.store.get(ConfigKeys.INSPECTOR_UI_STORAGE)) {
                            jSONObject.put("uiStorage", new JSONObject(kVar.x));
                        }
                        // The gmaDisk and userDisk sections are gated by a non-empty string flag
                        // rather than a boolean.
                        if (!TextUtils.isEmpty((CharSequence) registry.store.get(ConfigKeys.INSPECTOR_GMA_DISK))) {
                            jSONObject.put("gmaDisk", (JSONObject) kVar.h.b);
                        }
                        if (!TextUtils.isEmpty((CharSequence) registry.store.get(ConfigKeys.INSPECTOR_USER_DISK))) {
                            jSONObject.put("userDisk", (JSONObject) kVar.g.b);
                        }
                    } catch (JSONException e) {
                        // The JSONException is reported and logged, and the object filled so far
                        // is still sent to the bridge.
                        ServiceContainer.INSTANCE.sdkContext.reportError("Inspector.toJson", e);
                        AdLogger2.warn("Ad inspector encountered an error", e);
                    }
                }
                webBridge.evaluate("window.inspectorInfo", jSONObject.toString());
                return;
            }
            case 2: {
                SdkInfoProvider sdkInfoProvider = (SdkInfoProvider) this.target;
                AtomicReference atomicReference = sdkInfoProvider.cachedValue;
                // Fills the cached string lazily. compute runs only while the cached value is
                // empty, and the check and the set share one monitor, so concurrent runs compute
                // it once.
                synchronized (atomicReference) {
                    if (((String) atomicReference.get()).isEmpty()) {
                        atomicReference.set(sdkInfoProvider.compute());
                    }
                }
                return;
            }
            // Types 3 and 4 run the same refresh on the controller.
            case 3:
                ((BaseRefreshViewController) this.target).refresh();
                return;
            case 4:
                ((BaseRefreshViewController) this.target).refresh();
                return;
            case 5: {
                // Assembles a ModuleInitializer from the container's client state, both shared
                // executors, the key holder, the version info and the event reporter. Each
                // checkNotNull fails before any work is queued.
                InitializerBuilder builder = (InitializerBuilder) this.target;
                Container container = ((Container) builder.component).root;
                Preconditions3.checkBuilderRequirement((Context) builder.context, Context.class);
                TypedHolder2 typedHolder2 = new TypedHolder2(container);
                DoubleCheckProvider doubleCheckProvider = container.eventReporterProvider;
                VersionCheckState versionCheckState = container.clientState;
                KeyHolder keyHolder = (KeyHolder) typedHolder2.value;
                Context context = versionCheckState.context;
                Preconditions3.checkNotNull(context);
                ExecutorHandle backgroundExecutor = ExecutorRegistry.backgroundExecutor;
                Preconditions3.checkNotNull(backgroundExecutor);
                ExecutorHandle mainExecutor = ExecutorRegistry.mainExecutor;
                Preconditions3.checkNotNull(mainExecutor);
                LazyHolder lazyKeys = DoubleCheckProvider.lazy(keyHolder);
                VersionInfoParcel versionInfoParcel = versionCheckState.versionInfo;
                Preconditions3.checkNotNull(versionInfoParcel);
                EventReporter2 eventReporter2 = (EventReporter2) doubleCheckProvider.zzb();
                ModuleInitializer moduleInitializer = new ModuleInitializer(context, backgroundExecutor, mainExecutor, lazyKeys, versionInfoParcel, typedHolder2, eventReporter2);
                ContextUtil contextUtil = ServiceContainer.INSTANCE.packageChecker;
                // For a known package, initialization is queued straight onto the main executor as
                // type 6. Otherwise a ConnectionOp, with an ErrorCallback wrapping the
                // initializer, is started on the background executor as type 7.
                if (ContextUtil.isKnownPackage(context.getPackageName())) {
                    mainExecutor.execute(new BackgroundTask(moduleInitializer, (byte) 6));
                } else {
                    ErrorCallback errorCallback = new ErrorCallback(moduleInitializer, (byte) 5);
                    Preconditions3.checkNotNull(context);
                    Preconditions3.checkNotNull(versionInfoParcel);
                    ConnectionOp connectionOp = new ConnectionOp(context, versionInfoParcel, errorCallback);
                    backgroundExecutor.execute(new BackgroundTask(connectionOp, (byte) 7));
                }
                return;
            }
            case 6:
                ((ModuleInitializer) this.target).initialize();
                return;
            case 7: {
                ConnectionOp connectionOp = (ConnectionOp) this.target;
                Object lock = connectionOp.lock;
                synchronized (lock) {
                    // The connecting flag is checked and set under the op's lock. However often
                    // this task runs, only the first run creates and connects a ServiceConnector.
                    // The op itself is passed as both callback arguments.
                    if (!connectionOp.connecting) {
                        connectionOp.connecting = true;
                        Looper looper = ServiceContainer.INSTANCE.looperProvider.getLooper();
                        Context context2 = connectionOp.context;
                        (connectionOp.connector = new ServiceConnector(context2, looper, connectionOp, connectionOp, (byte) 2)).connect();
                    }
                }
                return;
            }
            case 8: {
                // If the meter reference yields null, the network change is ignored.
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                BandwidthMeterRef meterRef = (BandwidthMeterRef) listenerHolder.meterRef.get();
                if (meterRef != null) {
                    int networkType = listenerHolder.networkTypeObserver.getNetworkType();
                    StateTracker stateTracker = meterRef.meter;
                    synchronized (stateTracker) {
                        // Work happens only when the network type differs from the stored one or
                        // no country code has been resolved yet. The new type is stored even for
                        // the types skipped below.
                        if (stateTracker.networkType != networkType || stateTracker.countryCode == null) {
                            stateTracker.networkType = networkType;
                            // Offline, unknown and other network types keep the previous estimate
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                // The country is resolved only while none is stored. It uses the
                                // network ISO country from TelephonyManager when a context, the
                                // service and a non-empty value are all available, and otherwise
                                // the default locale's country. Both are upper-cased.
                                if (stateTracker.countryCode == null) {
                                    Context context = stateTracker.context;
                                    TelephonyManager telephonyManager;
                                    String networkCountryIso;
                                    String country;
                                    if (context != null
                                            && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                            && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                        country = SharedUtil.toUpperInvariant(networkCountryIso);
                                    } else {
                                        country = SharedUtil.toUpperInvariant(Locale.getDefault().getCountry());
                                    }
                                    stateTracker.countryCode = country;
                                }
                                // The estimate is reset to the initial value for the new type. It
                                // is then reported together with any bytes and time left in the
                                // current sample.
                                stateTracker.bitrateEstimate = stateTracker.getInitialBitrateEstimate(networkType);
                                long jElapsedRealtime = SystemClock.elapsedRealtime();
                                // Elapsed time counts only while a stream is active and is 0 with
                                // no streams. Example: streamCount 1, sampleStartTimeMs 10,000 and
                                // now 12,500 give 2,500 ms.
                                int elapsedMs = stateTracker.streamCount > 0 ? (int) (jElapsedRealtime - stateTracker.sampleStartTimeMs) : 0;
                                long bytes = stateTracker.sampleBytesTransferred;
                                long estimate = stateTracker.bitrateEstimate;
                                // The sample event is skipped only when there is nothing new: no
                                // elapsed time, no bytes, and the same estimate as the last one
                                // reported.
                                if (elapsedMs != 0 || bytes != 0L || estimate != stateTracker.lastReportedBitrateEstimate) {
                                    stateTracker.lastReportedBitrateEstimate = estimate;
                                    stateTracker.eventDispatcher.bandwidthSample(elapsedMs, bytes, estimate);
                                }
                                // Sampling restarts now, and all totals and the history buffer are
                                // cleared, so measurements from the previous network do not feed
                                // later estimates.
                                stateTracker.sampleStartTimeMs = jElapsedRealtime;
                                stateTracker.sampleBytesTransferred = 0L;
                                stateTracker.totalBytesTransferred = 0L;
                                stateTracker.totalElapsedTimeMs = 0L;
                                HistoryBuffer historyBuffer = stateTracker.history;
                                historyBuffer.samples.clear();
                                historyBuffer.sortOrder = -1;
                                historyBuffer.nextSampleIndex = 0;
                                historyBuffer.totalWeight = 0;
                            }
                        }
                    }
                }
                return;
            }
            case 9:
                updateTrackerElapsed();
                return;
            case 10:
                ((zzm) this.target).zzA();
                return;
            case 11:
                ((zzetk) this.target).zzb();
                return;
            case 12: {
                // A flag decides whether the stored throwable goes to the unsampled error report
                // or to the regular one.
                boolean unsampled = (Boolean) FlagRegistry.INSTANCE.store.get(ConfigKeys.TOPICS_UNSAMPLED_ERRORS);
                Throwable throwable = (Throwable) this.target;
                if (unsampled) {
                    ServiceContainer.INSTANCE.sdkContext.reportUnsampledError("TopicsSignalUnsampled.fetchTopicsSignal", throwable);
                } else {
                    ServiceContainer.INSTANCE.sdkContext.reportError("TopicsSignal.fetchTopicsSignal", throwable);
                }
                return;
            }
            case 13: {
                zzfh zzfhVar = (zzfh) this.target;
                // Nothing is sent when zzK returns null. A RemoteException from the remote call is
                // logged and not rethrown.
                if (zzfhVar.zzK() != null) {
                    try {
                        zzfhVar.zzK().zzb(1);
                    } catch (RemoteException e2) {
                        AdLogger2.warn("Could not notify onAdFailedToLoad event.", e2);
                    }
                }
                return;
            }
            // Types 14, 16, 18 and 21 send the same error, built by Constraints2.createError(6,
            // null, null), to the listener of an album, image, video or audio task respectively.
            case 14:
                ((AlbumTask) this.target).listener.notifyFailure(Constraints2.createError(6, null, null));
                return;
            case 15:
                ((zzfj) this.target).zza();
                return;
            case 16:
                ((ImageTask) this.target).listener.notifyFailure(Constraints2.createError(6, null, null));
                return;
            case 17:
                ((ImageTask2) this.target).zzg();
                return;
            case 18:
                ((VideoTask) this.target).listener.notifyFailure(Constraints2.createError(6, null, null));
                return;
            case 19:
                ((VideoTask2) this.target).zzg();
                return;
            case 20: {
                zzcdt zzcdtVar = (zzcdt) this.target;
                // A null target is ignored, and a RemoteException from zzf is logged as an error
                // rather than propagated.
                if (zzcdtVar != null) {
                    try {
                        zzcdtVar.zzf(1);
                    } catch (RemoteException e3) {
                        AdLogger2.error("#007 Could not call remote method.", e3);
                    }
                }
                return;
            }
            case 21:
                ((AudioTask) this.target).listener.notifyFailure(Constraints2.createError(6, null, null));
                return;
            case 22: {
                // Sets elapsed_time to 0 on every row of raw_events, since both the where clause
                // and its arguments are null. An SQLiteException goes to the error channel instead
                // of escaping run.
                DatabaseTask databaseTask = (DatabaseTask) this.target;
                try {
                    SQLiteDatabase database = databaseTask.getDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("elapsed_time", Long.valueOf(0L));
                    database.update("raw_events", contentValues, null, null);
                } catch (SQLiteException e4) {
                    AnalyticsLogger logger = ((MeasurementRuntime) databaseTask.runtime).logger;
                    MeasurementRuntime.requireInitialized(logger);
                    logger.errorChannel.logValue(e4, "Failed to remove elapsed times from raw events table");
                }
                return;
            }
            case 23:
                runScheduledTask();
                return;
            case 24:
                rescheduleAll();
                return;
            case 25:
                ((TimerHolder) this.target).fire();
                return;
            case 26: {
                VolumeTask volumeTask = (VolumeTask) this.target;
                AtomicBoolean pending = volumeTask.pending;
                AudioManager audioManager = volumeTask.audioManager;
                // Stream 3 is AudioManager.STREAM_MUSIC. The level is current over maximum,
                // clamped to 0..1, and a non-positive maximum or current gives 0, so no division
                // by zero occurs. Example: 7 of 15 gives about 0.467.
                int streamVolume = audioManager.getStreamVolume(3);
                int streamMaxVolume = audioManager.getStreamMaxVolume(3);
                float f = (streamMaxVolume <= 0 || streamVolume <= 0) ? 0.0f : (float) streamVolume / streamMaxVolume;
                float volume = f > 1.0f ? 1.0f : f;
                pending.set(false);
                Float boxedVolume = volume;
                // getAndSet swaps in the new level atomically. The notifier is posted to the
                // handler only when the previously stored level differs from the new one.
                if (((Float) volumeTask.lastVolume.getAndSet(boxedVolume)).floatValue() != volume) {
                    VolumeChangeNotifier notifier = new VolumeChangeNotifier(this, volume);
                    volumeTask.handler.post(notifier);
                }
                return;
            }
            case 27: {
                // Enqueues a new runner in the pending deque. When no task is active, the head of
                // the deque is polled and started on the queue's executor. With a task already
                // active, the runner waits in the deque.
                ExecutorHolder2 executorHolder2 = ((QueueTask) this.target).executorHolder;
                SerialAsyncTask runner = new ScheduledTask2Runner(executorHolder2);
                TaskQueue taskQueue = (TaskQueue) executorHolder2.taskQueue;
                runner.queue = taskQueue;
                ArrayDeque arrayDeque = (ArrayDeque) taskQueue.pending;
                arrayDeque.add(runner);
                if ((SerialAsyncTask) taskQueue.active == null) {
                    AsyncTask task = (SerialAsyncTask) arrayDeque.poll();
                    taskQueue.active = task;
                    if (task != null) {
                        task.executeOnExecutor((ThreadPoolExecutor) taskQueue.executor);
                    }
                }
                return;
            }
            case 28:
                runLocked();
                return;
            default: {
                // Handles the app moving to the background after asserting it runs on the worker
                // thread. It logs the transition, marks engagement as backgrounded, sends app
                // metadata to the event service, and may schedule a deferred upload job.
                BackgroundTransition transition = (BackgroundTransition) this.target;
                ActivityLifecycleTracker tracker = transition.tracker;
                long timestampMillis = transition.timestampMillis;
                long elapsedRealtime = transition.elapsedRealtime;
                tracker.assertOnWorkerThread();
                MeasurementRuntime runtime = (MeasurementRuntime) tracker.runtime;
                AnalyticsLogger analyticsLogger = runtime.logger;
                Context context3 = runtime.context;
                MeasurementRuntime.requireInitialized(analyticsLogger);
                analyticsLogger.verboseChannel.log("Application going to the background");
                EngagementTracker engagementTracker = runtime.engagementTracker;
                MeasurementRuntime.requireActive(engagementTracker);
                engagementTracker.assertOnWorkerThread();
                engagementTracker.inBackground = true;
                ConsentHolder consentHolder = runtime.consent;
                // Unless engagement is disabled, final engagement is recorded at the transition's
                // elapsed time and the session timeout task is cancelled.
                if (!consentHolder.isEngagementDisabled()) {
                    MeasurementRuntime.requireActive(engagementTracker);
                    SessionClock sessionClock = engagementTracker.sessionClock;
                    sessionClock.recordEngagement(elapsedRealtime, false, false);
                    MeasurementRuntime.requireActive(engagementTracker);
                    sessionClock.timeoutTask.cancel();
                }
                AnalyticsLogger analyticsLogger2 = runtime.logger;
                MeasurementRuntime.requireInitialized(analyticsLogger2);
                analyticsLogger2.debugChannel.logValue(timestampMillis, "Application backgrounded at: timestamp_millis");
                HostAppMeasurement hostAppMeasurement = runtime.hostMeasurement;
                MeasurementRuntime.requireActive(hostAppMeasurement);
                hostAppMeasurement.assertOnWorkerThread();
                hostAppMeasurement.assertInitialized();
                MeasurementRuntime hostRuntime = (MeasurementRuntime) hostAppMeasurement.runtime;
                EventService eventService = hostRuntime.getEventService();
                eventService.assertOnWorkerThread();
                eventService.assertInitialized();
                // Remote services older than 242600 do not take the upload call
                boolean skipServiceCall = false;
                // The version gate applies only to a remote service, so a local one always
                // receives the metadata call.
                if (eventService.isServiceRemote()) {
                    MeasurementUtils utils = ((MeasurementRuntime) eventService.runtime).utils;
                    MeasurementRuntime.requireNotNull(utils);
                    skipServiceCall = utils.getServiceVersion() < 242600;
                }
                if (!skipServiceCall) {
                    EventService eventService2 = hostRuntime.getEventService();
                    eventService2.assertOnWorkerThread();
                    eventService2.assertInitialized();
                    zzt appMetadata = eventService2.buildAppMetadata(true);
                    eventService2.runOnService(new ServiceCall(eventService2, appMetadata, false, (byte) 27));
                }
                // The upload branch runs only for eligibility 2. The scheduler reads eligibility
                // again, and if it is no longer 2, it logs the status and schedules nothing.
                if (runtime.getUploadScheduler().getEligibility() == 2) {
                    MeasurementUtils utils = runtime.utils;
                    MeasurementRuntime.requireNotNull(utils);
                    long delay;
                    // A delay override for this package fixes the delay at 10,000 ms. Otherwise
                    // the delay comes from the package's upload-delay flag.
                    if (utils.hasDelayOverride(context3.getPackageName(), consentHolder.sgtmFlag)) {
                        delay = 10000L;
                    } else {
                        delay = consentHolder.getLongFlag(context3.getPackageName(), ConfigKeys2.SGTM_UPLOAD_DELAY);
                    }
                    UploadScheduler uploadScheduler = runtime.getUploadScheduler();
                    MeasurementRuntime schedulerRuntime = (MeasurementRuntime) uploadScheduler.runtime;
                    uploadScheduler.assertInitialized();
                    uploadScheduler.assertOnWorkerThread();
                    int eligibility = uploadScheduler.getEligibility();
                    if (eligibility != 2) {
                        AnalyticsLogger logger = schedulerRuntime.logger;
                        MeasurementRuntime.requireInitialized(logger);
                        logger.sgtmChannel.logValue(SgtmStatus.describe(eligibility), "[sgtm] Not eligible for Scion upload");
                    } else {
                        JobScheduler jobScheduler = uploadScheduler.jobScheduler;
                        // The job id is getJobId() + 1. A pending job with that id is only logged,
                        // because scheduling a job with the same id replaces it.
                        if (jobScheduler != null && jobScheduler.getPendingJob(uploadScheduler.getJobId() + 1) != null) {
                            AnalyticsLogger logger = schedulerRuntime.logger;
                            MeasurementRuntime.requireInitialized(logger);
                            logger.sgtmChannel.log("[sgtm] There's a pending background upload job, override it.");
                        }
                        AnalyticsLogger logger = schedulerRuntime.logger;
                        MeasurementRuntime.requireInitialized(logger);
                        logger.sgtmChannel.logValues("[sgtm] Scheduling background upload: delay millis, jobId", delay, uploadScheduler.getJobId() + 1);
                        PersistableBundle persistableBundle = new PersistableBundle();
                        persistableBundle.putString("action", "com.google.android.gms.measurement.SCION_UPLOAD");
                        // Network type 1 is JobInfo.NETWORK_TYPE_ANY, so the job needs some
                        // connection and cannot start until delay milliseconds have passed. The
                        // extras carry the upload action.
                        JobInfo jobInfoBuild = new JobInfo.Builder(uploadScheduler.getJobId() + 1,
                                new ComponentName(schedulerRuntime.context,
                                "com.google.android.gms.measurement.AppMeasurementJobService"))
                                .setRequiredNetworkType(1).setMinimumLatency(delay).setExtras(persistableBundle).build();
                        JobScheduler jobScheduler2 = uploadScheduler.jobScheduler;
                        Intrinsics.checkNotNull(jobScheduler2);
                        // JobScheduler.schedule returns 1 (RESULT_SUCCESS) on success, and any
                        // other result is logged as FAILURE.
                        int result = jobScheduler2.schedule(jobInfoBuild);
                        AnalyticsLogger logger2 = schedulerRuntime.logger;
                        MeasurementRuntime.requireInitialized(logger2);
                        logger2.sgtmChannel.logValue(result == 1 ? "SUCCESS" : "FAILURE",
                                "[sgtm] Background upload job scheduled with result");
                    }
                }
                return;
            }
        }
    }
}
