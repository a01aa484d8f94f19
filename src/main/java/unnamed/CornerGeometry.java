/*
 * Stores a corner's path, edge, treatment and shape specs and its size, and derives a start point
 * and a direction divided by the length to the end point.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CornerGeometry {
    public final PathData cornerSpec;
    public final EdgeSpec edgeSpec;
    public final Texture2 cornerTreatment;
    public final ShapeSpec shapeSpec;
    public final double width;
    public final double height;
    public final Vector2 innerCorner;
    public final float pathWidth;
    public final float pathHeight;

    public CornerGeometry(PathData pathData, EdgeSpec edgeSpec, Texture2 cornerTreatment, ShapeSpec shapeSpec, double width, double height) {
        Vector2 vector = pathData.end;
        this.cornerSpec = pathData;
        this.edgeSpec = edgeSpec;
        this.cornerTreatment = cornerTreatment;
        this.shapeSpec = shapeSpec;
        this.width = width;
        this.height = height;
        // Inner corners start from innerStart; every other kind starts from start.
        innerCorner = Intrinsics.areEqual(pathData.kind, "innerCorner") ? pathData.innerStart : pathData.start;

        // Inner corners aim at their own end point when one is set
        if (Intrinsics.areEqual(pathData.kind, "innerCorner")) {
            Vector2 innerEnd = pathData.innerEnd;
            if (innerEnd != null) {
                vector = innerEnd;
            }
        }

        Vector2 sub = vector.minus(innerCorner);
        Vector2 normalized = sub.normalized();
        // The distance is floored at 1, so short or zero-length segments are not divided by a tiny
        // number. From (0,0) to (4,0), the direction (1,0) gives a pathWidth of 0.25 and a
        // pathHeight of 0.
        double dist = Math.max(1.0, CurveBase.distance(innerCorner, vector));
        pathWidth = (float) ((double) normalized.x / dist);
        pathHeight = (float) ((double) normalized.y / dist);
    }
}
