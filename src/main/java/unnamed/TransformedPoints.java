/*
 * Keeps a shape's control points in a source array and a transformed array, and converts them to
 * and from a shape object. Kind 0 stores two points as a PackedRect, with their distance as the
 * radius; other kinds store two corners plus two axis vectors as a RotatedRectangle. getBounds
 * maps the source points forward and builds the shape. applyBoundsToPoints writes that shape back
 * into the transformed array and marks the points dirty. getPoints or getCachedShape then rebuilds
 * the source points through the inverse matrix.
 */
package unnamed;

import android.graphics.Matrix;

public final class TransformedPoints {
    public float[] srcPoints;
    public float[] dstPoints;
    public final MatrixHolderValue transform;
    /**
     * Starts true so the first getBounds maps the points before building a shape.
     */
    public boolean boundsDirty;
    public Object cachedBounds;
    /**
     * Set by applyBoundsToPoints; while it is true, source points must be rebuilt from the
     * transformed ones before use.
     */
    public boolean pointsDirty;
    public Object cachedShape;
    /**
     * Selects the layout: 0 for two points, anything else for two corners followed by two vectors.
     */
    public final byte kind;

    public TransformedPoints(TransformProvider provider, byte kind) {
        this.kind = kind;
        provider.getClass();
        this.transform = provider;
        this.boundsDirty = true;
    }

    public final float[] allocPoints() {
        return switch (kind) {
            case 0 -> new float[4];
            default -> new float[8];
        };
    }

    public final Object toShape(float[] points) {
        return switch (kind) {
            case 0 -> {
                points.getClass();
                float f1 = points[0];
                float f2 = points[1];
                float f3 = points[2];
                float f4 = points[3];
                // The radius is the distance between the two points, for example (0,0) and (3,4)
                // give 5.
                float sqrt = (float) Math.hypot(f3 - f1, f4 - f2);
                // x goes in the high 32 bits and y in the low; masking the low half stops a
                // negative y bit pattern from sign-extending over x.
                long packFloats = (long) Float.floatToRawIntBits(f1) << 32 | Float.floatToRawIntBits(f2) & 0xFFFFFFFFL;
                long packFloats2 = (long) Float.floatToRawIntBits(f3) << 32 | Float.floatToRawIntBits(f4) & 0xFFFFFFFFL;
                PackedRect m = new PackedRect();
                m.center = packFloats;
                m.radius = sqrt;
                m.handle = packFloats2;
                yield m;
            }
            default -> {
                points.getClass();

                float f1 = points[0];
                float f2 = points[1];
                float f3 = points[2];
                float f4 = points[3];
                float f5 = points[4];
                float f6 = points[5];
                float f7 = points[6];
                float f8 = points[7];
                // An x-axis vector with a zero y component counts as unrotated, and a zero y-axis
                // vector gives 0 degrees.
                float degrees_xAxis = f8 == 0.0f ? 0.0f : (float) Math.toDegrees(Math.atan2(f8, f7));
                float degrees_yAxis = (f5 == 0.0f && f6 == 0.0f) ? 0.0f : (float) Math.toDegrees(Math.atan2(f6, f5));
                if (degrees_xAxis == 0.0f) {
                    yield new RotatedRectangle(f1, f2, f3, f4, degrees_yAxis);
                }

                // Un-rotate the four corners around the centre and take their bounding box.
                long[] pvas = new long[4];
                float cx = (f1 + f3) / 2.0f;
                float cy = (f2 + f4) / 2.0f;

                pvas[0] = packRotatedPoint(f1, f2, cx, cy, -degrees_xAxis);
                pvas[1] = packRotatedPoint(f3, f2, cx, cy, -degrees_xAxis);
                pvas[2] = packRotatedPoint(f3, f4, cx, cy, -degrees_xAxis);
                pvas[3] = packRotatedPoint(f1, f4, cx, cy, -degrees_xAxis);

                // High halves hold x values and low halves hold y values, so left and right come
                // from the high bits and top and bottom from the low bits.
                float left = Float.intBitsToFloat((int) (pvas[0] >> 32));
                for (int i = 1; i < 4; i++) {
                    left = Math.min(left, Float.intBitsToFloat((int) (pvas[i] >> 32)));
                }
                float right = Float.intBitsToFloat((int) (pvas[0] >> 32));
                for (int i = 1; i < 4; i++) {
                    right = Math.max(right, Float.intBitsToFloat((int) (pvas[i] >> 32)));
                }
                float top = Float.intBitsToFloat((int) (pvas[0] & 0xFFFFFFFFL));
                for (int i = 1; i < 4; i++) {
                    top = Math.min(top, Float.intBitsToFloat((int) (pvas[i] & 0xFFFFFFFFL)));
                }
                float bottom = Float.intBitsToFloat((int) (pvas[0] & 0xFFFFFFFFL));
                for (int i = 1; i < 4; i++) {
                    bottom = Math.max(bottom, Float.intBitsToFloat((int) (pvas[i] & 0xFFFFFFFFL)));
                }
                yield new RotatedRectangle(left, top, right, bottom, degrees_yAxis);
            }
        };
    }

    /**
     * Reverses toShape: kind 0 unpacks the two packed points, while other kinds write the corners,
     * a y axis taken from the shape's angle and a fixed x axis.
     */
    public final void fromShape(Object bounds, float[] points) {
        switch (kind) {
            case 0 -> {
                PackedRect m = (PackedRect) bounds;
                m.getClass();
                points.getClass();
                points[0] = Float.intBitsToFloat((int) (m.center >> 32));
                points[1] = Float.intBitsToFloat((int) (m.center & 0xFFFFFFFFL));
                points[2] = Float.intBitsToFloat((int) (m.handle >> 32));
                points[3] = Float.intBitsToFloat((int) (m.handle & 0xFFFFFFFFL));
            }
            default -> {
                RotatedRectangle rr = (RotatedRectangle) bounds;
                rr.getClass();
                points.getClass();
                points[0] = rr.left;
                points[1] = rr.top;
                points[2] = rr.right;
                points[3] = rr.bottom;
                if (rr.degrees == 0.0f) {
                    points[4] = 1.0f;
                    points[5] = 0.0f;
                } else {
                    double radians = Math.toRadians(rr.degrees);
                    points[4] = (float) Math.cos(radians);
                    points[5] = (float) Math.sin(radians);
                }
                // The x axis is always reset to (1,0), so toShape reads the rebuilt shape as
                // unrotated along x.
                points[6] = 1.0f;
                points[7] = 0.0f;
            }
        }
    }

    // Rotates (x, y) by deg degrees around (cx, cy) and packs the result as two float bit patterns.
    public static long packRotatedPoint(float x, float y, float cx, float cy, float deg) {
        if (deg == 0.0f) {
            return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        }
        double radians = Math.toRadians(deg);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        double d = x - cx;
        double d2 = y - cy;
        // For example, rotating (10,5) about (5,5) by 90 degrees gives d=5, d2=0, cos about 0 and
        // sin 1, so the result is about (5,10).
        float rx = (float) ((d * cos) - (d2 * sin) + cx);
        float ry = (float) (d2 * cos + d * sin + cy);
        return (long) Float.floatToRawIntBits(rx) << 32 | Float.floatToRawIntBits(ry) & 0xFFFFFFFFL;
    }

    /**
     * When the points are dirty, the transformed points are first mapped back through the inverse
     * matrix into the source array, and the shape cache is rebuilt from them.
     */
    public final float[] getPoints() {
        if (this.pointsDirty) {
            this.pointsDirty = false;
            mapPoints2(this.transform, getSrcPoints(), this.dstPoints == null ? (float[])(this.dstPoints = allocPoints()) : this.dstPoints);
            this.cachedShape = toShape(getSrcPoints());
        }
        // Returns a copy, so callers cannot change the source points except through setPoints.
        return (float[])getSrcPoints().clone();
    }

    public final float[] getSrcPoints() {
        return this.srcPoints == null ? (float[])(this.srcPoints = allocPoints()) : this.srcPoints;
    }

    public final Object getCachedShape() {
        if (this.pointsDirty) {
            this.pointsDirty = false;
            mapPoints2(this.transform, getSrcPoints(), this.dstPoints == null ? (float[])(this.dstPoints = allocPoints()) : this.dstPoints);
            this.cachedShape = toShape(getSrcPoints());
        }
        if (this.cachedShape == null) {
            this.cachedShape = toShape(getSrcPoints());
        }
        return this.cachedShape;
    }

    public final Object getBounds() {
        if (this.boundsDirty) {
            this.boundsDirty = false;
            float[] dst = this.dstPoints == null ? (float[])(this.dstPoints = allocPoints()) : this.dstPoints;
            float[] src = getSrcPoints();
            switch (this.kind) {
                case 1 -> {
                    Matrix m = this.transform.getMatrix();
                    // For kind 1, the first four floats move as points, while the two axis vectors
                    // in floats 4 to 7 go through mapVectors, which skips translation.
                    m.mapPoints(dst, 0, src, 0, 2);
                    m.mapVectors(dst, 4, src, 4, 2);
                }
                default -> this.transform.getMatrix().mapPoints(dst, src);
            }
            float[] pts = this.dstPoints;
            if (pts == null) {
                pts = allocPoints();
                this.dstPoints = pts;
            }
            this.cachedBounds = toShape(pts);
        }

        // Builds the bounds when none were made while the flag was clear, as happens if
        // applyBoundsToPoints runs first.
        Object cb = this.cachedBounds;
        if (cb == null) {
            float[] pts = this.dstPoints;
            if (pts == null) {
                pts = allocPoints();
                this.dstPoints = pts;
            }
            cb = toShape(pts);
            this.cachedBounds = cb;
        }
        return cb;
    }

    public final void applyBoundsToPoints() {
        // Clearing the flag first stops getBounds from mapping the old source points over the
        // bounds about to be written back.
        this.boundsDirty = false;

        Object b = getBounds();
        float[] pts = this.dstPoints == null ? (float[])(this.dstPoints = allocPoints()) : this.dstPoints;
        fromShape(b, pts);
        this.cachedShape = null;
        // The next getPoints or getCachedShape will pull the new transformed points back into
        // source space.
        this.pointsDirty = true;
    }

    public final void setPoints(float[] pts) {
        pts.getClass();
        // Kind 0 needs exactly 4 values and other kinds need 8; a mismatch is reported and leaves
        // all state unchanged.
        if (pts.length != getSrcPoints().length) {
            LogUtils.report("Invalid pts size, expected " + getSrcPoints().length + " but got " + pts.length);
        } else {
            System.arraycopy(pts, 0, getSrcPoints(), 0, pts.length);
            this.cachedShape = null;
            // pointsDirty is left as it is, so if it is still set, the next getPoints overwrites
            // these points from the transformed array.
            this.boundsDirty = true;
        }
    }

    // Maps the second array into the first one with the inverse transform.
    public void mapPoints2(MatrixHolderValue transform, float[] in, float[] out) {
        in.getClass();
        out.getClass();
        switch (this.kind) {
            case 1 -> {
                // Android's mapPoints writes into its first array, so when called from getPoints
                // this overwrites srcPoints from dstPoints. For kind 1, the last two pairs go
                // through mapVectors without translation.
                Matrix m = transform.getInverseMatrix();
                m.mapPoints(in, 0, out, 0, 2);
                m.mapVectors(in, 4, out, 4, 2);
            }
            default -> transform.getInverseMatrix().mapPoints(in, out);
        }
    }
}
