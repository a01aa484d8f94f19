/*
 * Layout modifier that measures its child and widens the child's constraints when the child's
 * natural width is not below the max width. It reports a width clamped to the original maximum.
 * Placement is delegated to a LambdaDispatch2 built from this modifier, the context, the measured
 * item and the clamped width. Equality and hashing cover all four fields, with scrollerPosition
 * compared by reference.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalScrollLayoutModifier implements LayoutMeasurer {
    public final OrientedOffset scrollerPosition;
    public final int cursorOffset;
    public final DisplayTransformation transformedText;
    public final Producer textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(OrientedOffset rir, int i, DisplayTransformation rgnVar, Producer function0) {
        this.scrollerPosition = rir;
        this.cursorOffset = i;
        this.transformedText = rgnVar;
        this.textLayoutResultProvider = function0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HorizontalScrollLayoutModifier) {
                HorizontalScrollLayoutModifier horizontalScrollLayoutModifier = (HorizontalScrollLayoutModifier) other;
                // scrollerPosition must be the same instance. transformedText is compared with
                // equals, and the provider with null-aware equality.
                if (this.scrollerPosition != horizontalScrollLayoutModifier.scrollerPosition) {
                    return false;
                }
                if (this.cursorOffset == horizontalScrollLayoutModifier.cursorOffset && this.transformedText.equals(horizontalScrollLayoutModifier.transformedText) && Intrinsics.areEqual(this.textLayoutResultProvider, horizontalScrollLayoutModifier.textLayoutResultProvider)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iFe2 = this.scrollerPosition.hashCode();
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + CircleSolver.mixHash(this.cursorOffset, iFe2 * 31, 31)) * 31);
    }

    @Override
    public final LayoutResult measure_3p2s80s(MeasureContext bm, PositionProvider vk, long j) {
        long original;
        // If the child's max intrinsic width at the incoming max height is below the max width,
        // the incoming constraints are kept. Otherwise the child is measured with constraints from
        // copyDefault, which is given Integer.MAX_VALUE, while original keeps the incoming
        // constraints for the clamp.
        if (vk.maxIntrinsicWidth(ConstraintsUtil.maxHeight(j)) < ConstraintsUtil.maxWidth(j)) {
            original = j;
        } else {
            original = j;
            j = ConstraintsUtil.copyDefault(0, Integer.MAX_VALUE, 0, 0, 13, original);
        }
        PlacedItem lubVar = vk.sampleAt(j);
        // The reported width is the measured width capped at the original maximum. Example:
        // measured 500 under a maxWidth of 300 reports 300, and measured 200 reports 200.
        int iMin = Math.min(lubVar.width, ConstraintsUtil.maxWidth(original));
        int height = lubVar.height;
        LambdaDispatch2 placement = new LambdaDispatch2(this, bm, lubVar, iMin, (byte) 3);
        return bm.layout(iMin, height, Alignment2.NONE, placement);
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
