/*
 * Callback interface that extends InterstitialCallbacks with a single method receiving
 * ListenerEvent values.
 */
package unnamed;

public interface BorderEventListener extends InterstitialCallbacks {
    void onEvent(final ListenerEvent event);
}
