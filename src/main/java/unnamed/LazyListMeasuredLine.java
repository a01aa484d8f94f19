/*
 * Wraps one measured line of a lazy list. It forwards size, placement and alignment queries to the
 * measure result it holds and keeps the layout data needed to reuse that measurement.
 * copyWithDelta shifts the line by a small scroll delta without measuring again: it rejects cases
 * that would move content out of the line's bounds, moves each scrollable item's packed offset,
 * and optionally its animations, then builds a new line around the same measure result and the
 * same item list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListMeasuredLine implements al9 {
    public final Function1 itemKeyProvider;
    public final int maxSize;
    public final o5b direction;
    public final boolean hasVisibleItems;
    public final Function1 placementAnimator;
    public final CoroutineScope orientation;
    /**
     * Returns width in the high 32 bits and height in the low 32; width 100 and height 50 pack to
     * 0x0000006400000032.
     */
    public final int lineStart;
    public final int lineEnd;
    public final int firstIndex;
    public final float density;
    public final float spacing;
    public final int mainAxisStart;
    public final int beforeContentPadding;
    public final Density2 overscroll;
    public final int mainAxisEnd;
    public final int crossAxisSize;
    public final LineLayoutInfo layoutInfo;
    public final al9 measureResult;
    public final List items;
    public final boolean reverseLayout;

    public LazyListMeasuredLine(LineLayoutInfo layoutInfo, int firstIndex, boolean reverseLayout, float density, al9 measureResult, float spacing, boolean hasVisibleItems, CoroutineScope orientation, Density2 overscroll, int beforeContentPadding, Function1 itemKeyProvider, Function1 placementAnimator, int maxSize, List items, int mainAxisStart, int mainAxisEnd, int crossAxisSize, o5b direction, int lineStart, int lineEnd) {
        this.layoutInfo = layoutInfo;
        this.firstIndex = firstIndex;
        this.reverseLayout = reverseLayout;
        this.density = density;
        this.measureResult = measureResult;
        this.spacing = spacing;
        this.hasVisibleItems = hasVisibleItems;
        this.orientation = orientation;
        this.overscroll = overscroll;
        this.beforeContentPadding = beforeContentPadding;
        this.itemKeyProvider = itemKeyProvider;
        this.placementAnimator = placementAnimator;
        this.maxSize = maxSize;
        this.items = items;
        this.mainAxisStart = mainAxisStart;
        this.mainAxisEnd = mainAxisEnd;
        this.crossAxisSize = crossAxisSize;
        this.direction = direction;
        this.lineStart = lineStart;
        this.lineEnd = lineEnd;
    }

    public final long getPackedSize() {
        return ((long) this.measureResult.getWidth() << 32) | (this.measureResult.getHeight() & 4294967295L);
    }

    @Override
    public int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public int getWidth() {
        return this.measureResult.getWidth();
    }

    @Override
    public Map getPlacementMap() {
        return this.measureResult.getPlacementMap();
    }

    @Override
    public void b() {
        this.measureResult.b();
    }

    @Override
    public Function1 getAlignmentCallback() {
        return this.measureResult.getAlignmentCallback();
    }

    @Override
    public Function2 d() {
        return this.measureResult.d();
    }

    @Override
    public Function1 getPlacementCallback() {
        return this.measureResult.getPlacementCallback();
    }

    public final LazyListMeasuredLine copyWithDelta(int delta, boolean updateAnimations) {
        // Each null return tells the caller the shortcut is not possible; this check rejects lines
        // flagged with visible items and lines with no items.
        if (this.hasVisibleItems || this.items.isEmpty()) {
            return null;
        }
        LineLayoutInfo info = this.layoutInfo;
        if (info == null) {
            return null;
        }
        int itemCount = info.totalItemsCount;
        // The shifted first index must stay within [0, totalItemsCount), otherwise no copy is
        // made.
        int newIndex = this.firstIndex - delta;
        if (newIndex < 0 || newIndex >= itemCount) {
            return null;
        }
        List<MeasuredLineItem> list = this.items;
        MeasuredLineItem firstItem = (MeasuredLineItem) CollectionsKt.first(list);
        MeasuredLineItem lastItem = (MeasuredLineItem) CollectionsKt.last(list);
        // A non-scrollable item at either end blocks the shift, since those items are not moved
        // below.
        if (firstItem.nonScrollable || lastItem.nonScrollable) {
            return null;
        }
        int end = this.mainAxisEnd;
        int start = this.mainAxisStart;
        o5b orientation = this.direction;
        // The shift must be strictly smaller than the room left at both ends. For delta 20 with
        // start 0, first offset -30, end 500 and last offset 420, the room is min(30, 80) = 30, so
        // it passes; delta 30 would return null.
        if (delta >= 0) {
            if (Math.min(start - ItemOffsets.mainAxisOffset(firstItem, orientation), end - ItemOffsets.mainAxisOffset(lastItem, orientation)) <= delta) {
                return null;
            }
        } else if (Math.min((ItemOffsets.mainAxisOffset(firstItem, orientation) + firstItem.getMainAxisExtent()) - start, (ItemOffsets.mainAxisOffset(lastItem, orientation) + lastItem.getMainAxisExtent()) - end) <= (-delta)) {
            return null;
        }
        // Shift each item's packed (x, y) offset along the main axis
        int size = list.size();
        for (int index = 0; index < size; index++) {
            MeasuredLineItem item = (MeasuredLineItem) list.get(index);
            boolean vertical = item.vertical;
            if (!item.nonScrollable) {
                long offset = item.packedOffset;
                // Offsets pack x in the high 32 bits and y in the low 32; vertical items add delta
                // to y, horizontal ones to x, e.g. a vertical item at (10, 200) with delta 5 moves
                // to (10, 205).
                item.packedOffset = (vertical ? (int) (offset & 4294967295L) + delta : (int) (offset & 4294967295L)) & 4294967295L | ((long) (vertical ? (int) (offset >> 32) : (int) (offset >> 32) + delta) << 32);
                if (updateAnimations) {
                    int size2 = item.placeables.size();
                    for (int placeableIndex = 0; placeableIndex < size2; placeableIndex++) {
                        // Animations found for each placeable get the same axis shift on their
                        // lower bound, so they follow the moved item.
                        SwipeAnimationController definitionPackages = item.animator.animationAt(placeableIndex, item.key);
                        if (definitionPackages != null) {
                            long bound = definitionPackages.lowerBound;
                            definitionPackages.lowerBound = (vertical ? (int) (bound & 4294967295L) + delta : (int) (bound & 4294967295L)) & 4294967295L | ((long) (vertical ? (int) (bound >> 32) : (int) (bound >> 32) + delta) << 32);
                        }
                    }
                }
            }
        }
        // Items are changed in place and the same list goes into the copy, so this line's items
        // are shifted as well.
        return new LazyListMeasuredLine(this.layoutInfo, this.firstIndex - delta, this.reverseLayout || delta > 0, delta, this.measureResult, this.spacing, this.hasVisibleItems, this.orientation, this.overscroll, this.beforeContentPadding, this.itemKeyProvider, this.placementAnimator, this.maxSize, list, this.mainAxisStart, this.mainAxisEnd, this.crossAxisSize, this.direction, this.lineStart, this.lineEnd);
    }
}
