/*
 * Holds a suspended ActivityTask.execute call between resumptions. Its fields keep the call's
 * label and working values, and resuming hands control back to execute with this object.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivitySuspendContinuation extends x93 {
    public Object result;
    public int label;

    public AppCompatActivity activity;
    public ActivityTaskState state;
    public int count;
    public int index;

    public final ActivityTask owner;

    public ActivitySuspendContinuation(ActivityTask owner, x93 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption, so execute can continue
        // from this frame instead of treating the placeholder arguments as a new call.
        this.label |= 0x80000000;
        return owner.execute(null, 0, null, this);
    }


}
