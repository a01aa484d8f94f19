/*
 * Compose measure policy that picks children by layout ids 0, 1 and 2 and sizes them in one of two
 * modes. In split mode, child 0 gets a fixed 9:16 box derived from the max height, and child 1
 * fills the width left beside it, up to half the max width less twice the inset. Otherwise both
 * children share loose constraints. Child 2, if present, always gets exactly the max size. The
 * measured children, the holders and the inset go to SwitchedCallback, which places them in a
 * layout of the max constraint size.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.layout.LayoutIdKt;

public final class AdaptiveMeasurePolicy implements IntrinsicMeasurePolicy2 {

    /**
     * True only when the constructor gets 1; any other value selects the loose-constraint mode.
     */
    public final boolean splitLayout;

    public AdaptiveMeasurePolicy(int i) {
        this.splitLayout = i == 1;
    }

    @Override
    public final MeasureResult2 measure_3p2s80s(MeasureScope2 measureScope, List list, long constraints) {
        // Layout ids are cast to Integer, so a child with an id of another type throws; children
        // with no id are skipped, and only the first match is used.
        PositionProvider primary = null;
        for(Object item : list) {
            Integer layoutId = (Integer)LayoutIdKt.getLayoutId(((PositionProvider)item));
            if(layoutId != null && layoutId.intValue() == 0) {
                primary = (PositionProvider)item;
                break;
            }
        }
        PositionProvider secondary = null;
        for(Object item : list) {
            Integer layoutId = (Integer)LayoutIdKt.getLayoutId(((PositionProvider)item));
            if(layoutId != null && layoutId.intValue() == 1) {
                secondary = (PositionProvider)item;
                break;
            }
        }
        // Mutable holders let SwitchedCallback read the measured children and the inset once
        // measuring is done.
        ObjectHolder primaryRef = new ObjectHolder();
        ObjectHolder secondaryRef = new ObjectHolder();
        IntHolder inset = new IntHolder();
        if(this.splitLayout) {
            int height = ConstraintUtils.maxHeight(constraints);
            // Width starts at 9/16 of the max height. It is then capped at two thirds of the max
            // width and at the max width minus 100 converted by roundToPx, and floored at 0.
            int width = (int)(((float)height) * 0.5625f);
            int twoThirds = ConstraintUtils.maxWidth(constraints) * 2 / 3;
            if(width > twoThirds) {
                width = twoThirds;
            }
            int margin = measureScope.roundToPx(100f);
            int available = ConstraintUtils.maxWidth(constraints) - margin;
            if(width > available) {
                width = available;
            }
            if(width < 0) {
                width = 0;
            }
            // If the box is narrower than half the max width, a quarter of the gap becomes the
            // inset, and height and width shrink to match. Example: max 2000x800 gives width 450
            // and inset (1000-450)/4 = 137, so height becomes 800-274 = 526 and width becomes
            // (int)(526*0.5625) = 295.
            if(width < ConstraintUtils.maxWidth(constraints) / 2) {
                int shrink = (ConstraintUtils.maxWidth(constraints) / 2 - width) / 4;
                inset.value = shrink;
                height -= shrink * 2;
                width = (int)(((float)height) * 0.5625f);
            }
            // The fixed constraints built next need nonnegative sizes, so negatives are rejected
            // first.
            if(width < 0 || height < 0) {
                Preconditions2.throwIllegalArgument("width and height must be >= 0");
            }
            long primaryConstraints = ConstraintsFactory.create(width, width, height, height);
            MeasuredChild primaryPlaced = primary == null ? null : primary.sampleAt(primaryConstraints);
            primaryRef.value = primaryPlaced;
            // Child 1 takes child 0's measured height, or the full max height when there is no
            // child 0.
            int secondaryHeight = primaryPlaced == null ? ConstraintUtils.maxHeight(constraints) : primaryPlaced.height;
            MeasuredChild placed = (MeasuredChild)primaryRef.value;
            // Child 1's width is the max width minus child 0's width, clamped between 0 and half
            // the max width minus twice the inset.
            int secondaryWidth = EditorUtils.coerceInInt(ConstraintUtils.maxWidth(constraints) - (placed != null ? placed.width : 0), 0, ConstraintUtils.maxWidth(constraints) / 2 - inset.value * 2);
            if(secondaryWidth < 0 || secondaryHeight < 0) {
                Preconditions2.throwIllegalArgument("width and height must be >= 0");
            }
            long secondaryConstraints = ConstraintsFactory.create(secondaryWidth, secondaryWidth, secondaryHeight, secondaryHeight);
            secondaryRef.value = secondary == null ? null : secondary.sampleAt(secondaryConstraints);
        }
        else {
            // Both children measure against the same constraints derived from the incoming ones,
            // with child 1 measured before child 0.
            long looseConstraints = ConstraintUtils.copyWithDefaults(0, 0, 0, 0, 10, constraints);
            secondaryRef.value = secondary == null ? null : secondary.sampleAt(looseConstraints);
            primaryRef.value = primary == null ? null : primary.sampleAt(looseConstraints);
        }

        PositionProvider overlay = null;
        for(Object item : list) {
            Integer layoutId = (Integer)LayoutIdKt.getLayoutId(((PositionProvider)item));
            if(layoutId != null && layoutId.intValue() == 2) {
                overlay = (PositionProvider)item;
                break;
            }
        }

        MeasuredChild overlayPlaced;
        if(overlay != null) {
            // The overlay child is forced to exactly the max width and height.
            int maxWidth = ConstraintUtils.maxWidth(constraints);
            int maxHeight = ConstraintUtils.maxHeight(constraints);
            if(maxHeight < 0 || maxWidth < 0) {
                Preconditions2.throwIllegalArgument("width and height must be >= 0");
            }
            long overlayConstraints = ConstraintsFactory.create(maxWidth, maxWidth, maxHeight, maxHeight);
            overlayPlaced = overlay.sampleAt(overlayConstraints);
        }
        else {
            overlayPlaced = null;
        }
        // The layout always takes the full max size; child placement happens in SwitchedCallback
        // using the captured holders and the inset.
        return measureScope.layout(ConstraintUtils.maxWidth(constraints), ConstraintUtils.maxHeight(constraints), Alignment2.EMPTY, new SwitchedCallback(overlayPlaced, this, primaryRef, secondaryRef, constraints, inset));
    }
}
