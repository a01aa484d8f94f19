package unnamed;

/**
 * A sticker handle for a sticker's text; while editable the editor reloads the sticker's image
 * after each change (StickerTouchController.hasEditableText). Nothing in this version creates one.
 */
public abstract class TextStickerItem extends EditableShape {
    public boolean editable;
    /** Whether its reload masks the image with the picture behind it (StickerEventHandler case 0). */
    public boolean useCloudMask;

    public TextStickerItem(float width, float height, TouchMatrixState viewState, SelectionOverlay transform) {
        super(width, height, viewState, transform);
    }
}
