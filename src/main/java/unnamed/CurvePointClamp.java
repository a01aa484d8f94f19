/*
 * Clamps a packed point into the bounds of the target's mode: x into left..right, y into
 * top..bottom. The PackedPoint's Long holds x's float bits in the high 32 bits and y's in the low
 * 32.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * The curve state's point transform (from MultiFunction2 case 0): a
 * point clamped into the state's range.
 */
public final class CurvePointClamp implements Function1 {

    public final Object target;

    public CurvePointClamp(PlaybackController2 target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        long m;
        long j = ((PackedPoint) obj).getPacked();
        // Bounds are read on every call, so a changed mode applies to the next point without a new
        // clamp object.
        BodyBounds bodyBounds = ((PlaybackController2) this.target).mode;
        float coerceInFloat = RangesKt.coerceIn(Float.intBitsToFloat((int) (j >> 32)), bodyBounds.left, bodyBounds.right);
        BodyBounds bodyBounds2 = ((PlaybackController2) this.target).mode;
        float coerceInFloat2 = RangesKt.coerceIn(Float.intBitsToFloat((int) (j & 4294967295L)), bodyBounds2.top, bodyBounds2.bottom);
        // A point already inside keeps its exact bits; with bounds 0..100, (50, 120) becomes (50,
        // 100) while (50, 60) passes through unchanged.
        if (coerceInFloat != Float.intBitsToFloat((int) (j >> 32)) || coerceInFloat2 != Float.intBitsToFloat((int) (j & 4294967295L))) {
            m = (Float.floatToRawIntBits(coerceInFloat2) & 4294967295L) | (((long) Float.floatToRawIntBits(coerceInFloat)) << 32);
        } else {
            m = j;
        }
        return new PackedPoint(m);
    }
}
