package unnamed;

/**
 * The body warp mesh's fold checks and weight relaxing (for MeshLayoutSolver.solve's
 * calls). A vertex's displaced point is its sample point plus
 * its weight times its offset; a grid cell is split along the v01-v10 diagonal into triangles
 * (v00, v01, v10) and (v01, v11, v10), and a triangle is valid while its points are finite and keep
 * the undeformed triangle's orientation with at least minTriangleAreaRatio (0.1, the
 * BodyWarpComposeOptions value) of its area. Points are packed as the tree packs them: x's float
 * bits in the high 32 bits, y's in the low 32.
 */
public final class WarpSolver {
    private static final float MIN_TRIANGLE_AREA_RATIO = 0.1f;

    private WarpSolver() {
    }

    private static float x(long point) {
        return Float.intBitsToFloat((int) (point >> 32));
    }

    private static float y(long point) {
        return Float.intBitsToFloat((int) point);
    }

    /** The float slot of vertex (row, col) in a grid of the given columns, x first. */
    public static int index(int columns, int row, int col) {
        return (row * columns + col) * 2;
    }

    /** The undeformed grid point of vertex (row, col): evenly spaced over [0, 1], as createGrid makes it. */
    public static long flagAt(int columns, int rows, int row, int col) {
        return PackedPointKt.packFloats((float) col / (columns - 1), (float) row / (rows - 1));
    }

    /** The vertex at float slot {@code slot} moved by {@code weight} of its offset. */
    public static long toFixed(float weight, int slot, float[] samples, float[] offsets) {
        return PackedPointKt.packFloats(samples[slot] + weight * offsets[slot], samples[slot + 1] + weight * offsets[slot + 1]);
    }

    /** Finite and inside the unit square; the negated comparisons fail for NaN. */
    public static boolean isFixedValid(long point) {
        float px = x(point);
        float py = y(point);
        return Math.abs(px) <= Float.MAX_VALUE && Math.abs(py) <= Float.MAX_VALUE && 0.0f <= px && px <= 1.0f && 0.0f <= py && py <= 1.0f;
    }

    /**
     * The moved triangle (a, b, c) against the undeformed one (a0, b0, c0): same orientation and at
     * least MIN_TRIANGLE_AREA_RATIO of its area. A degenerate undeformed triangle only needs finite
     * points.
     */
    public static boolean checkTriangle(long a0, long b0, long c0, long a, long b, long c) {
        float before = (x(b0) - x(a0)) * (y(c0) - y(a0)) - (y(b0) - y(a0)) * (x(c0) - x(a0));
        float after = (x(b) - x(a)) * (y(c) - y(a)) - (y(b) - y(a)) * (x(c) - x(a));
        if (!(Math.abs(after) <= Float.MAX_VALUE)) {
            return false;
        }
        if (before == 0.0f) {
            return true;
        }
        return after / before >= MIN_TRIANGLE_AREA_RATIO;
    }

    /** checkTriangle with the undeformed corners read from the sample points at float slots i0, i1, i2. */
    public static boolean isTriangleValid(float[] samples, int i0, int i1, int i2, long p0, long p1, long p2) {
        return checkTriangle(PackedPointKt.packFloats(samples[i0], samples[i0 + 1]), PackedPointKt.packFloats(samples[i1], samples[i1 + 1]),
                PackedPointKt.packFloats(samples[i2], samples[i2 + 1]), p0, p1, p2);
    }

    /** Both triangles of the cell (v00, v01, v10, v11) valid with the vertices moved by their weights. */
    public static boolean isQuadSafe(float[] samples, float[] offsets, float[] weights, int v00, int v01, int v10, int v11) {
        long p00 = toFixed(weights[v00], v00 * 2, samples, offsets);
        long p01 = toFixed(weights[v01], v01 * 2, samples, offsets);
        long p10 = toFixed(weights[v10], v10 * 2, samples, offsets);
        long p11 = toFixed(weights[v11], v11 * 2, samples, offsets);
        return isFixedValid(p00) && isFixedValid(p01) && isFixedValid(p10) && isFixedValid(p11)
                && isTriangleValid(samples, v00 * 2, v01 * 2, v10 * 2, p00, p01, p10)
                && isTriangleValid(samples, v01 * 2, v11 * 2, v10 * 2, p01, p11, p10);
    }

    /**
     * Lowers one vertex's weight to {@code scale} times its base weight: the base is {@code source}'s
     * weight, or the target's own when source is null, and a weight is never raised. The vertex is
     * marked in {@code touched} when one is given. A vertex outside the columns x rows grid changes
     * nothing.
     */
    public static void relaxCell(int vertex, int columns, int rows, float scale, float[] source, float[] target, boolean[] touched) {
        if (vertex < 0 || vertex >= columns * rows) {
            return;
        }
        float base = source != null ? source[vertex] : target[vertex];
        target[vertex] = Math.min(target[vertex], base * scale);
        if (touched != null) {
            touched[vertex] = true;
        }
    }

    /** Each vertex's offset multiplied by its weight, in place. */
    public static void clampDisplacements(float[] offsets, float[] weights) {
        for (int vertex = 0; vertex < weights.length; vertex++) {
            offsets[vertex * 2] = offsets[vertex * 2] * weights[vertex];
            offsets[vertex * 2 + 1] = offsets[vertex * 2 + 1] * weights[vertex];
        }
    }

    /** Every cell's two triangles of the moved points valid against the undeformed grid. */
    public static boolean isFoldFree(int columns, int rows, float[] coordinates) {
        for (int row = 0; row < rows - 1; row++) {
            for (int col = 0; col < columns - 1; col++) {
                if (!cellValid(columns, rows, coordinates, row, col)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** The sample points moved by {@code scale} of every offset stay in the unit square and fold-free. */
    public static boolean isScaleValid(float scale, int columns, int rows, float[] samples, float[] offsets) {
        float[] moved = new float[samples.length];
        for (int k = 0; k < samples.length; k++) {
            moved[k] = samples[k] + scale * offsets[k];
            if (!(0.0f <= moved[k] && moved[k] <= 1.0f)) {
                return false;
            }
        }
        return isFoldFree(columns, rows, moved);
    }

    private static boolean cellValid(int columns, int rows, float[] coordinates, int row, int col) {
        int i00 = index(columns, row, col);
        int i01 = index(columns, row, col + 1);
        int i10 = index(columns, row + 1, col);
        int i11 = index(columns, row + 1, col + 1);
        long p00 = PackedPointKt.packFloats(coordinates[i00], coordinates[i00 + 1]);
        long p01 = PackedPointKt.packFloats(coordinates[i01], coordinates[i01 + 1]);
        long p10 = PackedPointKt.packFloats(coordinates[i10], coordinates[i10 + 1]);
        long p11 = PackedPointKt.packFloats(coordinates[i11], coordinates[i11 + 1]);
        long g00 = flagAt(columns, rows, row, col);
        long g01 = flagAt(columns, rows, row, col + 1);
        long g10 = flagAt(columns, rows, row + 1, col);
        long g11 = flagAt(columns, rows, row + 1, col + 1);
        return checkTriangle(g00, g01, g10, p00, p01, p10) && checkTriangle(g01, g11, g10, p01, p11, p10);
    }
}
