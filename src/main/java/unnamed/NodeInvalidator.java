/*
 * Batches node invalidation for a ComposeView2 delegate: scheduleInvalidation queues a reference
 * to this object's invalidateNodes in the delegate's nodeInvalidations, at most once while
 * invalidated is set.
 */
package unnamed;

public final class NodeInvalidator {
   public final ComposeView2 delegate;
   public final ChildSet pendingUpdates;
   public final ChildSet pendingClear;
   public final FocusManagerImpl owner;

   public boolean invalidated;

   public NodeInvalidator(FocusManagerImpl owner, ComposeView2 delegate) {
      this.owner = owner;
      this.delegate = delegate;
      ChildSet empty = ChildSets.Empty;
      this.pendingUpdates = new ChildSet();
      this.pendingClear = new ChildSet();
   }

   public final void scheduleInvalidation() {
      if (!this.invalidated) {
         ViewActionFunction action = new ViewActionFunction(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, (byte) 25);
         ActiveParamSet invalidations = this.delegate.nodeInvalidations;
         // The contains check keeps an equal action from being queued twice, and the flag set
         // below blocks further queueing until it is cleared.
         if (!invalidations.contains(action)) {
            invalidations.add(action);
         }

         this.invalidated = true;
      }
   }
}
