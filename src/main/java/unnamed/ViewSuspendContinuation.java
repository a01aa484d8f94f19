/*
 * Continuation object that resumes captureScreenSnapshot: invokeSuspend stores the result, sets
 * the sign bit of label to flag the resumption, and re-enters the function with a null first
 * argument and this continuation, with view kept across suspensions.
 */
package unnamed;

import android.view.View;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewSuspendContinuation extends ContinuationImpl
{
    public View view;
    public Object result;
    public int label;
    public final ScreenColorPicker owner;

    public ViewSuspendContinuation(final ScreenColorPicker owner, final ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.captureScreenSnapshot(null, this);
    }
}
