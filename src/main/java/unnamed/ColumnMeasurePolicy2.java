/*
 * Column layout policy: height is the main axis and width the cross axis. measure_3p2s80s passes
 * the constraints and the arrangement's spacing, rounded to pixels, to RowColumnMeasure.measure,
 * which works through the other overrides. childConstraints bounds each child, mainAxisSize and
 * crossAxisSize read its size, measureInternal builds the result, and placeChildren asks the
 * arrangement for offsets. The four intrinsic methods answer size queries without measuring.
 * Children with positive weight share leftover height in proportion to their weight, children with
 * weight 0 keep their own height, and negative weights are skipped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import androidx.compose.ui.layout.Placeable;

/**
 * Measures and positions children in a single column. Children are optionally aligned
 * horizontally.
 */
public final class ColumnMeasurePolicy2
        implements IntrinsicMeasurePolicy2, MediaCodecBridge {

    /**
     * Used twice: its spacing is the gap between children in measurement and intrinsics, and its
     * arrange call sets the vertical offsets in placeChildren.
     */
    public final Arrangement verticalArrangement;

    /**
     * Within this class it is read only by equals, hashCode and toString; ColumnMeasureHelper
     * receives this policy and can reach it from there.
     */
    public final AlignmentSpec horizontalAlignment;

    /**
     * @param verticalArrangement The vertical arrangement of the layout's children.
     * @param horizontalAlignment The horizontal alignment applied to the layout's children.
     */
    public ColumnMeasurePolicy2(
            Arrangement verticalArrangement, AlignmentSpec horizontalAlignment
    ) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;

    }

    @Override
    public final void placeChildren(int mainAxisLayoutSize, int[] childrenMainAxisSize, int[] mainAxisPositions,
                                    ImageLoader measureScope) {
        // The arrangement writes one offset per child into mainAxisPositions, so that array must
        // be as long as childrenMainAxisSize.
        verticalArrangement.arrange(measureScope, mainAxisLayoutSize, childrenMainAxisSize, mainAxisPositions);
    }

    @Override
    public final int mainAxisSize(Placeable placeable) {
        // Height is the main axis and width the cross axis.
        return placeable.height;
    }

    @Override
    public final int crossAxisSize(Placeable placeable) {
        return placeable.width;
    }

    @Override
    public final long childConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax,
                                       boolean constrainedByHandlers) {
        // Width may be anything from 0 to crossAxisMax, height from mainAxisMin to mainAxisMax.
        // When the flag is set, the same four bounds go to
        // PrioritizedConstraints.fitPrioritizingHeight instead of being packed as they are.
        if (!constrainedByHandlers) {
            return ConstraintsBuilder.of(0, crossAxisMax, mainAxisMin, mainAxisMax);
        }
        return PrioritizedConstraints.fitPrioritizingHeight(0, crossAxisMax, mainAxisMin, mainAxisMax);
    }

    @Override
    public final MeasureResult measureInternal(Placeable[] placeables,
                                               ImageLoader measureScope,
                                               int[] heights, int height,
                                               int layoutWidth,
                                               int[] heightOffsets,
                                               int layoutHeight, int startWrapsWidth,
                                               int endWrapsWidth) {
        // The result is layoutWidth wide and height tall. Placement is handed to a
        // ColumnMeasureHelper built from the placeables, this policy, the width, the scope and the
        // per-child heights.
        return measureScope.queryDefault(layoutWidth, height, Alignment2.EMPTY, new ColumnMeasureHelper(placeables,
                this, layoutWidth, measureScope, heights));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColumnMeasurePolicy2)) {
            return false;
        }
        ColumnMeasurePolicy2 that = (ColumnMeasurePolicy2) other;
        if (!Intrinsics.areEqual(verticalArrangement, that.verticalArrangement)) {
            return false;
        }
        if (!Intrinsics.areEqual(horizontalAlignment, that.horizontalAlignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal policies hash alike; both
        // fields must be non-null here.
        int result = verticalArrangement.hashCode();
        result = 31 * result;
        result = result + horizontalAlignment.hashCode();
        return result;
    }

    @Override
    public final int maxIntrinsicHeight(
            LayoutDirectionDensity measurable,
            List measurables,
            int w) {
        // Spacing is rounded to pixels before the empty check; an empty list returns 0 and adds no
        // gaps.
        int heightSum = measurable.roundToPx(verticalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int totalHeight = 0;
        float totalWeight = 0.0f;
        int fixedSpace = 0;
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            ChildMeasurable child = (ChildMeasurable) measurables.get(i);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            int crossAxisSize = child.maxIntrinsicHeight(w);
            // Unweighted children add their full height. Weighted children record the height one
            // weight unit would need for that child to fit, and the largest such value is kept.
            if (weight == 0.0f) {
                totalHeight += crossAxisSize;
            } else if (weight > 0) {
                totalWeight += weight;
                fixedSpace = Math.max(fixedSpace, Math.round((float)
                        crossAxisSize / weight));
            }
        }
        // Every weighted child gets at least its own height. Example: spacing 8, A weight 0 height
        // 40, B weight 1 height 30, C weight 2 height 100. fixedSpace is max(30, 50) = 50 and
        // total weight 3 gives 150, so the result is 40 + 150 + 2 * 8 = 206.
        totalHeight += Math.round(totalWeight * fixedSpace);
        // n children have n - 1 gaps.
        return totalHeight +
                heightSum * (measurables.size() - 1);
    }

    @Override
    public final int maxIntrinsicWidth(
            LayoutDirectionDensity measurable, List measurables,
            int h) {
        int widthSum = measurable.roundToPx(verticalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        // Gaps are capped at h, so spacing alone never uses more than the given height.
        widthSum = Math.min(widthSum * (measurables.size() - 1), h);
        int usedHeight = widthSum;
        float totalWeight = 0.0f;
        int maxWidth = 0;
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            ChildMeasurable child = (ChildMeasurable) measurables.get(i);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            if (weight == 0.0f) {
                // Integer.MAX_VALUE means unbounded and is kept as is, so the subtraction never
                // produces a finite value.
                int remaining = h == Integer.MAX_VALUE ?
                        Integer.MAX_VALUE : h - usedHeight;
                int height =
                        Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                usedHeight += height;
                int width = child.maxIntrinsicWidth(height);
                maxWidth = Math.max(maxWidth, width);
            } else if (weight > 0) {
                totalWeight += weight;
            }
        }
        // Leftover height per weight unit, never below 0. Example: h 300, two gaps of 10, one
        // unweighted child of height 80, so usedHeight is 100. Weights 1 and 3 give round(200 / 4)
        // = 50. Each weighted child's width is then asked at 50 and 150.
        int targetHeight =
                totalWeight == 0.0f ? 0 : h == Integer.MAX_VALUE ?
                        Integer.MAX_VALUE :
                        Math.round(Math.max(h - usedHeight, 0) / totalWeight);
        size = measurables.size();
        for (int i = 0; i < size; i++) {
            ChildMeasurable child = (ChildMeasurable) measurables.get(i);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            if (weight > 0) {
                // No weighted children gives targetHeight 0, but this loop then has no child to
                // visit.
                int height = targetHeight == Integer.MAX_VALUE ?
                        Integer.MAX_VALUE : Math.round(targetHeight * weight);
                int width = child.maxIntrinsicWidth(height);
                maxWidth = Math.max(maxWidth, width);
            }
        }
        return maxWidth;
    }

    @Override
    public final MeasureResult measure_3p2s80s(
            ImageLoader receiver,
            List measurables,
            long constraints) {

        // Main-axis bounds are the heights and cross-axis bounds are the widths. The Placeable
        // array has one slot per child, to be filled during measurement, and the range 0 to size
        // covers every child.
        return RowColumnMeasure.measure(this, Constraints.minHeight(constraints),
                Constraints.minWidth(constraints), Constraints.maxHeight(constraints),
                Constraints.maxWidth(constraints), receiver.roundToPx(verticalArrangement.getSpacing()), receiver,
                measurables, new Placeable[measurables.size()], 0,
                measurables.size(), null, 0);
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionDensity measurable, List measurables, int w) {
        // Same steps as maxIntrinsicHeight, but built from each child's minimum intrinsic height
        // at width w.
        int heightSum = measurable.roundToPx(verticalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int totalHeight = 0;
        float totalWeight = 0.0f;
        int fixedSpace = 0;
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            ChildMeasurable child = (ChildMeasurable) measurables.get(i);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            int crossAxisSize = child.minIntrinsicHeight(w);
            if (weight == 0.0f) {
                totalHeight += crossAxisSize;
            } else if (weight > 0) {
                totalWeight += weight;
                fixedSpace = Math.max(fixedSpace, Math.round((float)
                        crossAxisSize / weight));
            }
        }
        totalHeight += Math.round(totalWeight * fixedSpace);
        return totalHeight +
                heightSum * (measurables.size() - 1);
    }

    @Override
    public final int minIntrinsicWidth(
            LayoutDirectionDensity measurable, List measurables, int h) {
        int widthSum = measurable.roundToPx(verticalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        widthSum = Math.min(widthSum * (measurables.size() - 1), h);
        int usedHeight = widthSum;
        float totalWeight = 0.0f;
        int maxWidth = 0;
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            ChildMeasurable child = (ChildMeasurable) measurables.get(i);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            if (weight == 0.0f) {
                int remaining = h == Integer.MAX_VALUE ?
                        Integer.MAX_VALUE : h - usedHeight;
                // Unweighted children still get their height from maxIntrinsicHeight; only the
                // width query uses the minimum.
                int height =
                        Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                usedHeight += height;
                int width = child.minIntrinsicWidth(height);
                maxWidth = Math.max(maxWidth, width);
            } else if (weight > 0) {
                totalWeight += weight;
            }
        }
        int targetHeight =
                totalWeight == 0.0f ? 0 : h == Integer.MAX_VALUE ?
                        Integer.MAX_VALUE :
                        Math.round(Math.max(h - usedHeight, 0) / totalWeight);
        size = measurables.size();
        for (int i = 0; i < size; i++) {
            ChildMeasurable child = (ChildMeasurable) measurables.get(i);
            float weight = LayoutWeights.weight(LayoutWeights.parentData(child));
            if (weight > 0) {
                int height = targetHeight == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(targetHeight *
                        weight);
                int width = child.minIntrinsicWidth(height);
                maxWidth = Math.max(maxWidth, width);
            }
        }
        return maxWidth;
    }

    @Override
    public final String toString() {
        // Includes both fields that define equality.
        return "ColumnMeasurePolicy(verticalArrangement="
                + verticalArrangement + ", horizontalAlignment="
                + horizontalAlignment + ')';
    }

}
