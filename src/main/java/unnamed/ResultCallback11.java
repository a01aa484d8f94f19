/*
 * Callback handed an AtomicDisposableObserver through its single onResult method.
 */
package unnamed;

public interface ResultCallback11 {
    void onResult(AtomicDisposableObserver disposable);

}
