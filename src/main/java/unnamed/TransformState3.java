package unnamed;

import android.graphics.Matrix;

/**
 * A snapshot of an editor's view size (width and height packed in a DelayState) and a copy of its
 * image matrix (BaseComposeEditor.captureTransformState); PhotoEraserView puts the matrix back
 * when its tool is released.
 */
public final class TransformState3 {
    public final DelayState size;
    public final Matrix matrix;

    public TransformState3(DelayState size, Matrix matrix) {
        this.size = size;
        this.matrix = matrix;
    }
}
