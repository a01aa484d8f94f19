/*
 * Measures and places one child for a parent layout. The constructor resolves the child's minimum
 * width and height from a SizingConfig in its parent data. A fixed dp value wins, then a finite
 * factor of the maximum constraint, then the fallback passed in. measureAndPlace later measures
 * the child with exact constraints from cachedSize. It places the child at that box's top-left,
 * passing progress as the last placement argument; with no box the child is 0 by 0 at the origin.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextRange;

public final class LayoutMeasurer {
    public final PositionProvider measurable;
    public final TextRange config;
    public final Marker callback;
    public ImageSpanAlignment cachedSize;
    public final byte slot;
    public float progress;
    public final AppUtils4 spacing;
    public final boolean clipEnabled;
    public int minWidth;
    public int minHeight;

    public LayoutMeasurer(PositionProvider measurable, int slot, TextRange config, Marker callback,
                          int fallbackWidth, int fallbackHeight, DensityConverter density,
                          long maxConstraints) {
        this.measurable = measurable;
        this.slot = (byte) slot;
        this.config = config;
        this.callback = callback;
        Object parentDataValue = measurable.getParentData();
        // Parent data that is not a SizingConfig is replaced by a fresh SizingConfig, whose specs
        // then decide.
        SizingConfig parentData = parentDataValue instanceof SizingConfig ? (SizingConfig) parentDataValue : null;
        if (parentData == null) parentData = new SizingConfig();
        if (!Float.isNaN(parentData.widthSpec.value)) {
            fallbackWidth = density.roundToPx(parentData.widthSpec.value);
        } else if (Math.abs(parentData.widthSpec.factor) <= Float.MAX_VALUE) {
            // The factor scales the max width held in the high 32 bits: max 400 and factor 0.5
            // give 200. An infinite or NaN factor fails the test, leaving the fallback.
            fallbackWidth = (int) ((int) (maxConstraints >> 32) * parentData.widthSpec.factor);
        }
        this.minWidth = fallbackWidth;
        if (!Float.isNaN(parentData.heightSpec.value)) {
            fallbackHeight = density.roundToPx(parentData.heightSpec.value);
        } else if (Math.abs(parentData.heightSpec.factor) <= Float.MAX_VALUE) {
            // The same rule applied to the max height held in the low 32 bits of the constraints.
            fallbackHeight = (int) ((int) (maxConstraints & 4294967295L) *
                    parentData.heightSpec.factor);
        }
        this.minHeight = fallbackHeight;
        this.spacing = parentData.spacing;
        this.clipEnabled = parentData.clipEnabled;
        this.progress = 0.0F;
    }

    public final void measureAndPlace(PlacementHelper parentLayout, ImageSpanAlignment constraints) {
        // When a box is cached, spacing must be non-null, since getClass throws otherwise; the box
        // is then replaced by a copy with the same edges.
        if (this.cachedSize != null) {
            int left = this.cachedSize.left;
            this.spacing.getClass();
            this.cachedSize = new ImageSpanAlignment(left,
                    this.cachedSize.top, this.cachedSize.right, this.cachedSize.bottom);
        }
        int width =
                Math.max(this.cachedSize != null ? this.cachedSize.width() : 0, 0);
        int height =
                Math.max(this.cachedSize != null ? this.cachedSize.height() : 0, 0);
        boolean widthNonNegative = width >= 0;
        if (!(widthNonNegative & height >= 0)) {
            Preconditions6.reportFailure("width and height must be >= 0");
        }
        // Min equals max on both axes, so the child must take exactly the box size: a 50 by 30 box
        // gives constraints fixed at 50 by 30.
        long childConstraints = ConstraintsFactory.create(width, width, height, height);
        Placeable content = this.measurable.sampleAt(childConstraints);
        PlacementHelper scope = parentLayout;
        ImageSpanAlignment box = this.cachedSize;
        int x = box != null ? box.left : 0;
        ImageSpanAlignment box2 = this.cachedSize;
        int y = box2 != null ? box2.top : 0;
        scope.placeAt(content, x, y, this.progress);
    }
}
