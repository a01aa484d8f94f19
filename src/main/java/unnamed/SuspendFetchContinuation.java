/*
 * Holds the suspended state of holder.fetch (key, items and scope) between suspensions.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendFetchContinuation extends ContinuationImpl {
    public final SuspendFetchHolder holder;
    public String key;
    public List items;
    public CoroutineScope scope;
    public Object result;
    public int label;

    public SuspendFetchContinuation(SuspendFetchHolder holder, ContinuationImpl completion) {
        this.holder = holder;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit of label marks a resume, the convention by which fetch recognises
        // its own continuation and restores state from these fields instead of the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.holder.fetch(null, null, null, null, this);
    }
}
