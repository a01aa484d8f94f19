/*
 * Callback interface that adds a release() method to InterstitialCallbacks.
 */
package unnamed;

public interface Releasable extends InterstitialCallbacks {
    void release();
}
