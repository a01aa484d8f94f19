package unnamed;

public final class WorkerContinuation extends ContinuationImpl4 {
   public int label;
   public final BodyStateHolder owner;
   public Object result;

   public WorkerContinuation(BodyStateHolder owner, ContinuationImpl4 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.prepare(null, null, this);
   }
}
