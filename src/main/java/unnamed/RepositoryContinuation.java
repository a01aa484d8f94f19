/*
 * Holds the suspended state of FacialRemodelingTouchDrawProxy.computeSnapshot between resumptions:
 * the label, a list, an index and a length. invokeSuspend stores the incoming result, sets the
 * sign bit of label, and calls computeSnapshot again with this same object so the saved fields
 * carry over.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public final FacialRemodelingTouchDrawProxy owner;
    public Object result;
    public int label;
    public List items;
    public int index;
    public int length;

    public RepositoryContinuation(FacialRemodelingTouchDrawProxy repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.computeSnapshot(this);
    }
}
