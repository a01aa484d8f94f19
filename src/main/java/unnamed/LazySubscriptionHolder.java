/*
 * Creates its response listener only on the first subscribe call, stores it, and attaches result
 * and error forwarders to the connection task; later calls find the stored subscription and do
 * nothing.
 */
package unnamed;

public final class LazySubscriptionHolder {
   public final ConnectionSource connectionFactory;
   public Future2 subscription;

   public LazySubscriptionHolder(ConnectionSource connectionFactory) {
      this.connectionFactory = connectionFactory;
   }

   public final void subscribe() {
      if (this.subscription == null) {
         ResponseListener listener = new ResponseListener();
         this.subscription = listener;
         this.connectionFactory.getTask().addCallbacks(new ResultForwarder(listener), new ErrorForwarder(listener));
      }
   }
}
