/*
 * One Function1 with two behaviors picked by id, both reading the active keyframe of
 * owner.source's layout engine at call time. Id 0 tells whether a packed point lies inside the
 * bounds that the keyframe limits to. Any other id returns the keyframe's interpolated value at a
 * frame time given in nanoseconds.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ClampedMotionFunction extends Lambda implements Function1 {
    public final byte id;
    public final FloatValueUpdater2 owner;

    public ClampedMotionFunction(FloatValueUpdater2 owner, byte id) {
        super(1);
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (id) {
            case 0:
                long packed = ((DistanceUtil) p1).packedValue;
                CanvasLayoutEngine layoutEngine = this.owner.source.layoutEngine;
                // The high 32 bits hold x's float bits and the low 32 bits hold y's.
                float x = Float.intBitsToFloat((int)(packed >> 32));
                float y = Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL));
                FloatKeyframe floatKeyframe = layoutEngine.activeKeyframe;
                boolean inBounds = false;
                if (floatKeyframe != null) {
                    // A keyframe with no bounds target counts every point as inside; with no
                    // active keyframe the answer stays false.
                    if (floatKeyframe.limitBoundsTo == null) {
                        inBounds = true;
                    } else {
                        BoundsEntry entry = (BoundsEntry) layoutEngine.boundsEntries.get(floatKeyframe.limitBoundsTo);
                        if (entry == null) {
                            System.err.println("mLimitBoundsTo target is null");
                        } else {
                            WidgetConstraints constraints = entry.bounds;
                            // Left and top are inclusive, right and bottom exclusive: with left 0
                            // and right 100, x = 100 is outside.
                            inBounds = x >= constraints.left && x < constraints.right && y >= constraints.top && y < constraints.bottom;
                        }
                    }
                }
                return Boolean.valueOf(inBounds);
            default:
                long longValue = ((Number) p1).longValue();
                CanvasLayoutEngine layoutEngine2 = this.owner.source.layoutEngine;
                FloatKeyframe floatKeyframe2 = layoutEngine2.activeKeyframe;
                float interpolation;
                if (floatKeyframe2 != null) {
                    // Elapsed time is converted to seconds, so a frame 1.5e9 ns after
                    // startTimeNanos gives 1.5.
                    float elapsedSeconds = (longValue - floatKeyframe2.startTimeNanos) * 1.0e-09f;
                    interpolation = floatKeyframe2.interpolator.getInterpolation(elapsedSeconds);
                    // Once the interpolator reports stopped, endValue replaces the computed value.
                    if (floatKeyframe2.interpolator.isStopped()) {
                        interpolation = floatKeyframe2.endValue;
                    }
                } else {
                    interpolation = 0.0f;
                }
                return Float.valueOf(interpolation);
        }
    }
}
