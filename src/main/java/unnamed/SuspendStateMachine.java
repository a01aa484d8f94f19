/*
 * Resumes SpotState.loadDrawable: invokeSuspend stores the resumed value in result, sets label's
 * sign bit, and calls loadDrawable again with null arguments and this continuation.
 */
package unnamed;

public final class SuspendStateMachine extends x93 {
    public Object result;
    public int label;
    public final SpotState spotState;

    public SuspendStateMachine(SpotState spotState, x93 continuation) {
        super(continuation);
        this.spotState = spotState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.spotState.loadDrawable(null, null, this);
    }
}
