/*
 * Observer that keeps only the latest signal in a volatile field. Each item overwrites it,
 * completion stores DoneMarker.COMPLETE, and an error is stored wrapped in ErrorNotification.
 */
package unnamed;


import java.util.Objects;

public final class ValueObserver implements Observer {
    public Disposable upstream;
    public volatile Object latest;

    @Override
    public void onComplete() {
        latest = DoneMarker.COMPLETE;
    }

    @Override
    public void onError(Throwable throwable) {
        latest = new ErrorNotification(throwable);
    }

    @Override
    public void onNext(Object t) {
        latest = t;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Only the first disposable is kept. Any later one is disposed at once, and it is reported
        // as a duplicate unless the kept one is DisposableHelper.DISPOSED.
        Disposable current = this.upstream;
        Objects.requireNonNull(disposable, "next is null");
        if (current != null) {
            disposable.dispose();
            if (current != DisposableHelper.DISPOSED) {
                SubscriptionReporter.reportDuplicate(ValueObserver.class);
                return;
            }
            return;
        }
        this.upstream = disposable;
    }
}
