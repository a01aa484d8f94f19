/*
 * Event callback that does nothing by default, so implementers override it only if they need it.
 */
package unnamed;

public interface EventListener2 {
    default void onEvent(EventPayload event) {
    }
}
