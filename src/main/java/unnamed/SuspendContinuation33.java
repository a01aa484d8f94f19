/*
 * Continuation frame for a suspending setSessionId call on DynamicFeatureManagerViewModel. When
 * resumed, it stores the result and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation33 extends ContinuationImpl {
   public int state;
   public ModuleRequest label;
   public final DynamicFeatureManagerViewModel this$0;
   public Object result;

   public SuspendContinuation33(DynamicFeatureManagerViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the high bit to flag a resumed call.
      this.state |= Integer.MIN_VALUE;
      // Passing this continuation lets setSessionId pick up the stored result and resume from its
      // suspension point.
      return this.this$0.setSessionId(0, 0, this);
   }
}
