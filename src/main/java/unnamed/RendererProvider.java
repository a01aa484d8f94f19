/*
 * Creates a Renderer from a given RenderConfig.
 */
package unnamed;

public interface RendererProvider {
    Renderer provideRenderer(RenderConfig config);
}
