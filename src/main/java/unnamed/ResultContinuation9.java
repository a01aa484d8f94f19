/*
 * Continuation for the owner's continueTask suspend function; its fields keep that function's
 * locals and label between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation9 extends ContinuationBase {
    // State kept across suspension points
    public String text;
    public ResourceLock2 lock;
    public GoogleCloudManager manager;
    public boolean flag;
    public Object result;
    public int label;
    public final GoogleCloudManager owner;

    public ResultContinuation9(GoogleCloudManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption, so continueTask continues from the
        // saved label instead of treating this as a new call.
        this.label |= Integer.MIN_VALUE;
        return GoogleCloudManager.continueTask(this.owner, this);
    }
}
