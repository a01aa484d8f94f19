/*
 * Single-method callback that receives a Pipeline when onEvent is invoked.
 */
package unnamed;

public interface ActionCallback4 {
    void onEvent(Pipeline pipeline);
}
