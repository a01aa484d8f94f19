/*
 * Subscription whose cancel and dispose both only set one volatile flag, so the change is visible
 * to readers on other threads.
 */
package unnamed;

public final class CancelableToken extends EmptySubscription {
   public volatile boolean cancelled;

   public CancelableToken(byte kind) {
      super(kind);
   }

   @Override
   public final void cancel() {
      this.cancelled = true;
   }

   @Override
   public final void dispose() {
      this.cancelled = true;
   }
}
