/*
 * Declares six callbacks, each taking a SessionEvent, for configured, failed configuration, ready,
 * active, empty capture queue and closed.
 */
package unnamed;

public interface SessionCallbacks extends LifecycleCallbacks2 {
    void onActive(SessionEvent session);

    void onCaptureQueueEmpty(SessionEvent session);

    void onClosed(SessionEvent session);

    void onConfigureFailed(SessionEvent session);

    void onConfigured(SessionEvent session);

    void onReady(SessionEvent session);
}
