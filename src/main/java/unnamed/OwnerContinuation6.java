package unnamed;

public final class OwnerContinuation6 extends ContinuationImpl4 {
   public int label;
   public Object result;

   public final DeliveryManager owner;

   public OwnerContinuation6(DeliveryManager owner, ContinuationImpl4 continuationImpl4) {
      super(continuationImpl4);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchPackStatesLite(null, this);
   }
}
