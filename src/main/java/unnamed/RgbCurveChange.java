/*
 * Change event carrying a list of RGB curve points, exposed as its items through getItems;
 * equality and hash depend only on that list.
 */
package unnamed;

import java.util.List;

public final class RgbCurveChange extends MultiItemSource {
    public final List points;

    public RgbCurveChange(List points) {
        // The list is kept as given, so later changes to it show through getItems and equality.
        this.points = points;
    }

    @Override
    public final List getItems() {
        return this.points;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RgbCurveChange)) {
            return false;
        }
        return this.points.equals(((RgbCurveChange) obj).points);
    }

    @Override
    public final int hashCode() {
        return this.points.hashCode();
    }

    @Override
    public final String toString() {
        return "RGBCurveChange(points=" + this.points + ")";
    }
}
