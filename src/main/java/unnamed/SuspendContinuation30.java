package unnamed;

public final class SuspendContinuation30 extends ContinuationImpl4 {
   public Object result;
   public int label;
   public final UnlockStrategy strategy;

   public SuspendContinuation30(UnlockStrategy strategy, ContinuationImpl4 completion) {
      super(completion);
      this.strategy = strategy;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.strategy.evaluateUnlock(this);
   }
}
