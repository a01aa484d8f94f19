/*
 * Computes vertical pixel offsets for a selection: the start offset sits 10dp below the bottom of
 * startBound's bounds taken relative to referenceBound, and the end offset sits 10dp above the top
 * of endBound's bounds. An unset bound or any exception during the calculation yields 0.
 */
package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;

public final class ScrollOffsetProvider
implements OffsetProvider {
    public final OffsetHost host;
    public Point2 startBound;
    public Point2 endBound;
    public Point2 referenceBound;

    public ScrollOffsetProvider(OffsetHost surface) {
        this.host = surface;
    }

    @Override
    public final Integer startOffset() {
        DensityConverter density = this.host.density;
        try {
            if (this.startBound == null) {
                return 0;
            }
            if (this.referenceBound == null) {
                return 0;
            }
            Point2 start = this.startBound;
            Point2 end = this.referenceBound;

            // Worked example: a bottom of 200 at density 2.5 adds 25px for 10dp, giving 225.
            int value = end.boundsOf(start, true).bottom;
            float f = density.dpToPx(10.0f) + (float)value;
            int n = MathUtil2.roundToInt(f);
            final Integer finalResult = n;
            return finalResult;
        }
        catch (Exception exception) {
            return 0;
        }
    }

    @Override
    public final Integer endOffset() {
        DensityConverter density = this.host.density;
        try {
            if (this.endBound == null) {
                return 0;
            }
            if (this.referenceBound == null) {
                return 0;
            }
            Point2 end = this.endBound;
            Point2 reference = this.referenceBound;

            int n = reference.boundsOf(end, true).top;
            // Worked example: a top of 300 at density 2 takes off 20px, giving 280.
            float f = n - density.dpToPx(10.0f);
            int finalEnd = MathUtil2.roundToInt(f);
            return finalEnd;
        }
        catch (Exception exception) {
            return 0;
        }
    }
}
