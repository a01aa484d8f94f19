/*
 * Places the items of a flow-style layout line by line. For each MeasuredSlot it first writes a
 * main-axis and a cross-axis position into each of that line's PlaceableItems, then places their
 * Placeables through the PlacementHelper. The arrangement's reverseLayout packs a line against its
 * end in reverse order, crossAxisAlignment picks the cross offset, and reversed decides which
 * stored position becomes x.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import androidx.compose.ui.layout.Placeable;

public final class FlowLayoutPlacer implements Function1 {
    public final ArrangementSpec arrangement;
    /**
     * Each entry is a MeasuredSlot, one line, covering placeables from startIndex inclusive to
     * endIndex exclusive.
     */
    public final ArrayList measuredItems;
    public final ImageLoader layoutDirectionSource;
    /**
     * Positions are written into these items in place during the pass.
     */
    public final ArrayList placeables;
    public final boolean reversed;
    public final int spacing;
    public final int startSpace;
    public final int endSpace;

    public FlowLayoutPlacer(FlowMeasurePolicy policy, ArrayList measuredItems, ArrayList placeables, ImageLoader layoutDirectionSource, ArrangementSpec arrangement, int startSpace, int endSpace, int spacing, boolean reversed) {
        this.measuredItems = measuredItems;
        this.placeables = placeables;
        this.layoutDirectionSource = layoutDirectionSource;
        this.arrangement = arrangement;
        this.startSpace = startSpace;
        this.endSpace = endSpace;
        this.spacing = spacing;
        this.reversed = reversed;
    }

    @Override
    public final Object invoke(Object p1) {
        PlacementHelper helper = (PlacementHelper) p1;
        layoutDirectionSource.getLayoutDirection();
        ArrayList arrayList = measuredItems;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            MeasuredSlot measuredSlot = (MeasuredSlot) arrayList.get(i);
            // The line's available main-axis space is startSpace when reversed is true, otherwise
            // endSpace.
            int availableSpace = reversed ? startSpace : endSpace;
            ArrangementSpec arrangementSpec = arrangement;
            int reverseMode = arrangementSpec.reverseLayout ? 1 : 0;
            boolean alignToEnd = reverseMode == 1;
            int startIndex = measuredSlot.startIndex;
            int endIndex = measuredSlot.endIndex;
            ArrayList arrayList2 = placeables;
            if (endIndex - startIndex != 0) {
                // When aligned to the end, the first position is the unused space: with 300
                // available and a usedSpace of 220 it starts at 80. Otherwise it starts at 0.
                int mainPosition = availableSpace - measuredSlot.usedSpace;
                if (!alignToEnd) {
                    mainPosition = 0;
                }
                // When aligned to the end, items are visited from the last index down, so for
                // indices 2 to 4 item 4 gets the first position.
                IntRange range = alignToEnd ? new IntRange(endIndex - 1, startIndex, -1) : RangesKt.until(startIndex, endIndex);
                int index = range.first;
                int last = range.last;
                int step = range.step;
                if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
                    while (true) {
                        PlaceableItem item = (PlaceableItem) arrayList2.get(index);
                        item.mainAxisPosition = mainPosition;
                        // Each item advances the position by its size plus the spacing: sizes 50
                        // and 60 with a spacing of 10 give positions 0 and 60.
                        mainPosition += item.mainAxisSize + spacing;
                        int itemCrossSize = item.crossAxisSize;
                        int lineCrossOffset = measuredSlot.crossAxisOffset;
                        int itemBaseline = item.baseline;
                        int lineBaseline = measuredSlot.baseline;
                        int lineCrossSize = measuredSlot.crossAxisSize;
                        byte alignment = arrangementSpec.crossAxisAlignment;
                        // Map the stored alignment code to a placement mode (1..5)
                        int alignMode = 1;
                        if (alignment == 0) {
                            alignMode = 1;
                        } else if (alignment == 1) {
                            alignMode = 2;
                        } else if (alignment == 2) {
                            alignMode = 3;
                        } else if (alignment == 3) {
                            alignMode = 4;
                        } else if (alignment == 4) {
                            alignMode = 5;
                        }
                        // Modes 1 and 4, and any code outside 0 to 4, leave the offset at 0.
                        int crossOffset = 0;
                        if (alignMode != 1) {
                            if (alignMode == 2) {
                                crossOffset = lineCrossSize - itemCrossSize;
                            } else if (alignMode == 3) {
                                crossOffset = (lineCrossSize - itemCrossSize) / 2;
                            } else if (alignMode == 5 && itemBaseline != Integer.MIN_VALUE) {
                                crossOffset = lineBaseline - itemBaseline;
                            }
                        }
                        item.crossAxisPosition = lineCrossOffset + crossOffset;
                        // The range is inclusive, so the loop stops after handling last rather
                        // than stepping past it.
                        if (index == last) {
                            break;
                        }
                        index += step;
                    }
                }
            }
            int from = measuredSlot.startIndex;
            int to = measuredSlot.endIndex;
            // Both indices must lie in 0 to size; otherwise Assertions3.fail is called and null is
            // returned, which leaves later lines unplaced.
            if (from >= 0 && from <= arrayList2.size()) {
                if (to < 0 || to > arrayList2.size()) {
                    Assertions3.fail(CircleSolver.buildMessage(to, "toIndex (", arrayList2.size(), ") is out of bounds [0, ", "]"));
                    return null;
                }
                while (from < to) {
                    PlaceableItem item2 = (PlaceableItem) arrayList2.get(from);
                    // When reversed is true the main position becomes x and the cross position y;
                    // otherwise they swap.
                    int x = reversed ? item2.mainAxisPosition : item2.crossAxisPosition;
                    int y = reversed ? item2.crossAxisPosition : item2.mainAxisPosition;
                    Placeable placeable = item2.placeable;
                    // Items without a Placeable keep their positions but are not placed.
                    if (placeable != null) {
                        PlacementHelper.placeLtrOrRtlInts(helper, placeable, x, y);
                    }
                    from++;
                }
                i++;
            } else {
                Assertions3.fail(CircleSolver.buildMessage(from, "fromIndex (", arrayList2.size(), ") is out of bounds [0, ", "]"));
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
