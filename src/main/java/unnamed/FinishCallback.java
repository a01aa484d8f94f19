/*
 * Single-method interface whose onFinished takes no arguments and returns nothing.
 */
package unnamed;

public interface FinishCallback {
    void onFinished();
}
