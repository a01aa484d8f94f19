package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The face list's reading order (ComposeLayouts.groupByProximity; its
 * callers are the face editors' selection lists, SelectionState2 and FacialRemodelingViewModel).
 */
public final class FaceGrouping {
    private FaceGrouping() {
    }

    // SortComparator2 case 4: by the centre's y (the low 32 bits of the packed centre).
    private static final Comparator<FuFace> BY_CENTER_Y = (lhs, rhs) -> Float.compare(centerY(lhs), centerY(rhs));
    // SortComparator2 case 5: by the left edge.
    private static final Comparator<FuFace> BY_LEFT = (lhs, rhs) -> Float.valueOf(lhs.rect.left).compareTo(rhs.rect.left);

    private static float centerY(FuFace face) {
        return Float.intBitsToFloat((int) (face.rect.packedCenter() & 4294967295L));
    }

    /**
     * Sorts faces, groups neighbours whose offset from the current group is within 35% of the
     * median rect height, then sorts inside each group. Lists of size 0 or 1 are returned as the
     * same instance.
     */
    public static final List groupByProximity(List fuFaces) {
        fuFaces.getClass();
        if (fuFaces.size() <= 1) {
            return fuFaces;
        }
        List<FuFace> sortedData = CollectionsKt.sortedWith((Iterable<FuFace>) fuFaces, BY_CENTER_Y);
        ArrayList<Float> arrayList = new ArrayList<>(sortedData.size());
        for (FuFace face : sortedData) {
            BodyBounds bodyBounds = face.rect;
            // Height per face is rect.bottom - rect.top; the median of these sets the grouping threshold.
            arrayList.add(Float.valueOf(bodyBounds.bottom - bodyBounds.top));
        }
        List<Float> listZ0 = CollectionsKt.sorted(arrayList);
        int size = listZ0.size() / 2;
        // Even count uses the mean of the two middle values: heights [10, 20, 30, 40] give (20 +
        // 30) / 2 = 25, so the threshold is 8.75.
        float fFloatValue = listZ0.size() % 2 == 0 ? (((Number) listZ0.get(size - 1)).floatValue() + ((Number) listZ0.get(size)).floatValue()) / 2.0f : ((Number) listZ0.get(size)).floatValue();
        // Grouping threshold: 35% of the median height, at least 1
        float f = fFloatValue * 0.35f;
        // Zero or tiny heights would give a threshold near 0; the floor of 1 still lets faces on
        // the same line join.
        if (f < 1.0f) {
            f = 1.0f;
        }
        ArrayList<List<FuFace>> arrayList2 = new ArrayList<>();
        for (FuFace fuFace : sortedData) {
            // The last group is null only before the first face is placed.
            List<FuFace> list = CollectionsKt.lastOrNull(arrayList2);
            if (list == null) {
                arrayList2.add(CollectionsKt.mutableListOf(fuFace));
            } else {
                // The face joins the last group when its centre y exceeds the group's mean centre y
                // (the helpers' figure: a reading) by at most f; otherwise it starts a new group.
                double groupY = 0.0;
                for (FuFace member : list) {
                    groupY += centerY(member);
                }
                groupY /= list.size();
                if (centerY(fuFace) - ((float) groupY) <= f) {
                    list.add(fuFace);
                } else {
                    arrayList2.add(CollectionsKt.mutableListOf(fuFace));
                }
            }
        }
        // Groups are appended in creation order, so the result holds every input face exactly
        // once; inside a group by the left edge, then the centre's y.
        ArrayList resultList = new ArrayList(fuFaces.size());
        for (List<FuFace> group : arrayList2) {
            resultList.addAll((Collection) CollectionsKt.sortedWith(group, BY_LEFT.thenComparing(BY_CENTER_Y)));
        }
        return resultList;
    }
}
