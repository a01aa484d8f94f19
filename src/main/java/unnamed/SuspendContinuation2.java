/*
 * Saves a resumed coroutine's result, sets the label's sign bit to mark the resumption, and
 * re-enters the owner's execute with this continuation as its state.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
   public FlowHandle flow;
   public Object result;
   public int label;
   public final SuspendingTask owner;

   public SuspendContinuation2(SuspendingTask owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
