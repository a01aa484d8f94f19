package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The handle in a window's third corner (WindowStackView.createHandles), where the marker list puts
 * its delete handle: a touch on it goes to EditableShape.delete. It keeps the list's movement bound,
 * which nothing reads. Written from its one caller; nothing in the tree held it.
 */
public final class PassThroughHandle extends EditableShape {
    public Function3 restrictMovement;

    public PassThroughHandle(float width, float height, TouchMatrixState viewState, SelectionOverlay transform) {
        super(width, height, viewState, transform);
    }
}
