/*
 * Saved state of a suspended ProcessorTask.processSuspend call. Each resume stores the result in
 * handlerOutputMap, sets the top bit of data, and re-enters processSuspend with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation36 extends ContinuationImpl {
    public Object handlerOutputMap;
    public Object iterator;
    public int data;
    public final ProcessorTask this$0;

    public SuspendContinuation36(ProcessorTask processorTask, ContinuationImpl continuationImplV2) {
        super(continuationImplV2);
        this.this$0 = processorTask;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.handlerOutputMap = obj;
        this.data |= 0x80000000;
        return this.this$0.processSuspend(this);
    }
}
