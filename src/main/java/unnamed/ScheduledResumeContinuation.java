/*
 * Frame for a suspended ResumeScheduler.scheduleResume call. L$0 to L$3 and I$0 keep its locals
 * across suspension. On resume it records the result and re-enters scheduleResume with this frame,
 * which the sign bit of label flags as a resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduledResumeContinuation extends ContinuationImpl {
    public ResumeRequest L$0;
    public ResumeQueue L$1;
    public ResumeEntry L$2;
    public ResumeHandle L$3;
    public int I$0;
    public int label;
    public Object result;
    public final ResumeScheduler this$0;

    public ScheduledResumeContinuation(ResumeScheduler scheduler, Continuation continuation) {
        super(continuation);
        this.this$0 = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scheduleResume(null, 0, this);
    }
}
