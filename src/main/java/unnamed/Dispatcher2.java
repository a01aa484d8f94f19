/*
 * Callback contract that receives an event object together with its EventData container.
 */
package unnamed;

public interface Dispatcher2 {
    void dispatch(Object event, EventData container);
}
