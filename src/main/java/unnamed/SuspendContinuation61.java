/*
 * Saved state for a suspended LineEraseAction.eraseLine call. It keeps two paths and a tool across
 * suspension. Resuming stores the result, sets the label's sign bit and re-enters eraseLine with
 * itself.
 */
package unnamed;

public final class SuspendContinuation61 extends x93 {
    public Object result;
    public int label;
    public StrokePath firstPath;
    public StrokePath secondPath;
    public LineEraseTool tool;
    public final LineEraseAction action;

    public SuspendContinuation61(LineEraseAction lineEraseAction, x93 completion) {
        super(completion);
        this.action = lineEraseAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.action.eraseLine(null, this);
    }
}
