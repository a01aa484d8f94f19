/*
 * Runs one of many unrelated deferred actions on a single target object, chosen by the kind byte
 * fixed at construction, so one Runnable class can be posted wherever such an action is needed.
 * The target is cast to the type its kind expects, so a mismatched pair throws ClassCastException
 * when run, not when built. The actions include closing or releasing resources, logging,
 * re-estimating bandwidth after a network change, stepping a flip animation, dispatching lifecycle
 * events and launching coroutines. Any kind without its own case falls to the default, which
 * detaches a view from its parent.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.appsearch.exceptions.AppSearchException;

import com.ralbenex.commont.databinding.DialogSignInBinding;
import com.ralbenex.glesproc.GlesProc;
import com.ralbenex.glesproc.Slim;
import com.ralbenex.photorecover.widget.PhotoRestorationView;
import com.ralbenex.telsatec.SplashActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialCalendarGridView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.gyf.immersionbar.NotchUtils;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.core.properties.SdkProperties;

import java.lang.ref.Reference;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Locale;

public final class AsyncTask3 implements Runnable {
    /**
     * Selects the branch taken by run(): 0 through 28 have their own cases, and any other value,
     * negatives included, takes the default.
     */
    public final byte kind;
    public final Object target;

    /**
     * Used for postview-bitmap callbacks: the kind is fixed at 12, which only logs the request's
     * ID, and the bitmap is not kept.
     */
    public AsyncTask3(PostviewRequest request, Bitmap bitmap) {
        this.kind = 12;
        this.target = request;
    }

    /**
     * The caller must pair each kind with a target of the type that kind's case casts to.
     */
    public AsyncTask3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    LocalSearchStorage storage = (LocalSearchStorage) this.target;
                    SystemClock.elapsedRealtime();
                    // Asks the storage's implementation to check whether it should optimize. An
                    // AppSearchException is only logged as a warning, and any other throwable
                    // propagates to whoever runs this task.
                    try {
                        if (false) {
                            throw (AppSearchException) null;
                        }
                        storage.impl.checkForOptimize(null);
                    } catch (AppSearchException e) {
                        Log.w("AppSearchLocalStorage", "Error occurred when check for optimize", e);
                    } catch (Throwable e) {
                        throw e;
                    }
                    return;
                }
            case 1:
                ((PendingAction) this.target).execute();
                return;
            case 2:
                {
                    MaterialButton materialButton = (MaterialButton) this.target;
                    int[] stateSet = MaterialButton.e1;
                    materialButton.r();
                    return;
                }
            case 3:
                {
                    MaterialCalendarGridView gridView = (MaterialCalendarGridView) this.target;
                    int gridValue = MaterialCalendarGridView.d;
                    gridView.d();
                    return;
                }
            case 4:
                {
                    NetworkTypeNotifier notifier = (NetworkTypeNotifier) this.target;
                    // The listener is reached through a reference that may already be cleared, in
                    // which case the network change is ignored.
                    NetworkListener listener = (NetworkListener) notifier.listenerRef.get();
                    if (listener != null) {
                        int networkType = notifier.observer.getNetworkType();
                        BandwidthTracker tracker = listener.tracker;
                        // Every tracker field below is read and reset while holding the tracker's
                        // monitor.
                        synchronized (tracker) {
                            int previousType = tracker.networkType;
                            // Acts only when no type was recorded yet (0) or resets on network
                            // change are enabled, and then only if the type changed or no country
                            // code is known. E.g. previous 0, new 2: the type is recorded and the
                            // estimate rebuilt; previous 2, new 2 with a country code known:
                            // nothing happens.
                            if ((previousType == 0 || tracker.resetOnNetworkChange)
                                    && (previousType != networkType || tracker.countryCode == null)) {
                                tracker.networkType = networkType;
                                // Types 0, 1 and 8 only record the new type, and the estimate and
                                // sampling counters are left as they were.
                                if (networkType != 1 && networkType != 0 && networkType != 8) {
                                    if (tracker.countryCode == null) {
                                        Context context = tracker.context;
                                        String platformDescriptor = PlatformInfo.descriptor;
                                        String countryCode;
                                        TelephonyManager telephonyManager;
                                        String networkCountryIso;
                                        // The country code is looked up once and then cached. The
                                        // telephony network country ISO is preferred, and the
                                        // default locale's country is used when there is no
                                        // context, no telephony service or an empty ISO. Either
                                        // way it is upper-cased.
                                        if (context != null
                                                && (telephonyManager = (TelephonyManager) context.getSystemService("phone"))
                                                != null
                                                && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                            countryCode = TextCase.toUpperInvariant(networkCountryIso);
                                        } else {
                                            countryCode = TextCase.toUpperInvariant(Locale.getDefault().getCountry());
                                        }
                                        tracker.countryCode = countryCode;
                                    }
                                    // The estimate restarts from the initial value for the new
                                    // type. The sample in progress is reported with its elapsed
                                    // time, or zero when no transfers are active, and then the
                                    // counters restart from now.
                                    tracker.bitrateEstimate = tracker.initialEstimateFor(networkType);
                                    tracker.clock.getClass();
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    tracker.notifySample(tracker.activeTransfers > 0 ? (int) (elapsedRealtime - tracker.sampleStartTime) : 0, tracker.sampleBytes, tracker.bitrateEstimate);
                                    tracker.sampleStartTime = elapsedRealtime;
                                    tracker.sampleBytes = 0L;
                                    tracker.totalBytes = 0L;
                                    tracker.totalElapsedTime = 0L;
                                    // Clearing the percentile window means the next estimate is
                                    // built only from samples taken on the new network.
                                    PercentileWindow percentile = tracker.percentile;
                                    percentile.samples.clear();
                                    percentile.sortOrder = -1;
                                    percentile.nextSampleIndex = 0;
                                    percentile.totalWeight = 0;
                                }
                            }
                        }
                    }
                    return;
                }
            case 5:
                NotchUtils.a((Window) this.target);
                return;
            case 6:
                ((DisposableTask) this.target).dispose();
                return;
            case 7:
                PhotoRestorationView.resetThumbLine((PhotoRestorationView) this.target);
                return;
            case 8:
                ((CounterHolder) this.target).count--;
                return;
            case 9:
                {
                    AnchoredPopup anchoredPopup = (AnchoredPopup) this.target;
                    // Nothing happens when the popup has no anchor reference or the anchor view
                    // has been cleared. Otherwise the popup is shown at 0,0 on the anchor and then
                    // updated with force set.
                    Reference reference = anchoredPopup.anchorRef;
                    if (reference != null) {
                        View view = (View) reference.get();
                        if (view != null) {
                            anchoredPopup.showAtLocation(view, 0, 0, 0);
                            anchoredPopup.update(0, 0, -1, -1, true);
                        }
                    }
                    return;
                }
            case 10:
                ((ExcludedCodecA) this.target).close();
                return;
            case 11:
                {
                    LifecycleHolder lifecycleHolder = (LifecycleHolder) this.target;
                    LifecycleEventSink registry = lifecycleHolder.registry;
                    // A pause count of zero marks the holder paused and dispatches ON_PAUSE.
                    // ON_STOP is sent only when the stop count is zero and paused is set, whether
                    // by this run or an earlier one.
                    if (lifecycleHolder.pauseCount == 0) {
                        lifecycleHolder.paused = true;
                        registry.handleEvent(LifecycleEvent.ON_PAUSE);
                    }
                    if (lifecycleHolder.stopCount == 0 && lifecycleHolder.paused) {
                        registry.handleEvent(LifecycleEvent.ON_STOP);
                        lifecycleHolder.stopped = true;
                    }
                    return;
                }
            case 12:
                CrashReporting.log("ProcessingRequest", "onPostviewBitmapAvailable: request ID = " + ((PostviewRequest) this.target).requestId);
                RequestTimer.stop();
                return;
            case 13:
                {
                    ResourceCloser resourceCloser = (ResourceCloser) this.target;
                    resourceCloser.getClass();
                    resourceCloser.close();
                    return;
                }
            case 14:
                {
                    RecentAlbumProvider recentAlbumProvider = (RecentAlbumProvider) this.target;
                    TaskScope scope = recentAlbumProvider.scope;
                    // Recounting starts only when both a scope and an application context exist.
                    // The previous job in countState is handed to the new coroutine, and the new
                    // job replaces it.
                    if (scope != null) {
                        Context appContext = recentAlbumProvider.appContext;
                        if (appContext != null) {
                            MemoizedDeferred countState = recentAlbumProvider.countState;
                            recentAlbumProvider.countState = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiTaskContinuation(countState, recentAlbumProvider, appContext, null, (byte) 3));
                        }
                    }
                    return;
                }
            case 15:
                {
                    ScheduledTask3 scheduledTask = (ScheduledTask3) ((Callbacks) this.target).scheduledTask;
                    // A cancelled task is skipped. Otherwise the retry number is logged and setup
                    // is run again on the scheduler's executor, together with the scheduler's
                    // handler.
                    if (!scheduledTask.cancelled) {
                        CrashReporting.logError("Recorder", "Retry setupVideo #" + scheduledTask.retryCount);
                        SetupListener listener = scheduledTask.listener;
                        RetryPolicy policy = scheduledTask.policy;
                        TaskScheduler scheduler = scheduledTask.scheduler;
                        scheduler.getExecutor().execute(new MultiTaskRunnable(scheduledTask, listener, policy, (byte) 0), scheduler.handler);
                    }
                    return;
                }
            case 16:
                SurfaceHelper.releaseSurface((SurfaceHelper) this.target);
                return;
            case 17:
                {
                    LazyAlbumLiveData lazyAlbumLiveData = (LazyAlbumLiveData) this.target;
                    // hasActiveObservers is read before the flag is touched. compareAndSet lets
                    // only the first run start loading, and a first run with no active observers
                    // still sets the flag and loads nothing.
                    boolean hasActiveObservers = lazyAlbumLiveData.hasActiveObservers();
                    if (lazyAlbumLiveData.started.compareAndSet(false, true) && hasActiveObservers) {
                        BuildersKt.launch(lazyAlbumLiveData.owner.getCoroutineScope(), lazyAlbumLiveData.dispatcher, CoroutineStart.DEFAULT, new LoadContinuation(lazyAlbumLiveData, null, (byte) 0));
                    }
                    return;
                }
            case 18:
                ((Callback5) this.target).run();
                return;
            case 19:
                SdkProperties.e((InitializationListener) this.target);
                return;
            case 20:
                {
                    SearchRepository repository = (SearchRepository) this.target;
                    try {
                        ((LocalSearchSession) ((SessionFuture) repository.sessionLazy.getValue()).get()).close();
                    } catch (Throwable e) {
                        // Failures while closing the session are ignored.
                    }
                    return;
                }
            case 21:
                {
                    LocalSearchSession session = (LocalSearchSession) this.target;
                    SystemClock.elapsedRealtime();
                    // Same optimize check as kind 0 but for a session: only AppSearchException is
                    // caught and logged, and anything else propagates.
                    try {
                        if (false) {
                            throw (AppSearchException) null;
                        }
                        session.impl.checkForOptimize(null);
                    } catch (AppSearchException e) {
                        Log.w("AppSearchSessionImpl", "Error occurred when check for optimize", e);
                    } catch (Throwable e) {
                        throw e;
                    }
                    return;
                }
            case 22:
                {
                    SideSheetSettle sideSheetSettle = (SideSheetSettle) this.target;
                    // Clears pending before acting. If the drag helper is still settling, settling
                    // continues toward the stored target state; otherwise, only when h equals 2,
                    // the target state is passed to w.
                    sideSheetSettle.pending = false;
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sideSheetSettle.sheet;
                    DragHelper dragHelper = sideSheetBehavior.i;
                    if (dragHelper != null && dragHelper.isSettling()) {
                        sideSheetSettle.settle(sideSheetSettle.targetState);
                    } else if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.w(sideSheetSettle.targetState);
                    }
                    return;
                }
            case 23:
                {
                    HostFragment hostFragment = (HostFragment) this.target;
                    // The count is incremented before it is pushed to the day list, so the list
                    // receives the new total.
                    hostFragment.checkedDays++;
                    ((DialogSignInBinding) hostFragment.getBinding()).dayList.setCheckInDays(hostFragment.checkedDays);
                    return;
                }
            case 24:
                {
                    SignInDayDrawable signInDayDrawable = (SignInDayDrawable) this.target;
                    Animation animation = signInDayDrawable.getAnimation();
                    long currentTimeMillis = System.currentTimeMillis();
                    LazyValue matrixLazy = signInDayDrawable.matrixLazy;
                    // transformed records whether getTransformation reports more frames, and it
                    // decides at the end whether the frame is rescheduled.
                    signInDayDrawable.transformed = animation.getTransformation(currentTimeMillis, (Transformation) matrixLazy.getValue());
                    // Once rotation reaches 90, the first such frame clears animating, toggles
                    // checked, and runs then drops the one-shot completion. Every frame from then
                    // on mirrors the matrix horizontally about the animation's pivot.
                    if (signInDayDrawable.getAnimation().rotation >= 90.0F) {
                        if (signInDayDrawable.animating) {
                            signInDayDrawable.animating = false;
                            signInDayDrawable.checked ^= true;
                            Func0 completion = signInDayDrawable.completion;
                            if (completion != null) {
                                completion.invoke();
                            }
                            signInDayDrawable.completion = null;
                        }
                        ((Transformation) matrixLazy.getValue()).getMatrix().preScale(-1.0F, 1.0F, signInDayDrawable.getAnimation().pivotX, signInDayDrawable.getAnimation().pivotY);
                    }
                    signInDayDrawable.invalidateSelf();
                    // Reposts the same lazily created runnable every 10 ms while frames remain,
                    // and stops once transformed is false.
                    if (signInDayDrawable.transformed) {
                        signInDayDrawable.scheduleSelf((Runnable) signInDayDrawable.runnableLazy.getValue(), 10L);
                    }
                    return;
                }
            case 25:
                {
                    BitmapListHolder bitmapListHolder = (BitmapListHolder) this.target;
                    Slim slim = (Slim) bitmapListHolder.slim;
                    // Releases the processor if one exists and drops the reference so a later run
                    // does not release it again. EGL cleanup runs even when there was no
                    // processor.
                    if (slim != null) {
                        slim.release();
                    }
                    bitmapListHolder.slim = null;
                    GlesProc.eglClean();
                    return;
                }
            case 26:
                {
                    SplashActivity splashActivity = (SplashActivity) this.target;
                    // compareAndSet lets only one run proceed, and that run still does nothing if
                    // the activity is finishing or destroyed.
                    if (splashActivity.destroyed.compareAndSet(false, true) && (!splashActivity.isFinishing() && !splashActivity.isDestroyed())) {
                        splashActivity.proceedToMain(true);
                    }
                    return;
                }
            case 27:
                {
                    // Releases every cached entry but leaves the map and its keys in place; a null
                    // store is skipped.
                    AbstractMap cacheMap = (BeautyConfigMap) ((ModelPipeline) this.target).cacheStore;
                    if (cacheMap != null) {
                        for (CacheEntry cacheEntry : (Collection<CacheEntry>) cacheMap.values()) {
                            cacheEntry.release();
                        }
                    }
                    return;
                }
            case 28:
                ((ReleasableHolder) this.target).release();
                return;
            default:
                {
                    // Kinds with no case of their own land here. The view is removed only when its
                    // parent is a ViewGroup, so a view with no parent is left alone.
                    View view = ((DetachableView) this.target).view;
                    ViewParent parent = view.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(view);
                    }
                    return;
                }
        }
    }
}
