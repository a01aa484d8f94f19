/*
 * Listener interface with hooks for start, an int progress value, and end.
 */
package unnamed;

public interface ProgressCallback {
    void onStart();

    void onProgress(int progress);

    void onEnd();
}
