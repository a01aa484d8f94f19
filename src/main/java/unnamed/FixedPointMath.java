/*
 * Geometry helpers for 2D points packed into one long and for flat float arrays of x, y pairs.
 * Points go in through pack and come out through DistanceUtil.getX and getY. The vector helpers
 * build on each other: normalize uses length, and adjustCurve uses normalize, smoothFactor and
 * lerpOffset. The array helpers read point i at slots 2i and 2i+1 and report -1 for missing
 * values.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public abstract class FixedPointMath {
    /**
     * Four -1 entries, matching what pairOf returns when both indexes are out of range.
     */
    public static final float[] NO_POINTS = {-1.0f, -1.0f, -1.0f, -1.0f};
    public static final long INVALID_OFFSET = pack(-1.0f, -1.0f);
    public static final long ZERO_OFFSET = pack(0.0f, 0.0f);
    public static final int[] POINT_INDICES = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    // The body joints MeshCellCache.buildSceneCache takes the body box over (PoseGeometry.BODY_LANDMARKS
    // there, nowhere): the six pose landmark pairs it reads, shoulders 11/12, elbows 13/14, wrists 15/16,
    // hips 23/24, knees 25/26, ankles 27/28 (a reading; the box is padded above for the head).
    public static final int[] BODY_LANDMARKS = {11, 12, 13, 14, 15, 16, 23, 24, 25, 26, 27, 28};

    // x in the high 32 bits, y in the low 32 bits.
    public static final long pack(float x, float y) {
        // Raw bits keep every float exactly, NaN included; pack(1f, 2f) gives 0x3F80000040000000.
        long bitsX = Float.floatToRawIntBits(x);
        // The mask stops a negative y from sign-extending into the x half: -1f has the bits
        // 0xBF800000, which unmasked would set every high bit.
        return Float.floatToRawIntBits(y) & 0xffffffffL | bitsX << 32;
    }

    public static final long scale(long point, float s) {
        return pack(DistanceUtil.getX(point) * s, DistanceUtil.getY(point));
    }

    public static final PackedPoint average(float[] points, int... indexes) {
        float ax = 0.0f;
        int count = 0;
        float ay = 0.0f;
        // Indexes that fail MathUtils3.isIndexValid are skipped and not counted.
        for (int index : indexes) {
            if (MathUtils3.isIndexValid(index, points)) {
                int offset = index * 2;
                ax += points[offset];
                ay = points[offset + 1] + ay;
                count++;
            }
        }
        // Returns null when no index was valid. Example: the points (0.2, 0.4) and (0.4, 0.6)
        // average to (0.3, 0.5).
        if (count > 0) {
            float f = count;
            long acc = pack(ax / f, ay / f);
            return new PackedPoint(acc);
        }
        return null;
    }

    public static final float[] addAndClamp(float[] delta, float[] origin) {
        float[] array = new float[delta.length];
        int i = 0;
        // Handles two slots per step, so delta is read as x, y pairs, and origin needs at least as
        // many entries. Example: an origin of 0.9 plus a delta of 0.2 clamps to 1.0.
        while (i < delta.length) {
            array[i] = RangesKt.coerceIn((1.0f * origin[i]) + delta[i], 0.0f, 1.0f);
            int i2 = i + 1;
            array[i2] = RangesKt.coerceIn((1.0f * origin[i2]) + delta[i2], 0.0f, 1.0f);
            i += 2;
        }
        return array;
    }

    public static final float valueAt(int index, int component, float[] values) {
        int point = (index * 2) + component;
        // Example: index 3 with component 1 reads slot 7; a negative slot or one past the end
        // gives -1.
        if (point < 0 || point >= values.length) {
            return -1.0f;
        }
        return values[point];
    }

    public static final float distance(long p1, long p2) {
        long diff = DistanceUtil.minus(p1, p2);
        return length(diff);
    }

    public static final float dot(long a, long b) {
        float x = DistanceUtil.getX(a) * DistanceUtil.getX(b);
        float y = DistanceUtil.getY(a) * DistanceUtil.getY(b);
        return y + x;
    }

    public static final float length(long vector) {
        float fx = DistanceUtil.getX(vector);
        float fy = DistanceUtil.getY(vector);
        return (float) Math.hypot(fx, fy);
    }

    public static final long max(long a, long b) {
        float x = Math.max(DistanceUtil.getX(a), DistanceUtil.getX(b));
        float y = Math.max(DistanceUtil.getY(a), DistanceUtil.getY(b));
        return pack(x, y);
    }

    public static final float lerpFloat(float a, float b, float t) {
        return (b - a) * t + a;
    }

    public static final long lerpOffset(float t, long a, long b) {
        return pack(lerpFloat(DistanceUtil.getX(a), DistanceUtil.getX(b), t), lerpFloat(DistanceUtil.getY(a), DistanceUtil.getY(b), t));
    }

    public static final float[] pairOf(int index1, int index2, float[] values) {
        return new float[]{valueAt(index1, 0, values), valueAt(index1, 1, values), valueAt(index2, 0, values), valueAt(index2, 1, values)};
    }

    public static final long normalize(long vector) {
        float len = length(vector);
        // Vectors shorter than 1e-4 return the unit vector (0, 1) instead of being divided by a
        // near-zero length.
        if (len < 1.0E-4f) {
            return pack(0.0f, 1.0f);
        }
        return DistanceUtil.divide(vector, len);
    }

    public static final float signOf(float value) {
        if (value > 0.0f) {
            return 1.0f;
        }
        if (value < 0.0f) {
            return -1.0f;
        }
        return 0.0f;
    }

    public static final float smoothFactor(float edge0, float edge1, float value) {
        float t;
        if (edge0 == edge1) {
            t = value < edge0 ? 0.0f : 1.0f;
        } else {
            // Smoothstep, t*t*(3 - 2t) after clamping. Example: edges 0.1 and 0.34 with a value of
            // 0.22 give t = 0.5 and a result of 0.5. Equal edges instead give the hard step above.
            float t2 = RangesKt.coerceIn((value - edge0) / (edge1 - edge0), 0.0f, 1.0f);
            t = (3.0f - 2.0f * t2) * (t2 * t2);
        }
        return t;
    }

    public static final long adjustCurve(long coordinates) {
        long normalized = normalize(coordinates);
        // The target is the vertical unit vector on the same side as y; a y of zero counts as
        // positive.
        float f = DistanceUtil.getY(normalized) < 0.0f ? -1 : 1;
        long center = pack(0.0f, f);
        // Uses the ratio |x| / |y|, with |y| floored at 0.001; the factor is 0 up to a ratio of
        // 0.1 and 1 from 0.34 on.
        float straightFactor = smoothFactor(0.1f, 0.34f, Math.abs(DistanceUtil.getX(normalized)) / Math.max(Math.abs(DistanceUtil.getY(normalized)), 0.001f));
        // Example: (0.05, 1) has a ratio of 0.05 and a factor of 0, so it moves 70% of the way to
        // (0, 1) before being renormalized. Ratios of 0.34 or more are not bent at all.
        long bent = lerpOffset((1.0f - straightFactor) * 0.7f, normalized, center);
        return normalize(bent);
    }

    public static final boolean bothInBounds(long p1, long p2) {
        return isInBounds(p1) && isInBounds(p2);
    }

    public static final boolean isInBounds(long point) {
        // Accepts a margin of 0.1 around the unit square, so (1.05, -0.05) counts as in bounds.
        if (DistanceUtil.getX(point) >= -0.1f && DistanceUtil.getY(point) >= -0.1f && DistanceUtil.getX(point) <= 1.1f && DistanceUtil.getY(point) <= 1.1f) {
            return true;
        }
        return false;
    }
}
