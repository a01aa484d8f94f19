/*
 * Observable that emits the ints from start up to but not including start + count, then completes,
 * and stops early once it is disposed.
 */
package unnamed;


public final class RangeObservable extends Observable2 {

    public final int start;

    public final long end;

    public RangeObservable(int start, int count) {
        this.start = start;
        // end is computed as a long so that start + count cannot overflow. For example, start 5
        // and count 3 give 8, which emits 5, 6 and 7.
        this.end = ((long) start) + count;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        RangeDisposable disposable = new RangeDisposable(observer, this.start, this.end, (byte) 0);
        observer.onSubscribe(disposable);
        if (disposable.disposed) {
            return;
        }
        long index = disposable.index;
        while (index != disposable.end) {
            // A non-zero state means the subscription is disposed; it is checked before each item
            // and again before completion.
            if (disposable.get() != 0) {
                return;
            }
            disposable.downstream.onNext((int) index);
            index++;
        }
        if (disposable.get() != 0) {
            return;
        }
        // Sets state 1 before onComplete, so the check above stays non-zero from then on.
        disposable.lazySet(1);
        disposable.downstream.onComplete();
    }
}
