package unnamed;

/**
 * UI modifier element with one draw method that takes an ActionCallback.
 */
public interface CanvasDrawer extends UiModifierElement {
    void draw(ActionCallback actionCallback);
}
