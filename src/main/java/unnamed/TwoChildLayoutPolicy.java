/*
 * Placement callback for two measured children. It runs the LayoutSpec's line alignment with gap
 * and both size arrays, then places each child. The first coordinate of each child comes from the
 * spec's placement for its width, and the second comes from firstSizes. Both values of layoutKind
 * run the same steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class TwoChildLayoutPolicy implements Function1 {
    public final byte layoutKind;
    public final LayoutSpec layoutHolder;
    public final Placeable firstChild;
    public final int spacing;
    public final MeasureScope density;
    public final int[] firstSizes;
    public final Placeable secondChild;
    public final int gap;
    public final int[] secondSizes;

    public TwoChildLayoutPolicy(LayoutSpec layoutHolder, Placeable firstChild, int spacing, MeasureScope density, int[] firstSizes, Placeable secondChild, int gap, int[] secondSizes, byte layoutKind) {
        this.layoutKind = layoutKind;
        this.layoutHolder = layoutHolder;
        this.firstChild = firstChild;
        this.spacing = spacing;
        this.density = density;
        this.firstSizes = firstSizes;
        this.secondChild = secondChild;
        this.gap = gap;
        this.secondSizes = secondSizes;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.layoutKind) {
            case 0:
                PlacementHelper $this$layout = (PlacementHelper) obj;
                LayoutSpec layoutSpec = this.layoutHolder;
                // firstSizes is read after arrange returns, at indexes 0 and 1, so it needs at
                // least two entries.
                layoutSpec.lineAlignment.arrange($this$layout, this.gap, this.secondSizes, this.firstSizes);
                // align gets the child's width, spacing and the current layout direction. The
                // first child uses firstSizes[0] and the second uses firstSizes[1], each with 0.0F
                // as the last argument.
                $this$layout.place(this.firstChild, layoutSpec.placement.align(this.firstChild.width, this.spacing, this.density.getLayoutDirection()), this.firstSizes[0], 0.0F);
                $this$layout.place(this.secondChild, layoutSpec.placement.align(this.secondChild.width, this.spacing, this.density.getLayoutDirection()), this.firstSizes[1], 0.0F);
                Unit unit = Unit.INSTANCE;
                return unit;
            // Any layoutKind other than 0 lands here and repeats case 0 step for step.
            default:
                PlacementHelper $this$layout2 = (PlacementHelper) obj;
                LayoutSpec layoutSpec2 = this.layoutHolder;
                layoutSpec2.lineAlignment.arrange($this$layout2, this.gap, this.secondSizes, this.firstSizes);
                $this$layout2.place(this.firstChild, layoutSpec2.placement.align(this.firstChild.width, this.spacing, this.density.getLayoutDirection()), this.firstSizes[0], 0.0F);
                $this$layout2.place(this.secondChild, layoutSpec2.placement.align(this.secondChild.width, this.spacing, this.density.getLayoutDirection()), this.firstSizes[1], 0.0F);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
