/*
 * Single-method callback that receives one value of any type per call.
 */
package unnamed;

public interface ValueCallback {
    void onValue(Object value);
}
