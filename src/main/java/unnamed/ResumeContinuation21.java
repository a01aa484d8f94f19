/*
 * Frame used to resume owner.execute. invokeSuspend stores the result, sets the sign bit of label
 * to mark a resumption, and calls execute again with 0 and this frame.
 */
package unnamed;

public final class ResumeContinuation21 extends SuspendContinuation {
   public int label;
   public Object result;
   public long delay;
   public final ContinuationOwner owner;

   public ResumeContinuation21(ContinuationOwner owner, SuspendContinuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(0L, this);
   }
}
