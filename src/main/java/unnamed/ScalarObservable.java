/*
 * Observable that hands each subscriber one fixed value, which is also readable synchronously
 * through get.
 */
package unnamed;


public final class ScalarObservable
extends Observable2
implements ValueSupplier {
    public final Object value;

    public ScalarObservable(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        ScalarDisposable scalarDisposable = new ScalarDisposable(observer, this.value);
        // The observer receives the disposable through onSubscribe before run starts.
        observer.onSubscribe(scalarDisposable);
        scalarDisposable.run();
    }
}
