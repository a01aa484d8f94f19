/*
 * Continuation frame for BrushController.process: on resumption it stores the result, sets the
 * sign bit of label and calls process again with itself.
 */
package unnamed;

public final class SuspendContinuation5 extends ContinuationFrame  {
    public Object result;
    public int label;
    public final BrushController owner;

    public SuspendContinuation5(BrushController brushController, ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.owner = brushController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
