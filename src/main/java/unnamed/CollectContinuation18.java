package unnamed;

public final class CollectContinuation18 extends ContinuationImpl4 {
   public HairEditorController context;
   public Object result;
   public int label;
   public final HairImageView owner;

   public CollectContinuation18(HairImageView owner, ContinuationImpl4 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.attachHairItem(null, null, null, this);
   }
}
