/*
 * Manages at most one subscription key and hands out a single flow callback for it. A pending
 * value and a back ChildSet are staged outside the lock. flush publishes them under the lock by
 * copying pending to committed and swapping the back set into front. The constructor adds a global
 * snapshot observer and keeps it in a TaggedDelegate; clearState calls registerListener on that
 * delegate and then resets all state.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Collection;

public final class SingleSubscriptionFlowManager extends OutputWriter {
   public ChannelReceiver subscription;
   public ChildSet back;
   public ChildSet front;
   public Object committed;
   public Object pending;
   public final TaggedDelegate inner;
   public final SwitchFunction4 flow;

   public SingleSubscriptionFlowManager() {
      super((byte) 9);
      this.flow = new SwitchFunction4(this, (byte) 25);
      SwitchLambda observer = new SwitchLambda(this, (byte) 4);
      // The global snapshot is advanced before the observer is added, so the observer does not see
      // earlier changes.
      SnapshotRegistry.advanceGlobal(SnapshotRegistry.defaultAction);
      synchronized (SnapshotRegistry.lock) {
         // The observer list is replaced with a new list rather than changed in place, and the
         // swap happens under the shared lock.
         SnapshotRegistry.observers = CollectionsKt.plus((Collection) SnapshotRegistry.observers, observer);
      }

      this.inner = new TaggedDelegate(observer, (byte) 11);
   }

   @Override
   public final UnaryCallback findEntry(ChannelReceiver key) {
      ChannelReceiver currentSubscription = this.subscription;
      if (currentSubscription != null && !currentSubscription.equals(key)) {
         Preconditions3.checkState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
      }

      this.subscription = key;
      return this.flow;
   }

   @Override
   public final void setOptions(Options4 options) {
      this.subscription = null;
      this.pending = null;
      this.back = null;
      this.flush();
   }

   @Override
   public final void unregister(ChannelReceiver key) {
      this.pending = null;
      this.back = null;
   }

   @Override
   public final void flush() {
      synchronized (this.lock) {
         this.committed = this.pending;
         if (this.back == null) {
            this.front = null;
            return;
         }

         // Swap the back buffer in and keep the old front one for reuse.
         ChildSet spare = this.front;
         // When there was no front set yet, a new empty ChildSet serves as the spare that becomes
         // the next back buffer.
         if (spare == null) {
            ChildSet defaults = DefaultsHolder.DEFAULT;
            spare = new ChildSet();
            this.front = spare;
         }

         this.front = this.back;
         this.back = spare;
      }
   }

   @Override
   public final void clearState() {
      // The fields written outside the lock are cleared first; the ones flush writes under the
      // lock are cleared inside it.
      this.inner.registerListener();
      this.pending = null;
      this.back = null;
      synchronized (this.lock) {
         this.subscription = null;
         this.committed = null;
         this.front = null;
      }

   }
}
