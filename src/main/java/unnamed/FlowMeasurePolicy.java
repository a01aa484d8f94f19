/*
 * Compose measure policy for a bar made of slot groups of measurables. measure takes the first
 * item of groups 0–3, picks a close item and hands them with the constraints to FlowPlacement,
 * reporting the maximum constraint size. The helper methods size items along a row, stack a
 * following child beneath each one, and update the per-item TransformState2 kept in measureCache.
 * Style, size and placement are held as snapshot states using structural equality.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class FlowMeasurePolicy implements IntrinsicMeasurePolicy {
    public final ScreenSlot measureState;
    public final ScreenConfig measureCache;
    public final StateValue styleState;
    public final StateValue sizeState;
    public final StateValue placementState;

    public FlowMeasurePolicy(ScreenStrings style,
                             ScreenState size,
                             ScreenSlot measureState,
                             ScreenNavigator placement,
                             ScreenConfig measureCache) {
        this.measureState = measureState;
        this.measureCache = measureCache;
        // Structural equality means setting an equal value does not invalidate readers of this
        // state.
        this.styleState = SnapshotStateKt.mutableStateOf(style, SnapshotStateKt.structuralEqualityPolicy());
        this.sizeState = SnapshotStateKt.mutableStateOf(size, SnapshotStateKt.structuralEqualityPolicy());
        this.placementState = SnapshotStateKt.mutableStateOf(placement, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * ProgressMenuBuilder is applied to placementData's first, second and third entries in that
     * order, appending into one buffer that is then finalized.
     */
    public final Curve2 layoutItems(LayoutScope measureScope,
                                    ScreenNavigator placementData,
                                    PositionProvider firstLine,
                                    ScreenState container,
                                    PositionProvider secondLine,
                                    PositionProvider thirdLine,
                                    long constraints,
                                    Function1 composer) {
        Curve2 result = CollectionUtils.newBuffer();
        ProgressMenuBuilder scope = new ProgressMenuBuilder(container,
                composer,
                this,
                result,
                firstLine,
                measureScope,
                constraints,
                secondLine,
                thirdLine
        );
        scope.invoke(placementData.first);
        scope.invoke(placementData.second);
        scope.invoke(placementData.third);
        return CollectionUtils.finalizeList(result);
    }

    public final ScreenStrings getStyle() {
        return (ScreenStrings) this.styleState.getValue();
    }

    /**
     * Always stores the placement on the measurer first. Unless the call is "sneaky" or the
     * callback is HIDDEN, only the scale is copied from progress. Otherwise the placement's centre
     * is tracked instead.
     */
    public final void applyConstraints(ImageSpanAlignment placement, LayoutMeasurer measurer, boolean sneaky) {
        measurer.cachedSize = placement;
        TransformState2 state = this.measureCache.stateFor(measurer.config);

        if (!sneaky && !Intrinsics.areEqual(measurer.callback, ImageMetadataWriter.HIDDEN)) {
            state.scale = measurer.progress;
        } else {
            ImageSpanAlignment current = measurer.cachedSize;
            if (current != null) {
                // The down point is captured once per activation. It uses the previous last point
                // when already locked, so a moved item continues from where it was rather than
                // jumping.
                if (!state.isActive) {
                    state.downX = state.isLocked ? state.lastX : current.centerX();
                    state.downY = state.isLocked ? state.lastY : current.centerY();
                    state.isActive = true;
                }

                state.lastX = current.centerX();
                state.lastY = current.centerY();
                state.isLocked = true;
            }
        }
    }

    /**
     * Sets the measurer's minHeight to the row height. It then places the following child, taken
     * from list's first entry, before re-placing this measurer; both positions use that same
     * height.
     */
    public final void placeChildren(ImageSpanAlignment row, int spacing, LayoutMeasurer measurer, List list, boolean sneaky) {
        LayoutMeasurer nextChild = list.isEmpty() ? null : (LayoutMeasurer) list.get(0);
        SlotKey config = measurer.config;
        int rowHeight = measurer.minHeight = row.height();
        if (nextChild != null) {
            // the next child starts below this one, separated by the spacing
            applyConstraints(ImageSpanAlignment.copy(row, 0, row.top + rowHeight + spacing, 0, 0, 13), nextChild, sneaky);
        }

        applyConstraints(ImageSpanAlignment.copy(row, 0, 0, 0, row.top + measurer.minHeight, 7), measurer, sneaky);
    }

    public final void measureRow(ImageSpanAlignment measureScope,
                                 int additionalItemGap,
                                 int availableWidth,
                                 List sourceList,
                                 Curve2 content,
                                 boolean sneaky) {
        if (!sourceList.isEmpty()) {
            // For example, a width of 300 with three items and a gap of 10 leaves 280 for the
            // items.
            int rowWidth = measureScope.width() - (sourceList.size() - 1) * additionalItemGap;
            int itemCount = sourceList.size();
            int fixedItemsWidth = 0;
            for (int index = 0; index < itemCount; index++) {
                fixedItemsWidth += ((LayoutMeasurer) sourceList.get(index)).minWidth;
            }

            // Extra space goes entirely to the item with the highest slot, and ties keep the
            // earlier item because of the strict comparison. For example, widths 80, 80 and 80
            // (sum 240) with rowWidth 280 grow that item to 120.
            if (rowWidth > fixedItemsWidth) {
                // the item with the highest slot takes the remaining space
                Iterator iterator = sourceList.iterator();
                // sourceList was checked non-empty above, so the iterator always has a first
                // element here.
                if (!iterator.hasNext()) {
                    Preconditions.failEmptyCollection();
                    return;
                }
                Object widest = iterator.next();
                if (iterator.hasNext()) {
                    byte maxSlot = ((LayoutMeasurer) widest).slot;
                    do {
                        Object next = iterator.next();
                        byte slot = ((LayoutMeasurer) next).slot;
                        if (maxSlot < slot) {
                            widest = next;
                            maxSlot = slot;
                        }
                    } while (iterator.hasNext());
                }
                LayoutMeasurer target = (LayoutMeasurer) widest;
                target.minWidth = rowWidth - fixedItemsWidth + target.minWidth;
            } else if (rowWidth < fixedItemsWidth) {
                // Shrinks every item proportionally with truncation, so the total can fall a
                // little short. For example, rowWidth 200 against a sum of 240 gives a ratio of
                // about 0.833, turning 80 into 66 each for a total of 198.
                float ratio = (float) rowWidth / fixedItemsWidth;
                int count = sourceList.size();
                for (int index = 0; index < count; index++) {
                    LayoutMeasurer item = (LayoutMeasurer) sourceList.get(index);
                    item.minWidth = (int) (item.minWidth * ratio);
                }
            }

            // Items are laid out left to right from the scope's left edge. availableWidth is
            // passed on as placeChildren's vertical spacing.
            int leftSpace = measureScope.left;
            int itemRangeEnd = sourceList.size();
            for (int index = 0; index < itemRangeEnd; index++) {
                LayoutMeasurer screenItem = (LayoutMeasurer) sourceList.get(index);
                int itemWidth = screenItem.minWidth;
                placeChildren(new ImageSpanAlignment(leftSpace, measureScope.top, leftSpace + itemWidth, measureScope.bottom),
                        availableWidth, screenItem, content, sneaky);
                leftSpace += itemWidth + additionalItemGap;
            }
        }
    }

    @Override
    public final LayoutResult measure_3p2s80s(LayoutScope measureScope, List measurables, long constraints) {
        // measurables must hold at least five groups, or List.get throws. An empty group yields
        // null.
        PositionProvider firstAction = (PositionProvider) CollectionsKt.firstOrNull((List) measurables.get(0));
        PositionProvider secondAction = (PositionProvider) CollectionsKt.firstOrNull((List) measurables.get(1));
        PositionProvider thirdAction = (PositionProvider) CollectionsKt.firstOrNull((List) measurables.get(2));
        PositionProvider overflowAction = (PositionProvider) CollectionsKt.firstOrNull((List) measurables.get(3));

        // the second entry of the first group that has one, else the first of the fifth group
        List groups = measurables.subList(0, 3);
        int groupCount = groups.size();
        PositionProvider closeAction;
        // For example, groups of sizes 1, 2 and 3 give group 1's second entry. Groups of sizes 1,
        // 1 and 1 fall back to group 4's first entry, or null.
        int i = 0;
        while (true) {
            if (i >= groupCount) {
                closeAction = (PositionProvider) CollectionsKt.firstOrNull((List) measurables.get(4));
                break;
            }
            List group = (List) groups.get(i);
            if (group.size() > 1) {
                closeAction = (PositionProvider) group.get(1);
                break;
            }
            i++;
        }

        // The layout always reports the maximum width and height the constraints allow.
        final int maxComposedWidth = ConstraintBits.maxWidth(constraints);

        final int maxContentHeight = ConstraintBits.maxHeight(constraints);

        FlowPlacement placement = new FlowPlacement(constraints,
                this,
                measureScope,
                firstAction,
                secondAction,
                thirdAction,
                overflowAction,
                closeAction
        );
        return measureScope.queryDefault(
                maxComposedWidth,
                maxContentHeight,
                Alignment2.NONE,
                placement
        );
    }
}
