/*
 * Stores the resume state for a suspended ActionCollector.collectOnce call; on resume it saves the
 * result and calls collectOnce again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation3 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final ActionCollector job;

    public SuspendResultContinuation3(ActionCollector collector, Continuation continuation)
    {
        super(continuation);
        job = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // Setting the top bit marks this call as a resumption, following Kotlin's continuation
        // label convention.
        label |= 0x80000000;
        return job.collectOnce(0, this);
    }
}
