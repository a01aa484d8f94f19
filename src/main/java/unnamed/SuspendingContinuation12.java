/*
 * A continuation frame for the owner's suspend method. On each resume it stores the result, sets
 * the top bit of resumeState, and calls runSuspend again with itself.
 */
package unnamed;

public final class SuspendingContinuation12 extends SuspendFrame {
    public Object result;
    public int resumeState;
    public final SuspendOwner owner;

    public SuspendingContinuation12(SuspendOwner owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of the resume state are kept.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.runSuspend(this);
    }
}
