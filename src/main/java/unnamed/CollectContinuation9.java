/*
 * Continuation state for a collect call on aq. invokeSuspend saves the resumed result, sets the
 * top bit of label, and calls flow.collect again with a null collector and this object, so collect
 * can resume from its saved fields.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class CollectContinuation9 extends x93 {
    public final aq flow;
    public int label;
    public Object result;
    public FlowCollector collector;
    public Throwable exception;
    public int savedInt1;
    public int savedInt2;
    public long savedLong;

    public CollectContinuation9(aq flow, Continuation completion) {
            super(completion);
            this.flow = flow;
        }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return flow.collect( null,this);
    }
}
