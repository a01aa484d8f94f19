package unnamed;

public final class SuspendResultState extends ContinuationImpl4 {
   public Object result;
   public int state;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit to mark a resumption before re-entering runSuspend.
      this.state |= Integer.MIN_VALUE;
      return TextEditComposables.runSuspend(null, this);
   }

   public SuspendResultState(Continuation2 completion) {
      super(completion);
   }
}
