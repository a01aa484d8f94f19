package unnamed;

/**
 * One detected body's pose, as the reshape code reads it: its landmarks as
 * x, y pairs scaled to 0..1 (33 landmarks, 66 floats), the body's id, and two labels of where the
 * pose came from (PoseReshapeOperation makes one with "mediapipe-pose", "MediaPipe Pose";
 * BodyShapingFilter copies them as label and extra). The reshape holder and overlay read points,
 * bodyId and isValid().
 */
public final class BodyData {
    public final float[] points;
    public final int bodyId;
    public final String label;
    public final String extra;

    public BodyData(float[] points, int bodyId, String label, String extra) {
        this.points = points;
        this.bodyId = bodyId;
        this.label = label;
        this.extra = extra;
    }

    /** A pose is usable when it has a non-negative id and all 33 landmarks (a reading of the name). */
    public final boolean isValid() {
        return this.bodyId >= 0 && this.points.length >= 66;
    }
}
