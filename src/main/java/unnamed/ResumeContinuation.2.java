/*
 * Continuation frame for VipRepository.loadCommodity that records the resumed result and re-enters
 * that method.
 */
package unnamed;

public final class ResumeContinuation extends CoroutineFrame {
   public Object result;
   public long resumeState;
   public int label;
   public final VipRepository owner;

   public ResumeContinuation(VipRepository repository, CoroutineFrame completion) {
      super(completion);
      this.owner = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int currentLabel = this.label;
      // Setting the sign bit of label marks the frame as resumed before loadCommodity is called
      // again with this frame.
      this.label = currentLabel | Integer.MIN_VALUE;
      return this.owner.loadCommodity(0L, this);
   }
}
