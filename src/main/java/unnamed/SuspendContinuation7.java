/*
 * Saved state for a suspended call to AdRequestConfig2.request. The fields keep the label and
 * locals across a suspension, and invokeSuspend resumes the call by passing this object back into
 * request.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// 协程生成
public final class SuspendContinuation7 extends ContinuationImpl {
    public SuspendState state;
    public Object result;
    public int label;
    public final AdRequestConfig2 invoker;
    public int priority;
    public AdRequestConfig2 owner;
    public List items;

    public SuspendContinuation7(AdRequestConfig2 invoker, ContinuationImpl completion) {
        super(completion);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.invoker.request(null, 0, null, this);
    }
}
