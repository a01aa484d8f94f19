/*
 * Reacts to a chosen hair style by starting a background VipCheckAction, but only when the
 * Throttler gate can be acquired; calls arriving while it is held are dropped and just return
 * Unit. One class serves two modes fixed by which constructor ran: mode 0 also accepts null to
 * clear the result, while mode 1 requires a non-null style. In both modes the launched task gets a
 * GateReleaser over the same throttler as its completion handler, and the success, failure, retry
 * and progress callbacks are handed to the task unchanged.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

public final class ResultHandler implements Function1 {
    public final Function1 onFailure;
    public final Function0 onRetry;
    public final Function1 onSuccess;
    /**
     * Mode selector: 0 from the first constructor, 1 from the second; invoke treats any value
     * other than 0 like 1.
     */
    public final byte $r8$classId;
    public final Throttler gate;
    public final Function2 onProgress;
    public final HairGenerator viewModel;
    public final CoroutineScope scope;
    public final Context context;

    @Override
    public final Object invoke(Object obj) {
        byte b = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        Throttler throttler = this.gate;
        switch (b) {
            case 0:
                HairStyle hairStyle = (HairStyle) obj;
                if (throttler.tryAcquire()) {
                    HairGenerator hairGenerator = this.viewModel;
                    // A busy view model has busyState forced to false before the new request is
                    // handled.
                    if (hairGenerator.isBusy()) {
                        hairGenerator.busyState.setValue(Boolean.FALSE);
                    }
                    // Null means no style: if the overlay's renderer drawable exists, it is put
                    // back on the overlay and the current result cleared.
                    if (hairStyle == null) {
                        OverlayDrawableView overlayDrawableView = hairGenerator.bitmapStore;
                        ScaledImageDrawable scaledImageDrawable = overlayDrawableView.renderer;
                        if (scaledImageDrawable != null) {
                            overlayDrawableView.setDrawable(scaledImageDrawable);
                            hairGenerator.currentResultState.setValue(null);
                        }
                        // No task is launched on this path, so no GateReleaser is attached; the
                        // gate is disarmed here instead.
                        throttler.armed = false;
                    } else {
                        StandardDispatcher standard = DispatcherDefaults.standard;
                        // Runs on Dispatchers.Default within the caller's scope.
                        RenderSessionConfig.launchTask(this.scope, Dispatchers.getDefault(), null, new VipCheckAction(hairStyle, this.context, hairGenerator, this.scope, this.onSuccess, this.onFailure, this.onRetry, this.onProgress, null), 2).addCompletionHandler(new GateReleaser(throttler, (byte) 0));
                    }
                }
                return unit;
            default:
                HairStyle hairStyle2 = (HairStyle) obj;
                // A null style throws NullPointerException here, before the gate is touched.
                hairStyle2.getClass();
                if (throttler.tryAcquire()) {
                    StandardDispatcher standard2 = DispatcherDefaults.standard;
                    // Same launch as mode 0, but with the context, view model and style in a
                    // different argument order, GateReleaser variant 2 and no busy reset.
                    RenderSessionConfig.launchTask(this.scope, Dispatchers.getDefault(), null, new VipCheckAction(this.context, this.viewModel, hairStyle2, this.scope, this.onSuccess, this.onFailure, this.onRetry, this.onProgress, null), 2).addCompletionHandler(new GateReleaser(throttler, (byte) 2));
                }
                return unit;
        }
    }

    /**
     * Sets mode 0.
     */
    public ResultHandler(Throttler throttler, HairGenerator hairGenerator, CoroutineScope coroutineScope3, Context context, Function1 function1, Function1 function12, Function0 function0, Function2 function2) {
        this.$r8$classId = 0;
        this.gate = throttler;
        this.viewModel = hairGenerator;
        this.scope = coroutineScope3;
        this.context = context;
        this.onSuccess = function1;
        this.onFailure = function12;
        this.onRetry = function0;
        this.onProgress = function2;
    }

    public ResultHandler(Throttler throttler, CoroutineScope coroutineScope3, Context context, HairGenerator hairGenerator, Function1 function1, Function1 function12, Function0 function0, Function2 function2) {
        // Sets mode 1.
        this.$r8$classId = 1;
        this.gate = throttler;
        this.scope = coroutineScope3;
        this.context = context;
        this.viewModel = hairGenerator;
        this.onSuccess = function1;
        this.onFailure = function12;
        this.onRetry = function0;
        this.onProgress = function2;
    }
}
