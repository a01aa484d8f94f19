/*
 * Continuation that resumes the suspending fetchInstallReferrer on its owner. It records the
 * resumed value, flags the label, and re-enters the function with itself. A suspension marker
 * passes straight through, and any other outcome is wrapped in a FailureResult.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final InstallReferrerHelper owner;

    public SuspendingContinuation8(InstallReferrerHelper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Sets the sign bit of label, a flag fetchInstallReferrer can read on re-entry.
        label |= Integer.MIN_VALUE;
        Object outcome = owner.fetchInstallReferrer(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new FailureResult(outcome);
    }
}
