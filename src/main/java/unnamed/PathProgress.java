/*
 * Samples a path made of two point lists, curve points and anchor points, at a progress fraction,
 * and computes a fade alpha along the path's main direction. The constructor projects points onto
 * the unit vector from the first to the last point. setProgress fills the mutable position,
 * tangent and length fields, so these fields hold values only after it has run.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PathProgress {
    public double curveX;
    public double curveY;
    public double segmentLength;
    public double tangentX;
    public double tangentY;
    public final PathData path;
    public final Vector2 direction;
    public final double distance;
    public final double startFraction;
    public final double endFraction;

    public PathProgress(PathData pathData) {
        this.path = pathData;
        Vector2 last = pathData.last;
        Vector2 first = pathData.first;
        this.direction = last.minus(first).normalized();
        // Kept at 1 or more so the divisions below stay finite when first and last coincide.
        this.distance = Math.max(1.0d, CurveBase.distance(first, last));
        this.startFraction = CurveBase.clamp(pathData.origin.minus(first).dot(this.direction) / this.distance, 0.0d, 1.0d);
        // The signed offset of first from the midpoint of the first curve point and first anchor
        // point, measured along the direction, so it can be negative; both lists must be
        // non-empty.
        this.endFraction = first.minus(CurveBase.midpoint((Vector2) CollectionsKt.first(pathData.curvePoints), (Vector2) CollectionsKt.first(pathData.anchorPoints))).dot(this.direction) / this.distance;
    }

    public final double computeAlpha(double d, double d2) {
        double d3 = d + this.endFraction;
        double clamp = CurveBase.clamp(this.startFraction + this.endFraction, 0.001d, 1.0d);
        // The fade window is at least the clamped start-plus-end fraction, and a larger d2 can
        // widen it: d2=1 gives 0.2+0.045=0.245.
        double clamp2 = Math.max(clamp, CurveBase.clamp(d2, 0.0d, 1.0d) * 0.2d + 0.045d);
        double d4 = clamp - clamp2;
        if (d3 <= d4) {
            return 0.0d;
        }
        if (d3 >= clamp) {
            return 1.0d;
        }
        // Inside the window the position is smoothed and then raised by 0.26·t·(1−t); for example
        // t=0.5 gives 0.5+0.065=0.565.
        double clamp3 = CurveBase.clamp(CurveBase.smoothstep(CurveBase.clamp((d3 - d4) / Math.max(1.0E-4d, clamp2), 0.0d, 1.0d)), 0.0d, 1.0d);
        return CurveBase.clamp((1.0d - clamp3) * clamp3 * 0.26d + clamp3, 0.0d, 1.0d);
    }

    public final void setProgress(double d) {
        double clamp = CurveBase.clamp(d, 0.0d, 1.0d);
        // Maps the fraction onto a fractional point index; with 5 points, 0.5 gives 2.0, so points
        // 2 and 3 are used with weight 0. The min keeps the upper neighbour in range at progress
        // 1.
        double size = clamp * (this.path.curvePoints.size() - 1);
        int floor = (int) Math.floor(size);
        Vector2 vector2 = (Vector2) this.path.curvePoints.get(floor);
        List curvePoints = this.path.curvePoints;
        Vector2 vector22 = (Vector2) curvePoints.get(Math.min(curvePoints.size() - 1, floor + 1));
        double d2 = size - floor;
        this.curveX = MiscUtils.lerp(vector22.x, vector2.x, d2, vector2.x);
        this.curveY = MiscUtils.lerp(vector22.y, vector2.y, d2, vector2.y);
        double clamp2 = CurveBase.clamp(d, 0.0d, 1.0d) * (this.path.anchorPoints.size() - 1);
        int floor2 = (int) Math.floor(clamp2);
        Vector2 vector23 = (Vector2) this.path.anchorPoints.get(floor2);
        List anchorPoints = this.path.anchorPoints;
        Vector2 vector24 = (Vector2) anchorPoints.get(Math.min(anchorPoints.size() - 1, floor2 + 1));
        double d3 = clamp2 - floor2;
        double lerp = MiscUtils.lerp(vector24.x, vector23.x, d3, vector23.x) - this.curveX;
        double lerp2 = MiscUtils.lerp(vector24.y, vector23.y, d3, vector23.y) - this.curveY;
        double length = Math.sqrt(lerp2 * lerp2 + lerp * lerp);
        this.segmentLength = Math.max(1.0d, length);
        // When the curve and anchor positions coincide, the tangent falls back to (1, 0).
        this.tangentX = length != 0.0d ? lerp / length : 1.0d;
        this.tangentY = length != 0.0d ? lerp2 / length : 0.0d;
    }
}
