/*
 * Coroutine continuation for StrokeOverlayLayers.updateSource: on resumption invokeSuspend stores
 * the result, sets the sign bit of resumeLabel to mark a resumed call, and re-enters updateSource
 * with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation39 extends ContinuationImpl {
    public Object result;
    public final StrokeOverlayLayers owner;
    public PoissonValue currentState;
    public PoissonResult currentFlow;
    public int resumeLabel;

    public SuspendContinuation39(StrokeOverlayLayers renderer, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = renderer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= 0x80000000;
        return this.owner.updateSource(null, null, this);
    }
}
