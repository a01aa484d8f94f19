package unnamed;

/**
 * A sticker handle that mirrors the sticker (StickerEventHandler case 1 reloads an editable-text
 * sticker's masked image mirrored the other way). Nothing in this version creates one.
 */
public abstract class MirrorToggleCommand extends EditableShape {
    public MirrorToggleCommand(float width, float height, TouchMatrixState viewState, SelectionOverlay transform) {
        super(width, height, viewState, transform);
    }
}
