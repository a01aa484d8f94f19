/*
 * Runs one of many unrelated tasks against a single target, chosen by a byte opcode fixed at
 * construction, so one Runnable class serves every case. run() casts the target to the type its
 * opcode expects, and a mismatched pair fails with ClassCastException only when run. Several
 * branches clear a flag on the target once their work is done, such as pendingSemantics,
 * pendingCleanup or pendingTask. The frame-animation branch posts another frame callback while
 * animations remain. Opcodes without a case return without doing anything.
 */
package unnamed;

import com.ralbenex.codeutils.ToastUtils;

import kotlin.Unit;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.ActionMode;
import android.view.Choreographer;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import com.ralbenex.commont.render.view.ProxyView;
import com.ralbenex.newphotofix.ui.opengl.ImageGlSurfaceView;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Future;

// The opcode selects which action runs against the target.
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 28 pick a named branch in run(); the default branch, the crop fit, is
     * CropDrawProxy's invalidator.
     */
    public final byte opcode;
    /**
     * The object the chosen branch acts on; its required type depends entirely on opcode and is
     * never checked before the cast in run().
     */
    public final Object target;

    /**
     * Binds a future to opcode 10, whose branch waits on it and logs the outcome.
     */
    public DispatchRunnable(TaskScope taskScope, FetchFuture fetchFuture) {
        this.opcode = (byte) 10;
        this.target = fetchFuture;
    }

    /**
     * Reads opcode and target once, then dispatches; every branch returns right after its work, so
     * no branch falls through into the next.
     */
    @Override
    public final void run() {
        byte b = this.opcode;
        // z starts true and is only reassigned on the reflective recreate path, where it ends true
        // only on API 26 and 27.
        boolean z = true;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((Showable) obj).show();
                return;
            case 1:
                ((AttachedView) obj).onAttached();
                return;
            case 2:
                ((ActionToastDialog) obj).dismiss();
                return;
            case 3:
                Activity activity = (Activity) obj;
                // An activity that is already finishing is left alone. From API 28 up recreate()
                // is called directly; below that the reflective path is tried, and plain
                // recreate() is the fallback when the needed fields are missing, the token or
                // thread object is null, or anything throws before the return.
                if (!activity.isFinishing()) {
                    Handler handler = ActivityRecreator.handler;
                    Method method2 = ActivityRecreator.method;
                    int i = Build.VERSION.SDK_INT;
                    if (i >= 28) {
                        activity.recreate();
                        return;
                    }
                    // Below API 28 the relaunch goes through the activity thread via reflection
                    if (((i != 26 && i != 27) || method2 != null)
                            && (ActivityRecreator.mainField != null || ActivityRecreator.altField != null)) {
                        // The reflective path needs the relaunch method on API 26 and 27, and at
                        // least one of the two ActivityRecreator fields on any level below 28;
                        // e.g. on API 27 with method2 null the condition fails and recreate() runs
                        // directly.
                        try {
                            Object obj2 = ActivityRecreator.tokenField.get(activity);
                            if (obj2 != null) {
                                Object obj3 = ActivityRecreator.instanceField.get(activity);
                                if (obj3 != null) {
                                    Application application = activity.getApplication();
                                    // The callbacks are registered before the relaunch and passed
                                    // with the token to a posted CallbackWrapper; the cleanup
                                    // posted in finally gets the same application and callbacks,
                                    // and it is posted whether the relaunch call returns or
                                    // throws.
                                    LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks(activity);
                                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                    handler.post(new CallbackWrapper(lifecycleCallbacks, obj2, (byte) 1));
                                    if (i != 26 && i != 27) {
                                        z = false;
                                    }
                                    try {
                                        if (z) {
                                            // Arguments are passed positionally to the reflected
                                            // method, so their count and order must match its
                                            // signature; if invoke throws, the finally block runs,
                                            // the outer catch swallows the error and plain
                                            // recreate() follows.
                                            method2.invoke(obj3, obj2, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        handler.post(new RecreateCleanup(application, lifecycleCallbacks, (byte) 2));
                                    }
                                    return;
                                }
                            }
                        } catch (Throwable unused) {
                        }
                    }
                    activity.recreate();
                }
                return;
            case 4:
                ImageGlSurfaceView imageGlSurfaceView = (ImageGlSurfaceView) obj;
                // Releases the GL surface first and then hides the view (visibility 8 is
                // View.GONE).
                imageGlSurfaceView.release();
                imageGlSurfaceView.setVisibility(8);
                return;
            case 5:
                AdjustFragment adjustFragment = (AdjustFragment) obj;
                // drawPaused is set before invalidate() so the redraw it requests already sees the
                // paused flag.
                adjustFragment.drawPaused = true;
                adjustFragment.invalidate();
                return;
            case 6:
                ComposeSemanticsHolder composeSemanticsHolder = (ComposeSemanticsHolder) obj;
                // Layout is measured before semantics are checked so the check reads current
                // positions. Each step has its own trace section, ended in finally even if the
                // step throws; pendingSemantics is cleared only after both succeed, so an
                // exception leaves it set.
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    composeSemanticsHolder.owner.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    composeSemanticsHolder.checkSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                composeSemanticsHolder.pendingSemantics = false;
                return;
            case 7:
                ContentCaptureHelper contentCaptureHelper = (ContentCaptureHelper) obj;
                // Nothing is done while content capture is disabled, including the trace section.
                if (contentCaptureHelper.isEnabled()) {
                    SemanticsOwnerView ownerView = contentCaptureHelper.view;
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        ownerView.refreshSemantics(true);
                        IntObjectMapBuckets intObjectMapBuckets = contentCaptureHelper.trackedMap;
                        int[] keys = intObjectMapBuckets.keys;
                        long[] jArr = intObjectMapBuckets.metadata;
                        // Metadata words 0 through jArr.length-2 are scanned, each packing eight
                        // slot bytes read low byte first; with fewer than two words length is
                        // negative and the scan is skipped.
                        int length = jArr.length - 2;
                        if (length >= 0) {
                            int i2 = 0;
                            while (true) {
                                long j = jArr[i2];
                                // Each metadata byte below 0x80 marks an occupied slot
                                if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                    // i3 is 8 for every word before the last scanned one and 7 for
                                    // the last: with i2 < length the difference is negative, ~
                                    // makes it non-negative and the shift gives 0, while with i2
                                    // == length ~0 is -1 and the shift gives 1.
                                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                                    for (int i4 = 0; i4 < i3; i4++) {
                                        if ((255 & j) < 128) {
                                            // The slot index is word index times eight plus byte
                                            // position; e.g. word 2, byte 3 reads keys[19].
                                            int id = keys[(i2 << 3) + i4];
                                            // An id still held in the tracked map but missing from
                                            // the current tracked ids gets a disappear event
                                            // queued, and the event bus is notified once for each
                                            // such id.
                                            if (!contentCaptureHelper.getTrackedIds().contains(id)) {
                                                contentCaptureHelper.pendingEvents.add(new ViewEvent(id, contentCaptureHelper.sessionId, ViewLifecycleEvent.VIEW_DISAPPEAR, null));
                                                contentCaptureHelper.eventBus.publish(Unit.INSTANCE);
                                            }
                                        }
                                        j >>= 8;
                                    }
                                    // Only the last scanned word yields fewer than eight slots, so
                                    // this ends the scan there.
                                    if (i3 != 8) {
                                        break;
                                    }
                                }
                                if (i2 == length) {
                                    break;
                                } else {
                                    i2++;
                                }
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Appear events are sent from the semantics root only after all
                            // disappear events are queued; the tracked set is then replaced and
                            // pending state cleared, still inside the outer trace section.
                            contentCaptureHelper.sendEvents(ownerView.getSemanticsOwner().getRoot(), contentCaptureHelper.lastRootId);
                        } finally {
                            Trace.endSection();
                        }
                        contentCaptureHelper.updateTracked(contentCaptureHelper.getTrackedIds());
                        contentCaptureHelper.clearPending();
                        contentCaptureHelper.hasPending = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            case 8:
                ActionMode actionMode = ((ActionModeHolder) obj).actionMode;
                // A null action mode means there is nothing to finish.
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            case 9:
                // The driver comes from the target's holder rather than the target itself; both
                // uptime reads are taken before the loop, so every animation in one frame uses the
                // same times.
                FrameDriver frameDriver = (FrameDriver) ((FrameDriver) obj).holder.driver;
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList arrayList = frameDriver.animators;
                long uptimeMillis2 = SystemClock.uptimeMillis();
                // Size is re-read on each pass and entries may be null; null entries are skipped
                // here and compacted below only when pendingCleanup is set.
                for (int i5 = 0; i5 < arrayList.size(); i5++) {
                    FrameAnimation frameAnimation = (FrameAnimation) arrayList.get(i5);
                    if (frameAnimation != null) {
                        StartTimeMap startTimeMap = frameDriver.startTimes;
                        Long l = (Long) startTimeMap.get(frameAnimation);
                        if (l != null) {
                            // An animation whose recorded start time is not yet earlier than now
                            // is skipped this frame; once that time has passed its entry is
                            // removed and it runs.
                            if (l.longValue() >= uptimeMillis2) {
                                continue;
                            } else {
                                startTimeMap.remove(frameAnimation);
                            }
                        }
                        // The first frame only records the time and applies the current value, so
                        // the first delta is measured between two real frames.
                        if (frameAnimation.lastFrameTime == 0) {
                            frameAnimation.lastFrameTime = uptimeMillis;
                            frameAnimation.apply(frameAnimation.currentValue);
                        } else {
                            long j2 = uptimeMillis - frameAnimation.lastFrameTime;
                            frameAnimation.lastFrameTime = uptimeMillis;
                            // A duration scale of 0 passes Integer.MAX_VALUE as the step instead
                            // of dividing by zero; otherwise elapsed time is divided by the scale,
                            // e.g. 16 ms at scale 0.5 advances by 32 ms.
                            float f = FrameDriver.config().durationScale;
                            boolean z2 = f == 0.0f;
                            boolean advance = frameAnimation.advance(z2 ? Integer.MAX_VALUE : (long) (j2 / f));
                            // The value is clamped into [minValue, maxValue] before apply(),
                            // whatever advance() left in it; onFinished() runs after that apply
                            // when advance() reported true.
                            frameAnimation.currentValue = Math.min(frameAnimation.currentValue, frameAnimation.maxValue);
                            frameAnimation.currentValue = Math.max(frameAnimation.currentValue, frameAnimation.minValue);
                            frameAnimation.apply(frameAnimation.currentValue);
                            if (advance) {
                                frameAnimation.onFinished();
                            }
                        }
                    }
                }
                if (frameDriver.pendingCleanup) {
                    // Removing from the end keeps the indices of entries not yet visited valid.
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        if (arrayList.get(size) == null) {
                            arrayList.remove(size);
                        }
                    }
                    // trim() is only called on API 33 and above, and only once the list is empty.
                    if (arrayList.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        frameDriver.cleaner.trim();
                    }
                    frameDriver.pendingCleanup = false;
                }
                // Another frame callback is posted only while entries remain, so the frame loop
                // stops once the list is empty.
                if (arrayList.size() > 0) {
                    MultiTypeHolder multiTypeHolder = frameDriver.choreographerHolder;
                    ((Choreographer) multiTypeHolder.primary).postFrameCallback(new PostedFrameCallback(frameDriver.frameCallback, (byte) 0));
                }
                return;
            case 10:
                Future future = (FetchFuture) obj;
                Object result;
                try {
                    // get() blocks until the future completes; any failure, including cancellation
                    // or interruption, is wrapped in FailureResult so it is still logged.
                    result = (AssetPackStatesWrapper) future.get();
                } catch (Throwable th) {
                    result = new FailureResult(th);
                }
                Log.d("AssetsDeliver", "fetchFeature result = ".concat(ResultStrings.describe(result)));
                return;
            case 11:
                CounterHolder counterHolder = (CounterHolder) obj;
                // Decrements the countdown under the lock and ignores calls once finished is set.
                // Reaching exactly zero completes the holder, while going below zero records an
                // IllegalStateException instead; e.g. remaining 0 becomes -1 and sets error.
                synchronized (counterHolder.lock) {
                    if (!counterHolder.finished) {
                        counterHolder.remaining--;
                        if (counterHolder.remaining <= 0) {
                            if (counterHolder.remaining < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                synchronized (counterHolder.lock) {
                                    counterHolder.error = illegalStateException;
                                }
                            } else {
                                counterHolder.complete();
                            }
                        }
                    }
                }
                return;
            case 12:
                // primary serves as the Context and payload as the receiver to remove;
                // unregistering a receiver that is not registered throws IllegalArgumentException.
                CacheEditor cacheEditor = (CacheEditor) obj;
                ((Context) cacheEditor.primary).unregisterReceiver((NoisyAudioReceiver) cacheEditor.payload);
                return;
            case 13:
                NoisyAudioReceiver noisyAudioReceiver = (NoisyAudioReceiver) obj;
                // Playback state is changed only while the receiver's state is enabled.
                if (noisyAudioReceiver.state.enabled) {
                    noisyAudioReceiver.owner.player.setPlaybackState(3, false);
                    return;
                }
                return;
            case 14:
                ((ToolPresenter) obj).onDismiss();
                return;
            case 15:
                ProductListKt.cancelScope(((ScopeHolder) obj).scope, null);
                return;
            case 16:
                ClassCatalog classCatalog = (ClassCatalog) obj;
                classCatalog.getClass();
                // The locked task runs only on the thread stored in the catalog; called from any
                // other thread, this branch does nothing.
                if (Thread.currentThread() == ((Thread) classCatalog.thread)) {
                    classCatalog.runLocked(-1, new WindowCallbacks((byte) 19));
                }
                return;
            case 17:
                ProxyMeasure proxyMeasure = (ProxyMeasure) obj;
                ProxyView proxyView = proxyMeasure.proxy;
                if (proxyMeasure.isEnabled()) {
                    // The callback returns both padding values packed in one long; e.g. (5L << 32)
                    // | 7 yields 5 and 7.
                    long value = ((LongResult) proxyMeasure.callback.invoke(proxyMeasure, proxyView)).value;
                    // High 32 bits hold the first value, low 32 bits the second
                    proxyView.setVirtualPadding((int) (value >> 32), (int) (value & 4294967295L));
                    return;
                }
                return;
            case 18:
                BaseLoadMoreModule.a((BaseLoadMoreModule) obj);
                return;
            case 19:
                BeautyCameraXView beautyCameraXView = (BeautyCameraXView) obj;
                // Acts only after the camera has started. If setting the lens throws, the started
                // flag is cleared, the exception message (or "No Camera" when it has none) is
                // toasted and binding is skipped.
                if (beautyCameraXView.cameraStarted) {
                    try {
                        beautyCameraXView.setLensFacing(BeautyCameraXView.lensFacingOf(beautyCameraXView));
                    } catch (Exception e) {
                        beautyCameraXView.cameraStarted = false;
                        String message = e.getMessage();
                        if (message == null) {
                            message = "No Camera";
                        }
                        ToastUtils.showToast(0, message);
                        return;
                    }
                    CameraBinding cameraBinding = beautyCameraXView.cameraController;
                    LifecycleHolder lifecycleHolder = beautyCameraXView.lifecycleOwner;
                    // Binding needs a lifecycle owner; without one the branch ends by throwing.
                    if (lifecycleHolder == null) {
                        InitChecks.throwUninitialized("lifecycleOwner");
                        throw null;
                    }
                    cameraBinding.getClass();
                    // The lifecycle owner is assigned on the main thread and before startCamera(),
                    // so the camera starts against it.
                    ThreadChecker.assertMainThread();
                    cameraBinding.lifecycleOwner = lifecycleHolder;
                    cameraBinding.startCamera(null);
                    beautyCameraXView.bindCameraSelector(null);
                }
                return;
            case 20:
                ProductListKt.cancelScope(((ScopeOwner) obj).scope, null);
                return;
            case 21:
                SuspendOwner suspendOwner = (SuspendOwner) obj;
                AudioHelper.runBlocking(new SuspendLambdaTask(suspendOwner, null, (byte) 23));
                return;
            case 22:
                FocusHolder focusHolder = (FocusHolder) obj;
                // The flag makes the reset run at most once while it stays set: the first run
                // posts a focus result and sets it, and later runs under the same lock do nothing.
                synchronized (focusHolder.lock) {
                    if (!focusHolder.flag) {
                        CrashReporting.log("CameraController", "Tap-to-focus reset.");
                        ((BoolLiveData) focusHolder.liveData).postValue(new FocusResult(0));
                        focusHolder.flag = true;
                    }
                }
                return;
            case 23:
                Runnable runnable = (Runnable) obj;
                // Raises the current thread's priority (negative values are more urgent on
                // Android) before running the wrapped task; the priority is left raised afterward.
                android.os.Process.setThreadPriority(-3);
                runnable.run();
                return;
            case 24:
                PendingCaptureRequest pendingCaptureRequest = (PendingCaptureRequest) ((RequestRef) ((CaptureHolder) obj).handler).request;
                // With no pending request nothing is logged or changed.
                if (pendingCaptureRequest != null) {
                    CrashReporting.log("ProcessingRequest", "onCaptureStarted: request ID = " + pendingCaptureRequest.requestId);
                    RequestState requestState = pendingCaptureRequest.state;
                    ThreadChecker.assertMainThread();
                    // The request is marked captured only if it was neither cancelled nor already
                    // captured, and only after the main-thread check passes.
                    if (!requestState.cancelled && !requestState.captured) {
                        requestState.captured = true;
                        return;
                    }
                    return;
                }
                return;
            case 25:
                ((CarouselLayoutManager) obj).requestLayout();
                return;
            case 26:
                ((EndIconAnimator) obj).animateIcon(true);
                return;
            case 27:
                DrawReadyExecutor drawReadyExecutor = (DrawReadyExecutor) obj;
                Runnable runnable2 = drawReadyExecutor.pendingTask;
                // The pending task runs at most once because it is cleared right after running; if
                // it throws, the field keeps it.
                if (runnable2 != null) {
                    runnable2.run();
                    drawReadyExecutor.pendingTask = null;
                    return;
                }
                return;
            case 28:
                BackHandlingDialog.callSuperOnBackPressed((BackHandlingDialog) obj);
                return;
            // default (the crop fit, typed for CropDrawProxy) is CropDrawProxy's invalidatorHolder.
            default:
                // Negative opcodes and those above 28 end here with no effect.
                return;
        }
    }

    /**
     * The opcode is stored as given.
     */
    public DispatchRunnable(Object obj, byte b) {
        // Stores both values as given, with no check that the target suits the opcode.
        this.opcode = b;
        this.target = obj;
    }
}
