/*
 * Continuation state for the suspending call to repository.prepareDefaultData. On resume it keeps
 * the result and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation11 extends ContinuationImpl {
    public final MaterialTypeRepository repository;
    public Object result;
    public int label;

    public SuspendingContinuation11(MaterialTypeRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention, telling the
        // re-entered method that it is resuming rather than starting.
        this.label |= Integer.MIN_VALUE;
        return repository.prepareDefaultData(this);
    }
}
