/*
 * Continuation frame for the suspending UpdateOwner.update; resuming stores the result, sets the
 * sign bit of label and calls update again with this frame.
 */
package unnamed;

public final class UpdateContinuation extends x93 {
   
   public Object result;
   public int label;
   public final UpdateOwner owner;
   
   public UpdateContinuation(UpdateOwner owner, x93 completion) {
      super(completion);
      this.owner = owner;
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.update(null, 0, null, this);
   }
}
