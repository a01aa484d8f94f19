/*
 * Holds the locals of a suspending method on SuspendOwner across suspension points, with label
 * recording where that method resumes and result holding the value it resumes with.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState extends ContinuationImpl {
    public ValueCollection collection;
    public Iterator entryIterator;
    public int label;
    public Object lastValue;
    public Object result;
    public Map resultMap;
    public Map valueMap;
    public final SuspendOwner this$0;

    public SuspendResumeState(SuspendOwner suspendOwner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the usual Kotlin coroutine convention of marking this state
        // as being resumed, so resume can tell a re-entry from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(this);
    }
}
