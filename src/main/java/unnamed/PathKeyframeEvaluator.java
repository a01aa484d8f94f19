/*
 * Turns a keyframe's path into a point: the fraction is scaled by the path length, and PathMeasure
 * gives the position and tangent at that distance. The PathMeasure, the result PointF and both
 * arrays are reused, so each call overwrites the point returned before. The measure is reset only
 * when the keyframe changes.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathKeyframeEvaluator extends KeyframeEvaluator {
    public PathKeyframe lastKeyframe;
    public final PointF point = new PointF();
    public final float[] position = new float[2];
    public final float[] tangent = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();

    public PathKeyframeEvaluator(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValue(Range keyframe, float fraction) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.path;
        // A keyframe without a path yields its start value unchanged.
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        PathKeyframe lastKeyframe = this.lastKeyframe;
        PathMeasure pathMeasure = this.pathMeasure;
        // The identity check keeps the path from being measured again while the same keyframe is
        // in use.
        if (lastKeyframe != pathKeyframe) {
            pathMeasure.setPath(path, false);
            this.lastKeyframe = pathKeyframe;
        }

        float length = pathMeasure.getLength();
        float distance = fraction * length;
        float[] position = this.position;
        float[] tangent = this.tangent;
        pathMeasure.getPosTan(distance, position, tangent);
        PointF point = this.point;
        point.set(position[0], position[1]);
        // Outside the path, extrapolate along the tangent at the nearest end.
        if (distance < 0.0F) {
            point.offset(tangent[0] * distance, tangent[1] * distance);
            return point;
        }
        // Length 100 and fraction 1.2 give distance 120; getPosTan clamps to the end, and the
        // point moves 20 further along the tangent.
        if (distance > length) {
            float overshoot = distance - length;
            point.offset(tangent[0] * overshoot, tangent[1] * overshoot);
        }
        return point;
    }
}
