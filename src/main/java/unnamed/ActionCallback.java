/*
 * Callback that is also a DrawSurface and adds one no-argument onAction method.
 */
package unnamed;

public interface ActionCallback extends DrawSurface {
    void onAction();
}
