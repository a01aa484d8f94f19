/*
 * Holds the saved locals and state label of a suspended ActionGate.resolveDialog call. On resume,
 * invokeSuspend stores the result, flags the label and calls resolveDialog again with this object,
 * passing null and zeros for the other arguments.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityResumeContinuation extends ContinuationImpl {

    public UnlockManager state;
    public AppCompatActivity activity;
    public int index;
    public int pageCount;
    public Object result;
    public int label;
    public final ActionGate owner;

    public ActivityResumeContinuation(ActionGate owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int l = this.label;
        // Setting the sign bit marks the label as a resumed call, so the re-entered function can
        // tell this apart from a fresh call.
        this.label = l | Integer.MIN_VALUE;
        return ActionGate.resolveDialog(this.owner, null, 0, 0, null, this);
    }
}
