package unnamed;

/**
 * Receives a result.
 */
public interface ResultCallback {
    /**
     * Single abstract method, so a lambda can implement it.
     */
    void onResult(ResultData resultData);
}
