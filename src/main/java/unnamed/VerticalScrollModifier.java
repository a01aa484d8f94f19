/*
 * Layout policy for vertically scrolled text. It measures the child without the incoming height
 * limit, then reports a size clipped to that limit. Positioning is handed to a PlacementAction
 * built from this modifier, the placeable and the clipped height.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class VerticalScrollModifier implements LayoutMeasurePolicy {
    public final OrientedOffset scrollerPosition;
    public final int cursorOffset;
    public final TextTransformResult transformedText;
    public final Function0 textLayoutResultProvider;

    public VerticalScrollModifier(OrientedOffset orientedOffset, int i, TextTransformResult transformedText, Function0 function0) {
        this.scrollerPosition = orientedOffset;
        this.cursorOffset = i;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = function0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalScrollModifier)) {
            return false;
        }
        VerticalScrollModifier verticalScrollModifier = (VerticalScrollModifier) obj;
        // scrollerPosition is matched by identity, while the transformed text and the layout
        // provider are matched by value.
        return this.scrollerPosition == verticalScrollModifier.scrollerPosition && this.cursorOffset == verticalScrollModifier.cursorOffset && this.transformedText.equals(verticalScrollModifier.transformedText) && EqualityChecks.areEqual(this.textLayoutResultProvider, verticalScrollModifier.textLayoutResultProvider);
    }

    public final int hashCode() {
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + DataClassSupport.hashInt(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override // unnamed.LayoutMeasurePolicy
    public final LayoutMeasureResult measure_3p2s80s(LayoutMeasureScope measureScope, LayoutMeasurable measurable, long j) {
        // Integer.MAX_VALUE is passed as the height bound so the child can measure at its full
        // text height.
        LayoutPlaceable placeable = measurable.measure(LayoutConstraints.copyWith(0, 0, 0, Integer.MAX_VALUE, 7, j));
        // The reported height is the smaller of the child's height and the incoming maximum. For
        // example, a 500-pixel child under a 200 maximum gives 200, while a 120-pixel child keeps
        // 120.
        int iMin = Math.min(placeable.height, LayoutConstraints.maxHeight(j));
        PlacementAction placementAction = new PlacementAction(this, placeable, iMin, (byte) 10);
        return measureScope.queryDefault(placeable.width, iMin, AlignmentLineMaps.NONE, placementAction);
    }

    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
    }
}
