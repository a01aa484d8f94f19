package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;

/**
 * PerspectiveTransformer's matrices (given nowhere; PerspectiveCorrectionView names the class,
 * PerspectiveTransformer reads its members): savedMatrix fits the photo into the crop area,
 * resultMatrix is the photo under the tilt, baseMatrix takes one tilt at a time, and each
 * controller keeps the edge the tilt leans on in place.
 */
public final class BodySnapshotList {
    public final Matrix resultMatrix = new Matrix();
    public final Matrix savedMatrix = new Matrix();
    public final Matrix baseMatrix = new Matrix();
    public final ControllerHolder horizontalController = new ControllerHolder();
    public final ControllerHolder verticalController = new ControllerHolder();
    private final Camera camera = new Camera();

    /**
     * baseMatrix = a turn of the photo about its horizontal axis by horizontalAngle and about its
     * vertical axis by verticalAngle (degrees), around (centerX, centerY). The mask is the
     * defaulted-arguments form of the callers: bit 1 leaves horizontalAngle 0, bit 2 verticalAngle.
     */
    public static void applyRotation(BodySnapshotList matrices, float horizontalAngle, float verticalAngle,
                                     float centerX, float centerY, int mask) {
        if ((mask & 1) != 0) horizontalAngle = 0.0f;
        if ((mask & 2) != 0) verticalAngle = 0.0f;
        Camera camera = matrices.camera;
        camera.save();
        camera.rotateX(horizontalAngle);
        camera.rotateY(verticalAngle);
        camera.getMatrix(matrices.baseMatrix);
        camera.restore();
        matrices.baseMatrix.preTranslate(-centerX, -centerY);
        matrices.baseMatrix.postTranslate(centerX, centerY);
    }
}
