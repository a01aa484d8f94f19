/*
 * A suspend lambda of three arguments that ignores the first, takes the second as a float zoom,
 * and starts a coroutine in the captured scope that runs ActionCoroutine2 on the captured
 * AngleSliderDragState with that zoom.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ZoomSuspendLambda extends ContinuationLambda implements Function3<Object, Object, Object, Object> {
    public final CoroutineScope scope;
    public final AngleSliderDragState animationState;
    public float zoom;

    public ZoomSuspendLambda(CoroutineScope coroutineScope4, AngleSliderDragState angleSliderDragState, Continuation continuation) {
        super(3, continuation);
        this.scope = coroutineScope4;
        this.animationState = angleSliderDragState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float floatValue = ((Number) obj2).floatValue();
        // Each call builds a fresh lambda holding the captured scope and state plus the new zoom,
        // so separate calls never share the zoom field.
        ZoomSuspendLambda zoomSuspendLambda = new ZoomSuspendLambda(this.scope, this.animationState, (Continuation) obj3);
        zoomSuspendLambda.zoom = floatValue;
        Unit unit = Unit.INSTANCE;
        zoomSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float zoom = this.zoom;
        ResultKt.throwOnFailure(obj);
        // launch returns once the job is started, so invokeSuspend and invoke finish without
        // waiting for the animation; the returned job is discarded.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionCoroutine2(this.animationState, zoom, null, (byte) 0));
        return Unit.INSTANCE;
    }
}
