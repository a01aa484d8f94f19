package unnamed;

public final class ContinuationTask extends ContinuationImpl4 {
   public Object result;
   public int labelState;
   public final UserCenterMainPage owner;

   public ContinuationTask(UserCenterMainPage owner, ContinuationImpl4 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelState |= Integer.MIN_VALUE;
      return this.owner.refresh(this);
   }
}
