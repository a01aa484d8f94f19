/*
 * Places one run of measured children, from startIndex up to but not including endIndex, when
 * invoked with a placement helper. Each child's cross-axis offset comes from the alignment in its
 * own parent data if it has one, or else from the policy's default, plus an optional shared start
 * offset. Its main-axis position is read from positions, which is indexed relative to startIndex.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ChildPlacer implements Function1 {
    public final MeasuredChild[] placeables;
    public final LinePlacementPolicy policy;
    public final int availableSpace;
    public final LayoutDirectionKind layoutDirection;
    public final int[] positions;
    public final int[] startOffsets;
    public final int startOffsetIndex;
    public final int startIndex;
    public final int endIndex;

    public ChildPlacer(int[] startOffsets, int startOffsetIndex, int startIndex, int endIndex, MeasuredChild[] placeables, LinePlacementPolicy policy, int availableSpace, LayoutDirectionKind layoutDirection, int[] positions) {
        this.startOffsets = startOffsets;
        this.startOffsetIndex = startOffsetIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.placeables = placeables;
        this.policy = policy;
        this.availableSpace = availableSpace;
        this.layoutDirection = layoutDirection;
        this.positions = positions;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementHelper placementHelper = (PlacementHelper) obj;
        int[] startOffsets = this.startOffsets;
        // Without a startOffsets array each child gets only its aligned offset; otherwise the
        // single entry at startOffsetIndex shifts the whole run by the same amount.
        int offset = startOffsets != null ? startOffsets[this.startOffsetIndex] : 0;
        for (int index = this.startIndex; index < this.endIndex; index++) {
            MeasuredChild placeable = this.placeables[index];
            placeable.getClass();
            Object parentData = placeable.parentData();
            // Parent data of any other type, or none, counts as having no own alignment, so the
            // policy's crossAxisAlignment is used.
            ChildLayoutData layoutData = parentData instanceof ChildLayoutData ? (ChildLayoutData) parentData : null;
            CrossAxisAligner aligner = layoutData != null ? layoutData.crossAlignment : null;
            if (aligner == null) {
                aligner = this.policy.crossAxisAlignment;
            }
            int measuredHeight = placeable.measuredHeight();
            int crossOffset = aligner.align(this.availableSpace, measuredHeight, this.layoutDirection) + offset;
            // positions holds one entry per child in the run, so with startIndex 3 the child at
            // index 5 uses positions[2].
            int position = this.positions[index - this.startIndex];
            PlacementHelper.placeAtInts(placementHelper, placeable, position, crossOffset);
        }
        return Unit.INSTANCE;
    }
}
