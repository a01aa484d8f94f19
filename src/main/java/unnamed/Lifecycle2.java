/*
 * Callback contract with release, start and stop hooks.
 */
package unnamed;

public interface Lifecycle2 {
    void onRelease();

    void onStart();

    void onStop();
}
