/*
 * Callback pair: onSuccess2 receives a result object, onError2 receives the failure.
 */
package unnamed;

public interface ResultCallback3 {
    void onSuccess2(Object task);

    void onError2(Throwable exception);
}
