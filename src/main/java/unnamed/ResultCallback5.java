/*
 * Callback for an asynchronous outcome: either a success value or a failure's Throwable.
 */
package unnamed;

public interface ResultCallback5 {
    void onError(Throwable th);

    void onSuccess(Object obj);
}
