/*
 * Measure policy for a group of children in which a child flagged through its parent data fixes
 * the size used in lookahead passes. measure measures every child with the same constraints and
 * picks a size. It stores the placeables and that size in one of two slots, depending on whether
 * the pass is a lookahead, and returns a layout with the placement block for that slot. Outside
 * lookahead the chosen size is also written into the shared state. Each intrinsic method returns
 * the largest of the children's matching intrinsic values, or 0 for no children.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class RowMeasurePolicy implements IntrinsicMeasurePolicy2 {
    /**
     * Receives the main-pass size as a packed width and height each time measure runs outside
     * lookahead.
     */
    public final SharedSizeState state;
    /**
     * Passed to layout in lookahead passes, right after the first* fields are set; placeSecond is
     * passed in main passes, after the second* fields are set.
     */
    public final PlacementBlock placeFirst;
    public final PlacementBlock placeSecond;
    /**
     * Results of the latest lookahead pass; the second* fields hold the latest main pass, so in
     * measure the two passes do not overwrite each other.
     */
    public MeasuredChild[] firstPlaceables;
    public int firstWidth;
    public int firstHeight;
    public MeasuredChild[] secondPlaceables;
    public int secondWidth;
    public int secondHeight;

    public RowMeasurePolicy(SharedSizeState state) {
        this.state = state;
        this.placeFirst = new PlacementBlock(this, (byte) 1);
        this.placeSecond = new PlacementBlock(this, (byte) 0);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionDensity layoutDirectionDensity, List list, int i) {
        Integer valueOf;
        if (list.isEmpty()) {
            valueOf = null;
        } else {
            int maxValue = ((IntrinsicChild) list.get(0)).maxIntrinsicHeight(i);
            int index = 1;
            int size = list.size() - 1;
            // With a single child, size is 0, so the loop is skipped and the first child's value
            // is returned.
            if (1 <= size) {
                while (true) {
                    Integer candidate = Integer.valueOf(((IntrinsicChild) list.get(index)).maxIntrinsicHeight(i));
                    if (Integer.compare(Integer.valueOf(maxValue), Integer.valueOf(candidate.intValue())) < 0) {
                        maxValue = candidate;
                    }
                    if (index == size) {
                        break;
                    }
                    index++;
                }
            }
            valueOf = Integer.valueOf(maxValue);
        }
        if (valueOf == null) {
            return 0;
        }
        return valueOf.intValue();
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionDensity layoutDirectionDensity, List list, int i) {
        Integer valueOf;
        if (list.isEmpty()) {
            valueOf = null;
        } else {
            int maxValue = ((IntrinsicChild) list.get(0)).maxIntrinsicWidth(i);
            int index = 1;
            int size = list.size() - 1;
            if (1 <= size) {
                while (true) {
                    Integer candidate = Integer.valueOf(((IntrinsicChild) list.get(index)).maxIntrinsicWidth(i));
                    if (Integer.compare(Integer.valueOf(maxValue), Integer.valueOf(candidate.intValue())) < 0) {
                        maxValue = candidate;
                    }
                    if (index == size) {
                        break;
                    }
                    index++;
                }
            }
            valueOf = Integer.valueOf(maxValue);
        }
        if (valueOf == null) {
            return 0;
        }
        return valueOf.intValue();
    }

    @Override
    public final MeasureOutcome measure_3p2s80s(MeasuringScope measuringScope, List list, long j) {
        int count = list.size();
        MeasuredChild[] placeableArr = new MeasuredChild[count];
        Collection collection = (Collection) list;
        int size = collection.size();
        long matchedSize = 0;
        // The first pass measures only children whose parent data is a BooleanStateHolder with
        // checked set to true. Each such child's size is packed into matchedSize, so if several
        // are checked the last one wins, and if none is checked the size stays 0.
        for (int i = 0; i < size; i++) {
            MeasurableChild measurable = (MeasurableChild) list.get(i);
            Object parentData = measurable.parentData();
            if ((parentData instanceof BooleanStateHolder ? (BooleanStateHolder) parentData : null) != null && ((Boolean) ((BooleanStateHolder) parentData).checked.getValue()).booleanValue()) {
                MeasuredChild placeable = measurable.measure(j);
                // Width goes into the high 32 bits and height into the low 32; for example width
                // 120 and height 48 pack to (120 << 32) | 48.
                matchedSize = (placeable.height & 4294967295L) | ((long) placeable.width << 32);
                placeableArr[i] = placeable;
            }
        }
        int size2 = collection.size();
        // The second pass measures every child not yet measured, so within this method each child
        // is measured once and every slot ends up filled.
        for (int i2 = 0; i2 < size2; i2++) {
            MeasurableChild measurable2 = (MeasurableChild) list.get(i2);
            if (placeableArr[i2] == null) {
                placeableArr[i2] = measurable2.measure(j);
            }
        }
        ObjectPair2 objectPair2;
        // In lookahead the size is the checked child's size unpacked from matchedSize, which means
        // 0 by 0 when no child is checked.
        if (measuringScope.isLookingAhead()) {
            objectPair2 = new ObjectPair2(Integer.valueOf((int) (matchedSize >> 32)), Integer.valueOf((int) (matchedSize & 4294967295L)));
        } else {
            // Largest size among the children that are not excluded from sizing
            int maxWidth = 0;
            int maxHeight = 0;
            for (int i3 = 0; i3 < count; i3++) {
                MeasuredChild placeable = placeableArr[i3];
                if (placeable != null) {
                    Object parentData = ((MeasurableChild) list.get(i3)).parentData();
                    // A child counts unless its parent data is a BooleanStateHolder whose hovered
                    // value is true; children without such parent data always count.
                    if ((parentData instanceof BooleanStateHolder ? (BooleanStateHolder) parentData : null) == null || !((Boolean) ((BooleanStateHolder) parentData).hovered.getValue()).booleanValue()) {
                        // The width and height maxima are taken separately, so children of 100x20
                        // and 60x50 give 100x50.
                        int width = placeable.width;
                        if (width > maxWidth) {
                            maxWidth = width;
                        }
                        int height = placeable.height;
                        if (height > maxHeight) {
                            maxHeight = height;
                        }
                    }
                }
            }
            objectPair2 = new ObjectPair2(Integer.valueOf(maxWidth), Integer.valueOf(maxHeight));
        }
        int width = ((Number) objectPair2.first).intValue();
        int height = ((Number) objectPair2.second).intValue();
        boolean lookingAhead = measuringScope.isLookingAhead();
        Alignment2 alignmentLines = Alignment2.EMPTY;
        if (lookingAhead) {
            // Lookahead results go into the first* fields and are placed by placeFirst; the main
            // pass below uses the second* fields and placeSecond.
            this.firstPlaceables = placeableArr;
            this.firstWidth = width;
            this.firstHeight = height;
            return measuringScope.layout(width, height, alignmentLines, this.placeFirst);
        }
        // Packs width into the high 32 bits and height into the low 32, the same layout as
        // matchedSize; the mask keeps a negative height from spilling into the width bits.
        this.state.measuredSize.setValue(new DelayState(((long) width << 32) | (height & 4294967295L)));
        this.secondPlaceables = placeableArr;
        this.secondWidth = width;
        this.secondHeight = height;
        return measuringScope.layout(width, height, alignmentLines, this.placeSecond);
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionDensity layoutDirectionDensity, List list, int i) {
        Integer valueOf;
        if (list.isEmpty()) {
            valueOf = null;
        } else {
            int maxValue = ((IntrinsicChild) list.get(0)).minIntrinsicHeight(i);
            int index = 1;
            int size = list.size() - 1;
            if (1 <= size) {
                while (true) {
                    Integer candidate = Integer.valueOf(((IntrinsicChild) list.get(index)).minIntrinsicHeight(i));
                    if (Integer.compare(Integer.valueOf(maxValue), Integer.valueOf(candidate.intValue())) < 0) {
                        maxValue = candidate;
                    }
                    if (index == size) {
                        break;
                    }
                    index++;
                }
            }
            valueOf = Integer.valueOf(maxValue);
        }
        if (valueOf == null) {
            return 0;
        }
        return valueOf.intValue();
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionDensity layoutDirectionDensity, List list, int i) {
        Integer valueOf;
        if (list.isEmpty()) {
            valueOf = null;
        } else {
            int maxValue = ((IntrinsicChild) list.get(0)).minIntrinsicWidth(i);
            int index = 1;
            int size = list.size() - 1;
            if (1 <= size) {
                while (true) {
                    Integer candidate = Integer.valueOf(((IntrinsicChild) list.get(index)).minIntrinsicWidth(i));
                    if (Integer.compare(Integer.valueOf(maxValue), Integer.valueOf(candidate.intValue())) < 0) {
                        maxValue = candidate;
                    }
                    if (index == size) {
                        break;
                    }
                    index++;
                }
            }
            valueOf = Integer.valueOf(maxValue);
        }
        if (valueOf == null) {
            return 0;
        }
        return valueOf.intValue();
    }
}
