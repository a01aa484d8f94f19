/*
 * Holds a width and height together with several Object-typed slots, which the two constructors
 * fill differently. The first constructor stores measured data: a copy of a coefficient array, two
 * ring centers, two iris outlines and two packed point arrays. It then validates the dimensions,
 * the coefficients and both point arrays. The second constructor fills five slots with empty
 * SparseArrays and leaves bounds and curve null.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Arrays;

public final class LutConfig {
    public final int height;
    public Object bounds;
    public final Cloneable minMax;
    public final Object bitmapCache;
    public final Object layerCache;
    public final Object textureCache;
    public final Object frameCache;

    public Object curve;
    public final int width;

    public LutConfig(int width, int height, float[] coefficients, RingCenterResult firstCenter, RingCenterResult secondCenter, IrisOutline firstOutline, IrisOutline secondOutline, long[] firstPoints, long[] secondPoints) {
        this.width = width;
        this.height = height;
        this.frameCache = firstCenter;
        this.textureCache = secondCenter;
        this.layerCache = firstOutline;
        this.bitmapCache = secondOutline;
        this.minMax = firstPoints;
        this.bounds = secondPoints;
        // A copy is stored, so later changes to the caller's array do not affect curve.
        this.curve = Arrays.copyOf(coefficients, coefficients.length);

        // Requires positive dimensions and at least 936 coefficients, so width 0, or 935
        // coefficients, is rejected.
        if (!(width > 0 && height > 0 && coefficients.length >= 936)) {
            LogUtils.illegalArgument("Failed requirement.");
            throw null;
        }

        double value;
        // Each coefficient must be finite: Math.abs of an infinity or NaN fails the <=
        // Float.MAX_VALUE test.
        for (float element : coefficients) {
            value = Math.abs(element);
            if (!(value <= Float.MAX_VALUE)) {
                LogUtils.illegalArgument("Failed requirement.");
                throw null;
            }
        }

        // minMax and bounds hold firstPoints and secondPoints. Either may be null, which the
        // helper accepts.
        if (!hasUnitRangeValues((long[]) this.minMax) || !hasUnitRangeValues((long[]) this.bounds)) {
            LogUtils.illegalArgument("Failed requirement.");
            throw null;
        }
    }

    public LutConfig(int width, int height, byte variant) {
        // Every variant value produces the same state: five empty SparseArrays, with bounds and
        // curve left null.
        switch (variant) {
            case 2:
                this.width = width;
                this.height = height;
                this.frameCache = new SparseArray<>();
                this.textureCache = new SparseArray<>();
                this.layerCache = new SparseArray<>();
                this.bitmapCache = new SparseArray<>();
                this.minMax = new SparseArray<>();
                return;
            default:
                this.width = width;
                this.height = height;
                this.frameCache = new SparseArray<>();
                this.textureCache = new SparseArray<>();
                this.layerCache = new SparseArray<>();
                this.bitmapCache = new SparseArray<>();
                this.minMax = new SparseArray<>();
                return;
        }
    }

    /** Null counts as valid; otherwise at least 3 entries, each packed coordinate in [0, 1]. */
    public static final boolean hasUnitRangeValues(long[] points) {
        if (points != null) {
            if (points.length >= 3) {
                // last is the final valid index, so the loop visits indices 0 through last
                // inclusive.
                int last = ArrayUtils.indices(points).last;
                if (last >= 0) {
                    int index = 0;
                    while (true) {
                        // Each long packs two floats. The first is read through
                        // PointEncoder.first, and the second is the low 32 bits reinterpreted as
                        // float bits.
                        long packed = PointArrays.get(points, index);
                        float first = PointEncoder.first(packed);
                        if (!(0f <= first) || !(first <= 1f)) {
                            return false;
                        }
                        float second = Float.intBitsToFloat((int) packed);
                        if (!(0f <= second) || !(second <= 1f)) {
                            return false;
                        }
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                    return true;
                }
                return true;
            }
            // A non-null array with fewer than three entries fails; for example, a two-point array
            // returns false.
            return false;
        }
        return true;
    }
}
