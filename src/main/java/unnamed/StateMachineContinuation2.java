/*
 * Coroutine continuation for CollectionOverlayer.process. On resume it stores the result, sets the
 * top bit of label and calls process again with itself, and it carries label and result across
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation2 extends ContinuationImpl {

    public final CollectionOverlayer owner;

    public int label;


    public Object result;

    public StateMachineContinuation2(CollectionOverlayer collectionOverlayer, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = collectionOverlayer;
    }



    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.process(this);
    }
}
