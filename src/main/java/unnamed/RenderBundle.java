/*
 * Groups a texture, a PagingState kept as shader and a renderer so they can be passed as one
 * value, with no checks.
 */
package unnamed;

public final class RenderBundle {
    public final Texture texture;
    public final PagingState shader;
    public final Renderer renderer;

    public RenderBundle(Texture texture, PagingState pagingState, Renderer renderer) {
        this.texture = texture;
        this.shader = pagingState;
        this.renderer = renderer;
    }
}
