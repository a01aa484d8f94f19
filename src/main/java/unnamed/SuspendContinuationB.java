/*
 * Keeps the state of a suspended StrokeController.startOutline call. invokeSuspend records the
 * result, flags label with its top bit and re-enters startOutline with this continuation, so the
 * call picks up where it left off.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationB extends ContinuationImpl {
    /**
     * The outline helper and editor state are held across suspension so startOutline can use them
     * again when it resumes.
     */
    public OutlineHelper stateHolder;
    public EditorState request;
    public final StrokeController owner;
    public Object result;
    public int label;

    public SuspendContinuationB(StrokeController strokeController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = strokeController;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        StrokeController strokeController = this.owner;
        return strokeController.startOutline(null, this);
    }
}
