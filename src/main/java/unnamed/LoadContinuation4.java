/*
 * Holds the state of a suspending load call between suspensions. invokeSuspend stores the resumed
 * result, sets the sign bit of label and calls LayoutHelper.load again with null arguments and
 * this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.text.android.LayoutHelper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class LoadContinuation4 extends ContinuationImpl {
    public Options4 options;
    public FlowCollector collector;
    public LoadTarget target;
    public boolean enabled;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LayoutHelper.load(null, null, false, this);
    }

    public LoadContinuation4(Continuation completion) {
        super(completion);
    }
}
