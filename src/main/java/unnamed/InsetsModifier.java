/*
 * Layout modifier node that pads its child by insets computed from the superclass's
 * availableInsets and consumedInsets. measure shrinks the constraints by that padding, measures
 * the child, adds the padding back to the size and places the child at the left/top offset.
 * calculateInsets combines the insets handed in with this node's own insets. update replaces the
 * insets and invalidates the layout only when they differ.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.Placeable;

public class InsetsModifier extends InsetsConsumingNode implements AlignmentAwareNode {
    public IntrinsicWidthStrategy insets;

    public InsetsModifier(IntrinsicWidthStrategy insets) {
        this.insets = insets;
    }

    @Override
    public final MeasureResult measure_3p2s80s(ImageLoader scope, PositionProvider measurable, long constraints) {
        // padding is the part of the available insets not yet consumed further up
        int left = availableInsets.getLeft(scope, scope.getLayoutDirection()) - consumedInsets.getLeft(scope, scope.getLayoutDirection());
        int top = availableInsets.getTop(scope) - consumedInsets.getTop(scope);
        int right = availableInsets.getRight(scope, scope.getLayoutDirection()) - consumedInsets.getRight(scope, scope.getLayoutDirection());
        int bottom = availableInsets.getBottom(scope) - consumedInsets.getBottom(scope);
        // Example: left 10 and right 20 give horizontal 30. The child is measured 30 narrower, and
        // the node reports the child's width plus 30, clamped to the original constraints.
        int horizontal = right + left;
        int vertical = bottom + top;
        Placeable placeable = measurable.measure(ConstraintsFactory.offset(-horizontal, -vertical, constraints));
        int width = ConstraintsFactory.constrainWidth(placeable.width + horizontal, constraints);
        int height = ConstraintsFactory.constrainHeight(placeable.height + vertical, constraints);
        // The child is placed at (left, top), so the right and bottom padding come from the larger
        // size.
        FixedSizeLayout placement = new FixedSizeLayout(placeable, left, top, (byte) 3);
        return scope.layout(width, height, Alignment2.NONE, placement);
    }

    @Override
    public final void invalidateLayout() {
        super.invalidateLayout();
        // Besides the superclass invalidation, the owning layout node is told to measure again,
        // since the padding depends on the insets.
        NodeBufferOps.requireLayoutNode(this).invalidateMeasurements();
    }

    @Override
    public final IntrinsicWidthStrategy calculateInsets(IntrinsicWidthStrategy nonNegativeCornerCapacity) {
        return new CombinedInsets(nonNegativeCornerCapacity, this.insets);
    }

    public final void update(IntrinsicWidthStrategy paddingValues) {
        // Equal insets return early, so repeated updates with the same values do not trigger a new
        // layout.
        if (!Intrinsics.areEqual(paddingValues, this.insets)) {
            this.insets = paddingValues;
            invalidateLayout();
        }
    }
}
