/*
 * Exposes the current session state and renderer state through two getters.
 */
package unnamed;

public interface ScreenDataProvider {
    SessionState getSession();

    RendererState getRenderer();
}
