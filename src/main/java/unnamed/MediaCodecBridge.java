/*
 * Abstracts one layout orientation: sizes of a child along the main and cross axes, constraints
 * packed into a long, main-axis positions filled into an array, and placement of children from
 * startIndex to endIndex.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface MediaCodecBridge {
    void populateMainAxisPositions(int mainAxisLayoutSize, int[] childrenMainAxisSizes, int[] mainAxisPositions,
            CoroutineScope measureScope);

    int mainAxisSize(LayoutChild child);

    int crossAxisSize(LayoutChild child);

    long createConstraints(int mainAxisMin, int crossAxisMin, int mainAxisMax, boolean isPrioritizing);

    LayoutResult placeHelper(LayoutChild[] children, CoroutineScope measureScope, int[] mainAxisPositions,
            int mainAxisLayoutSize, int crossAxisLayoutSize, int[] crossAxisOffsets, int currentLineIndex,
            int startIndex, int endIndex);
}
