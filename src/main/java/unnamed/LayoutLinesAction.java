/*
 * Places measured items for a layout, with the mode byte choosing the arrangement. Mode 0 puts a
 * lone item centred at the top; otherwise it lays items out two per row, left to right, and moves
 * down row by row. Any other mode stacks every item centred, with each one overlapping the one
 * above. The shared int box supplies the container width used for centring. Item positions come
 * from each item's width and height plus fixed dp gaps converted to pixels by the placement
 * helper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class LayoutLinesAction implements ObjectFunction {

    /**
     * Mode 0 selects the two-per-row grid; any other value selects the centred overlapping stack.
     */
    public final byte mode;
    public final ArrayList lines;
    public final BoxedInt bounds;

    public LayoutLinesAction(ArrayList arrayList, BoxedInt boxedInt, IntrinsicMeasurePolicy2 intrinsicMeasurePolicy2, byte b) {
        this.mode = b;
        this.lines = arrayList;
        this.bounds = boxedInt;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        int i = 0;
        BoxedInt boxedInt = this.bounds;
        ArrayList arrayList = this.lines;
        PlacementHelper placementHelper = (PlacementHelper) obj;

        switch (b) {
            case 0:
                placementHelper.getClass();
                if (arrayList.size() == 1) {
                    MeasuredItem placeable = (MeasuredItem) arrayList.get(0);
                    // Centring: a container width of 300 and an item width of 200 give x = (300 -
                    // 200) / 2 = 50.
                    PlacementHelper.placeLtrOrRtlInts(placementHelper, placeable, (boxedInt.value - placeable.width) / 2, 0);
                    return unit;
                }
                // Row-start indices step by 2 from 0, and the loop ends when it reaches lastIndex.
                // With 5 items the rows are (0,1), (2,3) and (4). A negative lastIndex places
                // nothing.
                int lastIndex = ComponentHelper.progressionLastElement(0, arrayList.size() - 1, 2);
                if (lastIndex >= 0) {
                    int i3 = 0;
                    int placeableHeight = 0;
                    while (true) {
                        MeasuredItem line1 = (MeasuredItem) arrayList.get(i3);
                        PlacementHelper.placeLtrOrRtlInts(placementHelper, line1, 0, placeableHeight);
                        // getOrNull returns null past the end, so with an odd count the last row
                        // holds one item.
                        MeasuredItem line2 = (MeasuredItem) CollectionsKt.getOrNull(arrayList, i3 + 1);
                        if (line2 != null) {
                            int line1Width = line1.width;
                            // The second item in a row starts 16 dp to the right of the first
                            // item's right edge.
                            PlacementHelper.placeLtrOrRtlInts(placementHelper, line2, placementHelper.roundToPx(16.0f) + line1Width, placeableHeight);
                            int maxHeight;
                            if (line1.height < line2.height) {
                                maxHeight = line2.height;
                            } else {
                                maxHeight = line1.height;
                            }
                            // Row height is the taller of the pair plus a 14 dp gap. At density 2,
                            // heights 40 and 60 move the next row down by 60 + 28 = 88.
                            placeableHeight += maxHeight + placementHelper.roundToPx(14.0f);
                        } else {
                            placeableHeight += line1.height + placementHelper.roundToPx(14.0f);
                        }
                        if (i3 == lastIndex) return unit;
                        i3 += 2;
                    }
                }
                return unit;
            default:
                placementHelper.getClass();
                int totalHeight = 0;
                int size = arrayList.size();
                while (i < size) {
                    Object item = arrayList.get(i);
                    MeasuredItem placeable = (MeasuredItem)item;
                    placementHelper.placeAt(placeable, (boxedInt.value - placeable.width) / 2, totalHeight, 0.0f);
                    // Each next item starts 20 dp above the previous item's bottom. At density 2
                    // with heights of 100, the tops fall at 0, 60 and 120.
                    totalHeight += (placeable.height - placementHelper.roundToPx(20.0f));
                    ++i;
                }
                return unit;
        }
    }

}
