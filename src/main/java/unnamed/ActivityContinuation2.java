/*
 * Holds the suspended state of VipTrialTask.runVipTask between resumptions: the activity, the
 * state holder, the session and its counters. When resumed, it re-enters that method.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityContinuation2 extends ContinuationImpl {
    public AppCompatActivity activity;
    public ActivityStateHolder stateHolder;
    public UnlockManager session;
    public int step;
    public int index;
    public Object result;
    public int resumeFlags;
    public final VipTrialTask owner;

    public ActivityContinuation2(VipTrialTask owner2, ContinuationImpl x) {
        super(x);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of resumeFlags marks this object as being resumed before runVipTask
        // is called again with it as the continuation.
        this.resumeFlags |= Integer.MIN_VALUE;
        return VipTrialTask.runVipTask(this.owner, null, 0, null, this);
    }
}
