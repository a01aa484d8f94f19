/*
 * Continuation that resumes WhitenFixLayer.render. It stores the resumed result, sets the sign bit
 * of label, and calls render again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RenderContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public BitmapDrawProxy bitmapProxy;
   public final WhitenFixLayer layer;

   public RenderContinuation(WhitenFixLayer layer, ContinuationImpl completion) {
      super(completion);
      this.layer = layer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.layer.render(0, this);
   }
}
