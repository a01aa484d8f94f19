package unnamed;

/**
 * A kind of sticker handle that EditableShape and SelectionOverlay test for; nothing in this version
 * creates one.
 */
public abstract class MatrixHeldOverlay extends EditableShape {
    public MatrixHeldOverlay(float width, float height, TouchMatrixState viewState, SelectionOverlay transform) {
        super(width, height, viewState, transform);
    }
}
