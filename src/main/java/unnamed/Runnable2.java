/*
 * Single-method callback interface whose onReady takes no arguments and returns nothing.
 */
package unnamed;

public interface Runnable2 {
    void onReady();
}
