/*
 * Continuation for SuspendingLoader.load that keeps the loader's saved locals and label between
 * suspensions. On resume it stores the result, sets the label's sign bit and calls load again with
 * null arguments; load then reads its state back from this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation45 extends ContinuationImpl {
   public LoadRequest source;
   public String text;
   public Object result;
   public int label;
   public final SuspendingLoader host;

   public SuspendContinuation45(SuspendingLoader host, Continuation completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.host.load(null, null, this);
   }
}
