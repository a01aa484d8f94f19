/*
 * Continuation frame that holds the suspended state of the owner's initAiEffect; result and label
 * are filled in when it resumes. invokeSuspend stores the value it resumes with and calls
 * initAiEffect again with a null first argument and this frame, so that method carries on from
 * where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.ralbenex.photoeraser.controller.deleteobject.EffectListController;

public final class DeleteObjectContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PhotoEraseProcessor owner;
    public EffectListController controller;

    public DeleteObjectContinuation2(PhotoEraseProcessor owner,
                                     ContinuationImpl callerContinuation) {
        super(callerContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the continuation as being resumed
        this.label |= 0x80000000;
        return this.owner.initAiEffect(null, this);
    }
}
