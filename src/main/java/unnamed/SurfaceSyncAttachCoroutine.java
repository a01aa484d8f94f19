/*
 * A suspend lambda that joins a SurfaceView's root surface control to a new SurfaceSyncGroup. It
 * publishes the group through a Compose MutableState and then schedules a transaction on the next
 * draw. A new instance is made for each run through create.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SurfaceSyncAttachCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SurfaceView $surfaceView;
    public final MutableState $syncGroupState;

    public SurfaceSyncAttachCoroutine(SurfaceView surfaceView, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$surfaceView = surfaceView;
        this.$syncGroupState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SurfaceSyncAttachCoroutine(this.$surfaceView, this.$syncGroupState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once and returns Unit, whatever invokeSuspend returns.
        SurfaceSyncAttachCoroutine coroutine = (SurfaceSyncAttachCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is thrown here before any surface work.
        ResultKt.throwOnFailure(obj);
        SurfaceView surfaceView = this.$surfaceView;
        AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
        // A view with no root surface control does nothing and still returns Unit.
        if (rootSurfaceControl != null) {
            SurfaceSyncGroup surfaceSyncGroup = new SurfaceSyncGroup("exo-sync-b-334901521");
            // If add fails, the state is not updated and nothing is invalidated.
            if (!surfaceSyncGroup.add(rootSurfaceControl, new TaskRunnable9((byte) 4))) {
                LogUtils.warn("Failed to add rootSurfaceControl to SurfaceSyncGroup");
                return null;
            }
            this.$syncGroupState.setValue(surfaceSyncGroup);
            // The state is set first, then the view is invalidated and an empty transaction is
            // queued for the next draw.
            surfaceView.invalidate();
            rootSurfaceControl.applyTransactionOnDraw(new SurfaceControl.Transaction());
        }
        return Unit.INSTANCE;
    }
}
