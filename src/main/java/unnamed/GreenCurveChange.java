/*
 * Value object carrying a list of curve points as a MultiItemSource; getItems returns that same
 * list, and equals, hashCode and toString all delegate to it, so instances holding equal lists
 * compare equal.
 */
package unnamed;

import java.util.List;

public final class GreenCurveChange extends MultiItemSource {

    public final List points;

    public GreenCurveChange(List list) {
        this.points = list;
    }

    
    @Override 
    public final List getItems() {
        return this.points;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GreenCurveChange)
                    && this.points.equals(((GreenCurveChange) obj).points);
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        return this.points.hashCode();
    }

    @Override 
    public final String toString() {
        return "GreenCurveChange(points=" + this.points + ")";
    }
}
