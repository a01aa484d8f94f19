/*
 * On each subscription, wraps the downstream observer in a fresh MappingObserver that applies the
 * mapper, and subscribes that wrapper to the source.
 */
package unnamed;

public final class SourceSubscriber extends SafeSubscribable2 {

   public final Observable2 source;
   public final BinaryOperation mapper;

    public SourceSubscriber(Observable2 source, BinaryOperation mapper) {
      this.source = source;
      this.mapper = mapper;
   }

    @Override
    public final void subscribeActual(SingleCallback observer) {
        MappingObserver parent = new MappingObserver(observer, this.mapper);
        this.source.subscribe(parent);
   }
}
