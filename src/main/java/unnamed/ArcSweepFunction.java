/*
 * Draws an animated two-part ring on a DrawSurface: a track arc from 0 to the animated sweep, and
 * a second arc covering the rest of the circle with a gap at each end. The rotation comes from the
 * start-angle and offset animations. The value read before begin() is handed to
 * MiscUtils.resetAndSeek in a finally block after both arcs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ArcSweepFunction implements Function1 {
    public final AnimatedValue2 sweepAngleAnim;
    public final boolean reverse;
    public final float strokeOffset;
    public final float sweepOffset;
    public final AnimatedValue2 startAngleAnim;
    public final AnimatedValue2 offsetAnim;
    public final long duration;
    public final BrushStyle brush;
    public final long trackDuration;

    public ArcSweepFunction(AnimatedValueState sweepAngleAnimation, int reverse, float strokeOffset, float sweepOffset, AnimatedValueState startAngleAnimation, AnimatedValueState offsetAnimation, long duration, BrushStyle brushStyle, long trackDuration) {
        this.sweepAngleAnim = sweepAngleAnimation;
        this.reverse = reverse != 0;
        this.strokeOffset = strokeOffset;
        this.sweepOffset = sweepOffset;
        this.startAngleAnim = startAngleAnimation;
        this.offsetAnim = offsetAnimation;
        this.duration = duration;
        this.brush = brushStyle;
        this.trackDuration = trackDuration;
    }

    @Override
    public final Object invoke(Object o) {
        DrawSurface arg = (DrawSurface) o;
        float sweepAngle = ((Number) this.sweepAngleAnim.getValue()).floatValue() * 360.0F;
        float adjustedOffset;
        // Width and height are packed into one long: width in the high bits, height in the low bits
        if (this.reverse && !(Float.intBitsToFloat((int) (arg.getCenter() & 0xffffffffL)) > Float.intBitsToFloat((int) (arg.getCenter() >> 32)))) {
            // With reverse set and the width at least the height, sweepOffset widens the gap.
            adjustedOffset = this.strokeOffset + this.sweepOffset;
        } else {
            adjustedOffset = this.strokeOffset;
        }

        // Turns the gap length into degrees on a circle whose diameter is the width in dp: an
        // offset of 10 on a 100 dp width gives 10 / 314.16 * 360 ≈ 11.46°.
        float relativeAngle = adjustedOffset / (float) (arg.pxToDp(Float.intBitsToFloat((int) (arg.getCenter() >> 32))) * Math.PI);
        relativeAngle *= 360.0F;
        float startAngle = ((Number) this.startAngleAnim.getValue()).floatValue();
        float rotation = ((Number) this.offsetAnim.getValue()).floatValue() + startAngle;
        long pivot = arg.getCenterOffset();
        AdCoordinator drawContext = arg.getSize();
        long previousSize = drawContext.getDurationValue();
        drawContext.getLayout().begin();

        try {
            ((MultiTargetHolder) drawContext.primary).rotate(pivot, rotation);
            // With a 90° sweep and an 11.46° gap, this arc starts at 101.46° and spans 247.08°,
            // ending 11.46° short of 360°; min() keeps each gap no larger than the sweep itself.
            ArcDrawer.draw(arg, Math.min(sweepAngle, relativeAngle) + sweepAngle, 360.0F - sweepAngle - Math.min(sweepAngle, relativeAngle) * 2.0F, this.duration, this.brush);
            ArcDrawer.draw(arg, 0.0F, sweepAngle, this.trackDuration, this.brush);
        } finally {
            // Runs even if a draw call throws, passing back the value read before begin().
            MiscUtils.resetAndSeek(drawContext, previousSize);
        }

        return Unit.INSTANCE;
    }
}
