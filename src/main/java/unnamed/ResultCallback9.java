/*
 * A single-method callback that receives a TouchMatrixState.
 */
package unnamed;

public interface ResultCallback9 {
    void onResult(TouchMatrixState state);
}
