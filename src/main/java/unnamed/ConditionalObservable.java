/*
 * Completable built from an Observable2 source, a Mapper2 and a delayError flag. Subscribing wraps
 * the listener in a MappingObserver and subscribes that to the source, while asObservable builds a
 * ConditionalObservableImpl from the same three values instead.
 */
package unnamed;

public final class ConditionalObservable extends CompletableBase implements ObservableConvertible {
    public final Observable2 source;
    public final Mapper2 mapper;
    public final boolean delayError;

    public ConditionalObservable(Observable2 src, Mapper2 mapper, boolean delayError) {
        this.source = src;
        this.mapper = mapper;
        this.delayError = delayError;
    }

    @Override
    public final Observable2 asObservable() {
        return new ConditionalObservableImpl(this.source, this.mapper, this.delayError, (byte) 0);
    }

    @Override
    public final void subscribeActual(CompletableListener observer) {
        // Each subscription gets its own MappingObserver, while the mapper and the flag are shared
        // by all of them.
        MappingObserver mappingObserver = new MappingObserver(observer, this.mapper, this.delayError);
        this.source.subscribe(mappingObserver);
    }
}
