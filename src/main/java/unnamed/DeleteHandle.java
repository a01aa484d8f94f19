package unnamed;

/**
 * The handle at a sticker's bottom left corner: a tap removes the sticker (EditableShape.delete).
 */
public final class DeleteHandle extends EditableShape {
    public DeleteHandle(float width, float height, TouchMatrixState viewState, SelectionOverlay transform) {
        super(width, height, viewState, transform);
    }
}
