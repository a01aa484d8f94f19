/*
 * Continuation object that stores a suspended BaseOperate.dealWith call so the call can be
 * resumed. invokeSuspend records the result it was resumed with and calls dealWith again, passing
 * this object. The other fields stay as dealWith left them.
 */
package unnamed;

public final class SuspendingContinuation5 extends x93 {
   public Object result;
   public int label;
   public FilterParams state;
   public final BaseOperate owner;
   public String tag;
   public GpuFilterContext requestBody;
   public boolean finished;

   public SuspendingContinuation5(BaseOperate owner, x93 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label while keeping its lower bits, before control goes back to
      // dealWith.
      this.label |= Integer.MIN_VALUE;
      return this.owner.dealWith(null, false, this);
   }
}
