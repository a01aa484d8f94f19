package unnamed;

public final class TraversalLambda implements mf6 {
   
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
         return s6g.a;
      default:
         TraversalResult result;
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
