/*
 * List source that also holds a ComposeRenderer, passing the key, palette and default-key holder
 * to the superclass and returning the renderer from getRenderer.
 */
package unnamed;

public final class OwnedNodeHolder extends ListSource {
    public final ComposeRenderer renderer;

    public OwnedNodeHolder(ComposeRenderer renderer, ListKey key, MakeupPalette effectManager, DefaultKeyHolder defaultKeyHolder) {
        super(key, effectManager,defaultKeyHolder);
        this.renderer = renderer;
    }

    @Override
    public final ComposeRenderer getRenderer() {
        return renderer;
    }
}
