/*
 * A Change built from a list of points, each of which must be a MultiItemSource. It reports
 * multiple items only when every point does, and its equality and hashing defer to the list.
 */
package unnamed;

import java.util.List;

public final class MultiCurveChange extends Change {
    public final List points;

    public MultiCurveChange(List points) {
        // A null list throws NullPointerException here, before it is stored.
        points.getClass();
        this.points = points;
    }

    @Override
    public final boolean hasMultipleItems() {
        List list = points;
        int size = list.size();

        // The loop stops at the first point that reports a single item, and an empty list yields
        // true.
        for (int i = 0; i < size; i++) {
            if (!((MultiItemSource) list.get(i)).hasMultipleItems()) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MultiCurveChange)) return false;
        return points.equals(((MultiCurveChange) other).points);
    }

    @Override
    public final int hashCode() {
        return points.hashCode();
    }

    @Override
    public final String toString() {
        return "MultipleCurveChange(pointChange=" + points + ")";
    }
}
