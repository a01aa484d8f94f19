/*
 * Layout node that insets its child by the padding values. It converts the four sides to pixels
 * for the current layout direction and measures the child with constraints shrunk by the total
 * insets. It then reports a size of child plus insets, clamped to the incoming constraints, and
 * places the child at the left and top offset.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class PaddingModifier extends ModifierNodeElement2 implements AlignmentAwareNode {
    public Padding padding;

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, Constraints constraints, long packedConstraints) {
        float left = this.padding.calculateLeftPadding(measureScope.getLayoutDirection());
        float top = this.padding.calculateTopPadding();
        float right = this.padding.calculateRightPadding(measureScope.getLayoutDirection());
        float bottom = this.padding.calculateBottomPadding();
        // The non-short-circuit & evaluates all four checks; any negative side throws.
        if (!((DimensionValue.compare(left, 0.0f) >= 0) & (DimensionValue.compare(top, 0.0f) >= 0) & (DimensionValue.compare(right, 0.0f) >= 0) & (DimensionValue.compare(bottom, 0.0f) >= 0))) {
            Preconditions5.throwIllegalArgument("Padding must be non-negative");
        }
        int leftPx = measureScope.dpToRoundedPx(left);
        int horizontal = measureScope.dpToRoundedPx(right) + leftPx;
        int topPx = measureScope.dpToRoundedPx(top);
        int vertical = measureScope.dpToRoundedPx(bottom) + topPx;
        // The negative offsets shrink the constraints by the insets: 8px left and 8px right give
        // horizontal 16, so a child 50px wide reports a width of 66 before clamping.
        Placeable placeable = constraints.measure(ConstraintsFactory.offset(-horizontal, -vertical, packedConstraints));
        int width = ConstraintsFactory.constrainWidth(placeable.width + horizontal, packedConstraints);
        int height = ConstraintsFactory.constrainHeight(placeable.height + vertical, packedConstraints);
        FixedSizeLayout fixedSizeLayout = new FixedSizeLayout(placeable, leftPx, topPx, (byte) 5);
        return measureScope.layout(width, height, Alignment2.INSTANCE, fixedSizeLayout);
    }
}
