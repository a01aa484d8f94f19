/*
 * Callback interface receiving a subscription, each emitted value, completion or an error.
 */
package unnamed;

public interface ResultObserver {
    void onComplete();

    void onError(Throwable error);

    void onNext(Object value);

    void onSubscribe2(Subscription subscription);
}
