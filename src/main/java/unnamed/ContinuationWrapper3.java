/*
 * Holds the suspended state of MaterialTypeRepository.fetchRemoteData between suspensions: result
 * keeps the value it resumes with, and label keeps its resume point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MaterialTypeRepository this$0;

    public ContinuationWrapper3(MaterialTypeRepository materialTypeRepository, ContinuationImpl continuationImpl4) {
        this.this$0 = materialTypeRepository;
        super(continuationImpl4);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that marks the call as a
        // resume with this continuation, not a fresh start. fetchRemoteData is then entered again
        // with false.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRemoteData(false, this);
    }
}
