package unnamed;

/**
 * The handle at a sticker's bottom right corner: dragging it turns and scales the sticker about its
 * centre so that the corner follows the finger.
 */
public final class RotateHandle extends EditableShape {
    private final float[] center = new float[2];

    public RotateHandle(float width, float height, TouchMatrixState viewState, SelectionOverlay transform) {
        super(width, height, viewState, transform);
    }

    @Override
    public int getHandleMode() {
        return 3;
    }

    /** Lifting the finger ends the turn; the sticker stays. */
    @Override
    public void delete() {
    }

    @Override
    public void onMove(float x, float y) {
        center[0] = transform.width / 2.0f;
        center[1] = transform.height / 2.0f;
        transform.matrix.mapPoints(center);
        android.graphics.PointF corner = computeCenter();
        float fromX = corner.x - center[0];
        float fromY = corner.y - center[1];
        float toX = x - center[0];
        float toY = y - center[1];
        float from = (float) Math.hypot(fromX, fromY);
        if (from == 0.0f) {
            return;
        }
        float factor = (float) Math.hypot(toX, toY) / from;
        float degrees = (float) Math.toDegrees(Math.atan2(toY, toX) - Math.atan2(fromY, fromX));
        transform.matrix.postScale(factor, factor, center[0], center[1]);
        transform.matrix.postRotate(degrees, center[0], center[1]);
    }
}
