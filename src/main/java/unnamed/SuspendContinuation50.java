/*
 * Continuation for EditorDelegate.awaitRefresh. invokeSuspend stores the resumed result, sets the
 * top bit of label, and re-enters awaitRefresh with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation50 extends ContinuationImpl {
   public Object result;
   public int label;
   public final EditorDelegate this$0;

   public SuspendContinuation50(EditorDelegate outer, ContinuationImpl completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.this$0.awaitRefresh(this);
   }
}
