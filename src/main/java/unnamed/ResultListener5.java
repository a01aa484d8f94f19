/*
 * Callback with separate methods for an ErrorData failure and a ResultData result.
 */
package unnamed;

public interface ResultListener5 {

    void onError(ErrorData error);

    void onResult(ResultData result);
}
