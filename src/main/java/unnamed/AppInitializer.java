/*
 * Supplies values and performs one-time setup, with the byte type choosing the work done and the
 * stored context serving as the source for every branch. As a consumer, it attaches the stored
 * context to a LifecycleListener. As a supplier, type 1 returns the audio manager and type 3
 * activates the SDK once. Activation sets up the volume observer, display info, broadcast
 * receivers, activity tracking and a background context task, then reports the result as a
 * Boolean. Any other type returns the process-wide BandwidthEstimator, creating it lazily on first
 * use.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.media3.exoplayer.upstream.experimental.BandwidthEstimator;

public final class AppInitializer implements ComponentConsumer, ValueSupplier, ValueProvider {
    /**
     * Selects the branch in getValue: 1 and 3 have their own cases, and every other value falls to
     * the bandwidth estimator branch.
     */
    public final byte type;
    public final Context context;

    public AppInitializer(Context context, byte b) {
        this.type = b;
        this.context = context;
    }

    /**
     * The component must be a LifecycleListener, or the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object component) {
        ((LifecycleListener) component).attach(context);
    }

    @Override
    public final Object getValue() {
        byte b = this.type;
        Object obj = null;
        Context context = this.context;
        switch (b) {
            case 1:
                return AudioHelper.getAudioManager(context);
            case 3: {
                // When SDK activation has already happened, TRUE is returned without repeating any
                // registration.
                SdkState state = SdkHolder.state;
                if (state.activated) {
                    obj = Boolean.TRUE;
                } else {
                    Context applicationContext = context.getApplicationContext();
                    // With a null application context, obj stays null, so the call logs and
                    // returns null rather than a Boolean.
                    if (applicationContext != null) {
                        if (!state.activated) {
                            // The flag is set before any registration, so a re-entrant call during
                            // setup takes the early TRUE path instead of registering listeners and
                            // receivers twice.
                            state.activated = true;
                            VolumeMonitor monitor = VolumeMonitor.getInstance();
                            Handler handler = new Handler();
                            monitor.observer = new VolumeObserver(handler, applicationContext, monitor);
                            ForegroundStateMonitor instance = ForegroundStateMonitor.instance;
                            // Lifecycle callbacks can only be registered on an Application, so for
                            // other context types both registrations are skipped while the rest of
                            // the setup still runs.
                            boolean z = applicationContext instanceof Application;
                            if (z) {
                                ((Application) applicationContext).registerActivityLifecycleCallbacks(instance);
                            }
                            // Falls back to the context itself when it reports no further
                            // application context.
                            Context applicationContext2 = applicationContext.getApplicationContext();
                            if (applicationContext2 == null) {
                                applicationContext2 = applicationContext;
                            }
                            DatabaseHelper.appContext = applicationContext2;
                            DatabaseHelper.nightMode = 0;
                            ExecutorService executorService = DisplayInfo.executor;
                            DisplayInfo.density = applicationContext.getResources().getDisplayMetrics().density;
                            DisplayInfo.windowManager = (WindowManager) applicationContext.getSystemService("window");
                            // Drops previously cached metrics before the task is queued on
                            // DisplayInfo's shared executor.
                            DisplayInfo.cachedMetrics = null;
                            DisplayInfo.executor.submit(new TaskRunnable((byte) 17));
                            DisplayManager displayManager = (DisplayManager) applicationContext.getSystemService("display");
                            if (displayManager != null) {
                                DisplayChangeListener listener = DisplayInfo.displayListener;
                                // Any listener stored earlier is unregistered before the new one
                                // is stored, so this path never leaves two DisplayChangeListeners
                                // registered.
                                if (listener != null) {
                                    displayManager.unregisterDisplayListener(listener);
                                    DisplayInfo.displayListener = null;
                                }
                                DisplayChangeListener listener2 = new DisplayChangeListener();
                                DisplayInfo.displayListener = listener2;
                                // A null handler makes the system deliver display callbacks on the
                                // calling thread's looper.
                                displayManager.registerDisplayListener(listener2, null);
                            }
                            // The HDMI audio plug receiver gets byte 2, and the screen on/off
                            // receiver below gets byte 1.
                            applicationContext.registerReceiver(new StateReceiver((byte) 2), new IntentFilter("android.media.action.HDMI_AUDIO_PLUG"));
                            ContextHolder.instance.context = applicationContext.getApplicationContext();
                            ActivityStateTracker tracker = ActivityStateTracker.instance;
                            // Guarded by the tracker's own flag, so its callbacks are wired only
                            // once and the initial state is computed on the callbacks before being
                            // copied into the tracker.
                            if (!tracker.initialized) {
                                ActivityStateCallbacks callbacks = (ActivityStateCallbacks) tracker.callbacks;
                                if (z) {
                                    ((Application) applicationContext).registerActivityLifecycleCallbacks(callbacks);
                                }
                                callbacks.listener = tracker;
                                callbacks.enabled = true;
                                callbacks.state = callbacks.computeState();
                                tracker.state = callbacks.state;
                                tracker.initialized = true;
                            }
                            // Held weakly, so this holder alone does not keep the context
                            // reachable.
                            ContextReferenceHolder.instance.contextRef = new WeakReference(applicationContext);
                            IntentFilter intentFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
                            intentFilter.addAction("android.intent.action.SCREEN_ON");
                            applicationContext.registerReceiver(new StateReceiver((byte) 1), intentFilter);
                            // Runs ContextTask on a new single-thread executor, off the calling
                            // thread.
                            Executors.newSingleThreadExecutor().execute(new ContextTask(applicationContext, (byte) 0));
                        }
                        // Always TRUE here, because the flag was set above or already held.
                        obj = Boolean.valueOf(state.activated);
                    } else {
                        ErrorLogger.log("Application Context cannot be null");
                    }
                }
                return obj;
            }
            default: {
                int i = LibraryConstants.versionCode;
                EstimatorConfig config = BandwidthEstimator.defaultConfig;
                BandwidthEstimator estimator;
                // Lazy singleton under the class lock, so concurrent callers create and publish at
                // most one estimator.
                synchronized (BandwidthEstimator.class) {
                    estimator = BandwidthEstimator.instance;
                    if (estimator == null) {
                        // A null context is passed on as a null application context.
                        Context applicationContext = context == null ? null : context.getApplicationContext();
                        // Eight entries: key 0 gets 1000000, and keys 2, 3, 4, 5, 7, 9 and 10 all
                        // share one sentinel long value.
                        HashMap hashMap = new HashMap(8);
                        hashMap.put(0, 1000000L);
                        hashMap.put(2, -9223372036854775807L);
                        hashMap.put(3, -9223372036854775807L);
                        hashMap.put(4, -9223372036854775807L);
                        hashMap.put(5, -9223372036854775807L);
                        hashMap.put(10, -9223372036854775807L);
                        hashMap.put(9, -9223372036854775807L);
                        hashMap.put(7, -9223372036854775807L);
                        estimator = new BandwidthEstimator(applicationContext, hashMap);
                        BandwidthEstimator.instance = estimator;
                    }
                }
                return estimator;
            }
        }
    }
}
