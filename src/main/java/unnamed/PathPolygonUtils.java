/*
 * Helpers for closed polygons whose points are packed into longs. x is read with PointEncoder.getX
 * and y from the low 32 bits as float bits. packPoints gathers indexed coordinates and passes them
 * to resampleCurve, which accepts only 20 or 80 points. isSimple tests every pair of non-adjacent
 * edges with orientation.
 */
package unnamed;

import java.util.Arrays;

public abstract class PathPolygonUtils {
    public static final PrimitiveIntList DEFAULT_ARC = ContourConfig.DEFAULT_ARC;
    public static final PrimitiveIntList DEFAULT_SEGMENTS = ContourConfig.DEFAULT_SEGMENTS;

    // Turns 20 points into 80 by linear interpolation along each closed segment.
    public static long[] resampleCurve(long[] points) {
        // getClass makes a null array throw at once.
        points.getClass();
        if (points.length == 80) {
            // A copy is returned, so the caller never shares the input array.
            return Arrays.copyOf(points, points.length);
        }
        if (points.length == 20) {
            // Example: i = 5 gives seg 1 and t 0.25, a point a quarter of the way from point 1 to
            // point 2. Segment 19 wraps back to point 0 through % 20, closing the curve.
            int perSeg = 4;
            long[] resampled = new long[20 * perSeg];
            for (int i = 0; i < resampled.length; i++) {
                int seg = i / perSeg;
                float t = (float) (i % perSeg) / (float) perSeg;
                long p0 = PointArrays.pointAt(points, seg);
                long p1 = PointArrays.pointAt(points, (seg + 1) % 20);
                float x0 = PointEncoder.getX(p0);
                float x = (PointEncoder.getX(p1) - PointEncoder.getX(p0)) * t + x0;
                float y0 = Float.intBitsToFloat((int) p0);
                float y = (Float.intBitsToFloat((int) p1) - Float.intBitsToFloat((int) p0)) * t + y0;
                resampled[i] = PointEncoder.pack(x, y);
            }
            return resampled;
        }
        // Any length other than 20 or 80 fails the requirement.
        LogUtils.fail("Failed requirement.");
        return null;
    }

    public static float distance(long a, long b) {
        // Straight-line distance between the two packed points.
        return (float) Math.hypot(PointEncoder.getX(a) - PointEncoder.getX(b), Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b));
    }

    public static long[] packPoints(float[] coords, PrimitiveIntList idx) {
        coords.getClass();
        idx.getClass();
        int size = idx.values.length;
        if (size >= 0) {
            long[] packed = new long[size];
            for (int i = 0; i < size; i++) {
                // Each index selects a point whose x and y sit side by side, at 2 * index and 2 *
                // index + 1.
                int j = idx.get(i).intValue() * 2;
                packed[i] = PointEncoder.pack(coords[j], coords[j + 1]);
            }
            // Because resampleCurve accepts only 20 or 80 points, idx must list exactly that many
            // indices.
            return PathPolygonUtils.resampleCurve(packed);
        }
        LogUtils.failArgument(StringConcat.prefixed(size, "Negative size: "));
        return null;
    }

    // True when no two non-adjacent edges of the closed polygon cross each other.
    public static boolean isSimple(long[] points) {
        // An empty array gives last -1 and counts as simple.
        int last = ArrayUtils.indices(points).last;
        if (last >= 0) {
            int a = 0;
            while (true) {
                int length = points.length;
                for (int i = a + 2; i < length; i++) {
                    // Edge 0 and the last edge meet at point 0 through the wrap, so that pair is
                    // skipped like other neighbours. Example: for a square, edge 0 is tested only
                    // against edge 2.
                    if (a != 0 || i != points.length - 1) {
                        long p0 = PointArrays.pointAt(points, a);
                        long p1 = PointArrays.pointAt(points, (a + 1) % points.length);
                        long q0 = PointArrays.pointAt(points, i);
                        long q1 = PointArrays.pointAt(points, (i + 1) % points.length);
                        // Each edge's endpoints must lie strictly on opposite sides of the other
                        // edge, beyond a small tolerance. Touching or collinear endpoints do not
                        // count as a crossing.
                        if (orientation(p0, p1, q0) * orientation(p0, p1, q1) < -1e-12F
                                && orientation(q0, q1, p0) * orientation(q0, q1, p1) < -1e-12F) {
                            return false;
                        }
                    }
                }
                if (a == last) {
                    return true;
                }
                a++;
            }
        }
        return true;
    }

    public static final float orientation(long a, long b, long c) {
        // Cross product of (b - a) and (c - a): zero when collinear, and its sign tells which side
        // of ab the point c lies on.
        return (PointEncoder.getX(b) - PointEncoder.getX(a)) * (Float.intBitsToFloat((int) c) - Float.intBitsToFloat((int) a)) - (Float.intBitsToFloat((int) b) - Float.intBitsToFloat((int) a)) * (PointEncoder.getX(c) - PointEncoder.getX(a));
    }

}
