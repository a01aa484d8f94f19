/*
 * Single-method callback interface that hands a MenuState to onEvent.
 */
package unnamed;

public interface EventListener3 {
    void onEvent(MenuState menuState);
}
