/*
 * Keeps the state of a suspended BeautyCameraXView.awaitPost call. On resumption it saves the
 * result, flags the label and re-enters awaitPost with itself, so the function resumes at its
 * saved step.
 */
package unnamed;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final BeautyCameraXView view;

    public ViewResumeContinuation(BeautyCameraXView outer, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.view = outer;

    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // high bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.view.awaitPost(this);
    }
}
