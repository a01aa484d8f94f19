/*
 * Listener with two no-argument callbacks, onBegin and onEnd.
 */
package unnamed;

public interface PhaseListener {

    void onBegin();

    void onEnd();
}
