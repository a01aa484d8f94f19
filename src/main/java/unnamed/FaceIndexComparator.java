package unnamed;

import java.util.Comparator;

/**
 * Orders faces by ascending face index (the facial-remodeling filter's detected and preview faces;
 * moved out of SortComparator2, where it was kinds 1, 2 and 3).
 */
public final class FaceIndexComparator implements Comparator {
    @Override
    public final int compare(Object lhs, Object rhs) {
        return Integer.valueOf(((FuFace) lhs).faceIndex).compareTo(((FuFace) rhs).faceIndex);
    }
}
