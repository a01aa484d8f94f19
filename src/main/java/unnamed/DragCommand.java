package unnamed;

/**
 * A sticker handle whose action is a drag of the sticker (StickerEventHandler case 1 marks the
 * editor's drag state for it). Nothing in this version creates one.
 */
public abstract class DragCommand extends EditableShape {
    public DragCommand(float width, float height, TouchMatrixState viewState, SelectionOverlay transform) {
        super(width, height, viewState, transform);
    }
}
