/*
 * Operator that, on each subscription, wraps the downstream observer in a new
 * CombineLatestObserver carrying both mappers, the buffer size and the delayError flag. It then
 * subscribes that wrapper to the upstream source. Nothing is shared between subscriptions.
 */
package unnamed;

public final class CombineLatestObservable extends UpstreamObservable {
   public final Mapper2 source;
   public final Mapper2 other;
   public final int bufferSize;
   public final boolean delayError;

   public CombineLatestObservable(Observable2 upstream, Mapper2 source, Mapper2 other, int bufferSize, boolean delayError) {
      super(upstream);
      this.source = source;
      this.other = other;
      this.bufferSize = bufferSize;
      this.delayError = delayError;
   }

   @Override
   public final void subscribeActual(ObserverTarget observer) {
      CombineLatestObserver parent = new CombineLatestObserver(observer, this.source, this.other, this.bufferSize, this.delayError);
      this.upstream.subscribe(parent);
   }
}
