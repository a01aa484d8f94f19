package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Rational;

public abstract class MeteringPointFactory {
    public Rational sensorAspectRatio;

    /**
     * Maps the given coordinates through the implementation's matrix and builds a point
     * carrying the mapped position, the size and the current aspect ratio.
     */
    public final CameraZoomState createMeteringPoint(float x, float y, float size) {
        // Only MeteringPointFactoryImpl subclasses can use this; any other subclass fails the cast
        // with ClassCastException.
        MeteringPointFactoryImpl mpfi = (MeteringPointFactoryImpl) this;
        float[] points = {x, y};
        PointF mappedPoint;
        // Reading the matrix and mapping through it happen under the same lock as the impl, so one
        // call never mixes two matrices.
        synchronized (mpfi) {
            Matrix matrix = mpfi.matrix;
            if (matrix == null) {
                // Without a matrix every coordinate maps to the fallback point
                mappedPoint = MeteringPointFactoryImpl.EMPTY_POINT;
            } else {
                // mapPoints overwrites the array in place with the mapped coordinates.
                matrix.mapPoints(points);
                mappedPoint = new PointF(points[0], points[1]);
            }
        }
        float fX = mappedPoint.x;
        float fY = mappedPoint.y;
        // The ratio is read at call time and may be null if never set.
        Rational sensorAspectRatio = this.sensorAspectRatio;

        CameraZoomState point = new CameraZoomState();
        point.linearZoom = fX;
        point.maxZoomRatio = fY;
        point.minZoomRatio = size;
        point.sensorAspectRatio = sensorAspectRatio;

        return point;
    }
}
