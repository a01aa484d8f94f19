/*
 * Callback that receives either a failure with its throwable or a typed success value.
 */
package unnamed;

public interface ResultCallback6<T> {
    void onFailure(Throwable th);

    void onSuccess(T t);
}
