/*
 * Receives progress callbacks. Start and stop default to doing nothing; onProgress and
 * createSession must be implemented.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ProgressListener {
    default void onStart() {
    }

    default void onStop() {
    }

    void onProgress(float f);

    Object createSession(Continuation continuation);
}
