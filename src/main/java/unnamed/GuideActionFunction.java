/*
 * Serves three callbacks on one AdjustGuideState, chosen by the kind byte. Kind 0 stores new
 * window bounds, and kind 1 stores a point's packed offset. Any other kind draws the guide color,
 * either over the plain surface when the highlight rectangle is empty or after transforming the
 * canvas with that rectangle's edges.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class GuideActionFunction implements Function1 {
    public final byte kind;
    public final AdjustGuideState state;

    public GuideActionFunction(AdjustGuideState state2, byte kind) {
        this.kind = kind;
        this.state = state2;
    }

    @Override
    public final Object invoke(Object object) {
        Object obj = this.kind;
        Unit unit = Unit.INSTANCE;
        AdjustGuideState composeViewModel = this.state;
        // Any kind other than 0 or 1 takes the drawing branch and needs a DrawSurface argument.
        switch ((byte) obj) {
            case 0:
                Point2 rect = (Point2) object;
                rect.getClass();
                composeViewModel.updateBoundsInWindow(rect);
                return unit;
            case 1:
                Point2 rect2 = (Point2) object;
                rect2.getClass();
                // Any exception from packing or updating is swallowed. The previous offset then
                // stays in place, and Unit is still returned.
                try {
                    long packed = rect2.toPackedOffset(0L);
                    composeViewModel.updateOffset(packed);
                } catch (Exception ignored) {
                }
                return unit;
            default:
                DrawSurface scope = (DrawSurface) object;
                scope.getClass();
                BodyBounds rect3 = (BodyBounds) composeViewModel.highlightRect.getValue();
                // An empty highlight draws with the same arguments but without saving or
                // transforming the canvas.
                if (rect3.isEmpty()) {
                    DrawSurface.drawPointsDefaults(scope, composeViewModel.guideColor, 0L, 0L, 0.0f, null, null, 126);
                } else {
                    float l1 = rect3.left;
                    float t1 = rect3.top;
                    float r1 = rect3.right;
                    float b1 = rect3.bottom;
                    AdCoordinator ctx = scope.getSize();
                    // resetAndSeek in the finally block receives the value saved here, so it runs
                    // even when the transform or the drawing throws.
                    long savedValue = ctx.getDurationValue();
                    ctx.getLayout().save();
                    try {
                        ((MultiTargetHolder) ctx.primary).transformCanvas(l1, t1, r1, b1, 0);
                        DrawSurface.drawPointsDefaults(scope, composeViewModel.guideColor, 0L, 0L, 0.0f, null, null, 126);
                    } finally {
                        MiscUtils.resetAndSeek(ctx, savedValue);
                    }
                }
                return unit;
        }
    }
}
