package unnamed;

import java.util.Comparator;

/**
 * The order AdjustFilterGroup applies its filters in (its sort of the active and of the inactive
 * items, DescendingComparator kinds 9 and 10): by the first adjustment id a
 * filter takes, the priority each filter reports (12 for the vignette, 13 for sharpness ...).
 */
public final class FilterItemOrder implements Comparator<FilterItem3> {
    private static int firstId(FilterItem3 item) {
        for (int id = 0; id < 32; id++) {
            if (item.handles(id)) {
                return id;
            }
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public int compare(FilterItem3 a, FilterItem3 b) {
        return Integer.compare(firstId(a), firstId(b));
    }
}
