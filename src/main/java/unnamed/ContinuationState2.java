/*
 * Holds the suspended state of LaunchHelper.launch between resumptions. When the suspended call
 * finishes, invokeSuspend stores its result and re-enters launch with this object as the
 * continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.AnimationScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
   public AnimationScope request;
   public SessionSpec session;
   public Object pendingValue;
   public Function1 flow;
   public AdRef config;
   public int stateFlags;

   @Override
   public final Object invokeSuspend(Object result) {
      this.pendingValue = result;
      // Setting the sign bit of stateFlags marks this frame as being resumed rather than freshly
      // started. Launch is called again with null and zero for its other arguments.
      this.stateFlags |= Integer.MIN_VALUE;
      return LaunchHelper.launch(null, null, 0L, null, this);
   }

   public ContinuationState2(Continuation completion) {
      super(completion);
   }
}
