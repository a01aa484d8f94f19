/*
 * Callback that receives a TaskProgress through onEvent.
 */
package unnamed;

public interface TouchEventListener2 {
    void onEvent(TaskProgress taskProgress);
}
