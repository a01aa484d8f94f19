package unnamed;

public final class ZoomSuspendLambda extends ContinuationLambda implements TriFunction {
    public final CoroutineScope4 scope;
    public final AngleSliderDragState animationState;
    public float zoom;

    public ZoomSuspendLambda(CoroutineScope4 coroutineScope4, AngleSliderDragState angleSliderDragState, Continuation2 continuation) {
        super(3, continuation);
        this.scope = coroutineScope4;
        this.animationState = angleSliderDragState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float floatValue = ((Number) obj2).floatValue();
        ZoomSuspendLambda zoomSuspendLambda = new ZoomSuspendLambda(this.scope, this.animationState, (Continuation2) obj3);
        zoomSuspendLambda.zoom = floatValue;
        s6g unit = s6g.a;
        zoomSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float zoom = this.zoom;
        ComposeHelpers2.throwIfFailure(obj);
        CoroutineUtilsKt.createDeferredCoroutineDefault(this.scope, null, null, new ActionCoroutine2(this.animationState, zoom, null, (byte) 0), 3);
        return s6g.a;
    }
}
