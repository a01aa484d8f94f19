/*
 * Keeps the suspended state of RetouchPagingSource.fetchPage, including a collector and a recorded
 * error with its failed flag. On resume, invokeSuspend saves the result, sets the label's sign bit
 * and calls fetchPage(false, this).
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCollectContinuation2 extends ContinuationImpl {

    public PageCollector collector;
    public Throwable error;
    public int label;
    public boolean failed;
    public Object result;
    public final RetouchPagingSource owner;

    public SuspendCollectContinuation2(RetouchPagingSource owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPage(false, this);
    }
}
