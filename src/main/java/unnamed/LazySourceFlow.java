/*
 * For each subscriber, asks supplier for a fresh initial value and subscribes source with a
 * CollectObserver built on it; asFlowable returns a CollectObservable built from the same three
 * parts.
 */
package unnamed;

import java.util.Objects;

public final class LazySourceFlow extends SafeSubscribable implements SourceFusible {
	public final Observable2 source;
	public final ValueProvider8 supplier;
    public final PairAcceptor bufferSize;

	public LazySourceFlow(final Observable2 source, final ValueProvider8 supplier,
			final PairAcceptor bufferSize) {
		this.source = source;
		this.supplier = supplier;
		this.bufferSize = bufferSize;
	}

	@Override
	public final Observable2 asFlowable() {
		return new CollectObservable(this.source, this.supplier, this.bufferSize, (byte) 1, false);
	}

	@Override
	public final void subscribeActual(final ResultObserver observer) {
		Object initialSupplier;
		try {
			initialSupplier = this.supplier.get();
			Objects.requireNonNull(initialSupplier, "The initialSupplier returned a null value");
		} catch (final Throwable t) {
			// A null initial value also lands here as a NullPointerException. After throwIfFatal
			// runs, the observer gets onSubscribe before onError, as the observer contract
			// requires, and source is never subscribed.
			ErrorHandler3.throwIfFatal(t);
			final NoOpDisposable td = NoOpDisposable.INSTANCE;
			observer.onSubscribe(td);
			observer.onError(t);
			return;
		}
		this.source.subscribe(
				new CollectObserver(observer, initialSupplier, this.bufferSize, (byte) 1));
	}
}
