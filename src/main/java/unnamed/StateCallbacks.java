/*
 * A pair of callbacks, one for being shown and one for being hidden.
 */
package unnamed;

public interface StateCallbacks {
    void onShown();
    void onHidden();
}
