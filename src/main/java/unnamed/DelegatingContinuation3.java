/*
 * Suspension state for the coroutine in MeshTransitionHandler.execute. On resume it stores the
 * result, sets the top bit of resultState, and calls execute again with itself as the continuation
 * so execution continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation3 extends ContinuationImpl {
    public final MeshTransitionHandler owner;
    public int                       resultState;
    public Object                    result;
    public String                    tag;

    public DelegatingContinuation3(MeshTransitionHandler transitionHandler, ContinuationImpl continuation) {
        super(continuation);
        owner = transitionHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultState |= 0X80000000;
        return owner.execute(null, this);
    }
}
