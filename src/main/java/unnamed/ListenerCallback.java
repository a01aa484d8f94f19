/*
 * Receives either an Event object or a plain string message.
 */
package unnamed;

public interface ListenerCallback {

    void onEvent(Event event);

    void onMessage(String s);
}
