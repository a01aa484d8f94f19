/*
 * Holds the suspended state of LiquifyMeshController.loadMeshAsync. On resume it stores the
 * result, marks label and re-enters loadMeshAsync with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;

public final class LiquifyCoroutine extends ContinuationImpl {

    public Object result;
    public int label;
    public final LiquifyMeshController controller;

    public LiquifyCoroutine(LiquifyMeshController controller, ContinuationImpl continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this object as a resumed call rather than a new one.
        this.label |= Integer.MIN_VALUE;
        return controller.loadMeshAsync(this);
    }
}
