/*
 * A resumable frame for MeshState.resume: invokeSuspend stores the result, sets the highest bit of
 * resumeState while keeping its lower bits, and re-enters resume with this frame.
 */
package unnamed;

public final class SuspendContinuation46 extends ResumableFrame {
    public Object result;
    public int resumeState;
    public final MeshState meshState;

    public SuspendContinuation46(MeshState meshState, ResumableFrame continuation) {
        super(continuation);
        this.meshState = meshState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.meshState.resume(this);
    }
}
