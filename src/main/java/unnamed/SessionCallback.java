/*
 * Callback interface that receives session events and session results through separate methods.
 */
package unnamed;

public interface SessionCallback {
    void handleEvent(SessionEvent sessionEvent);

    void handleResult(SessionResult sessionResult);
}
