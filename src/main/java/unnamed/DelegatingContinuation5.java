/*
 * Continuation for FlingableState.snapToMin: on resume it keeps the result, sets the sign bit of
 * label and calls snapToMin again on the same flingable state.
 */
package unnamed;

public final class DelegatingContinuation5 extends x93 {
    public Object result;
    public int label;
    public final FlingableState flingable;

    public DelegatingContinuation5(FlingableState flingableState, x93 continuation) {
        super(continuation);
        this.flingable = flingableState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flingable.snapToMin(this);
    }
}
