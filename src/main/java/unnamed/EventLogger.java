/*
 * Logging contract for screens, user actions, errors, named events with one parameter, and
 * start/stop.
 */
package unnamed;

public interface EventLogger {
    void logScreen(String msg);

    void logUserAction(String msg);

    void logError(String msg);

    void logEvent(String name, String param);

    void logStart();

    void logStop();
}
