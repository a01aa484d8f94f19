/*
 * Callback contract that receives each UiEvent through a single method.
 */
package unnamed;

public interface EventConsumer {

    void onEvent(UiEvent event);
}
