/*
 * Callback with a single method that receives a boolean flag state.
 */
package unnamed;

public interface OnFlagChangedListener {
    void onFlagChanged(boolean enabled);
}
