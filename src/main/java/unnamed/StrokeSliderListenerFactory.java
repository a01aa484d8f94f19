/*
 * Builds, on each invoke, the HardnessSliderListener for one slider row of a StrokeMaskView,
 * choosing its constructor by the index fixed at construction. The receiver and the argument are
 * cast to StrokeMaskView and TabRowState on every call, so other types fail with
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The stroke-mask panel's slider listener for one slider row (moved from TaskRunnable7 case 1,
 * DrawableLambda's onChange): the row's HardnessSliderListener, by the row's index.
 */
public final class StrokeSliderListenerFactory implements Function0 {
    public final Object receiver;
    public final int index;
    public final Object argument;

    public StrokeSliderListenerFactory(int position, Object target, Object extra) {
        this.index = position;
        this.receiver = target;
        this.argument = extra;
    }

    @Override
    public final Object invoke() {
                StrokeMaskView strokeMaskView = (StrokeMaskView) this.receiver;


                TabRowState tabRowState = (TabRowState) this.argument;

                // Rows 0 and any index outside 0 to 2 get the (view, state, 2) listener. Row 1
                // gets the byte 1 form, and row 2 gets the two-argument constructor with the state
                // first.
                switch (this.index) {
                    case 0:
                        return new HardnessSliderListener(strokeMaskView, tabRowState, (byte) 2);
                    case 1:
                        return new HardnessSliderListener(strokeMaskView, tabRowState, (byte) 1);
                    case 2:
                        return new HardnessSliderListener(tabRowState, strokeMaskView);
                    default:
                        return new HardnessSliderListener(strokeMaskView, tabRowState, (byte) 2);
                }
    }
}
