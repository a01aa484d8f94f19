package unnamed;

import android.util.Rational;

/**
 * Zoom data holder.
 */
public final class CameraZoomState {
    /**
     * The aspect ratio.
     */
    public Rational sensorAspectRatio;
    /**
     * The min zoom ratio.
     */
    public float minZoomRatio;
    /**
     * The max zoom ratio.
     */
    public float maxZoomRatio;
    /**
     * The linear zoom value.
     */
    public float linearZoom;
}
