/*
 * Callbacks for a single-result operation: a cancel handle, a success value, an error, or
 * completion.
 */
package unnamed;

public interface SingleCallback {
    void onSubscribe(CancelHandle disposable);
    
    void onSuccess(Object result);
    
    void onError(Throwable throwable);
    
    void onComplete();
}
