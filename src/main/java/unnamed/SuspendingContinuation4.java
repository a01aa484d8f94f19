/*
 * Continuation for KeyState.runSuspended: each resume stores the result, sets the sign bit of
 * label and calls runSuspended again with this frame.
 */
package unnamed;

/* Continuation frame for KeyState.runSuspended. */
public final class SuspendingContinuation4 extends SuspendFrame {
    public Object result;
    public int label;
    public final KeyState owner;
    public SuspendingContinuation4(KeyState o, SuspendFrame c) { super(c); this.owner=o; }
    @Override public final Object invokeSuspend(Object result) { this.result=result; this.label|=Integer.MIN_VALUE; return KeyState.runSuspended(owner, this); }
}
