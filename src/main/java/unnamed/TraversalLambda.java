/*
 * One-argument callback with two modes: kind 0 stores a Boolean argument into the shared
 * FlagHolder, and every other kind inspects a FocusTraversalNode during a traversal.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TraversalLambda implements Function1 {
   
   public final byte kind;
   public final FlagHolder state;
   
   public TraversalLambda(FlagHolder state, byte kind) {
      this.kind = kind;
      this.state = state;
   }
   
   @Override
   public final Object invoke(Object argument) {
      int kind = this.kind;
      FlagHolder state = this.state;
      switch(kind) {
      case 0:
         state.value = (Boolean)argument;
         return Unit.INSTANCE;
      default:
         TraversalResult result;
         // A node pending detach clears the flag and cancels the traversal; any other node
         // continues it and leaves the flag unchanged.
         if (((FocusTraversalNode)argument).pendingDetach) {
            state.value = false;
            result = TraversalResult.CancelTraversal;
         } else {
            result = TraversalResult.ContinueTraversal;
         }
         return result;
      }
   }
}
