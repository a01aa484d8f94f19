/*
 * Continuation for UserCenterMainPage.refresh: on resume it stores the result, sets the sign bit
 * of labelState to flag re-entry, and calls refresh again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationTask extends ContinuationImpl {
   public Object result;
   public int labelState;
   public final UserCenterMainPage owner;

   public ContinuationTask(UserCenterMainPage owner, ContinuationImpl completion) {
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
