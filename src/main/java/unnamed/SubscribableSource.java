/*
 * Adapts an Observable2 to AbstractSource. Each subscribe call wraps the observer in a new
 * InnerObserver, so every subscriber gets its own inner observer on the source.
 */
package unnamed;

public final class SubscribableSource extends AbstractSource {
   public final Observable2 source;

   public SubscribableSource(Observable2 source) {
      this.source = source;
   }

   @Override
   public final void subscribe(ResultObserver observer) {
      InnerObserver inner = new InnerObserver(observer);
      this.source.subscribe(inner);
   }
}
