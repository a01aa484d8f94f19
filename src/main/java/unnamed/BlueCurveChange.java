/*
 * Wraps the blue curve's points as a value; getItems returns the stored list itself, and equals,
 * hashCode and toString all follow that list's contents.
 */
package unnamed;

import java.util.List;

/** The blue curve's points (made as its sibling GreenCurveChange is). */
public final class BlueCurveChange extends MultiItemSource {

    public final List points;

    public BlueCurveChange(List list) {
        // The list is kept without a copy.
        this.points = list;
    }

    
    @Override 
    public final List getItems() {
        return this.points;
    }

    @Override 
    public final boolean equals(Object obj) {
        // Another curve class with the same points never counts as equal.
        if (this != obj) {
            return (obj instanceof BlueCurveChange)
                    && this.points.equals(((BlueCurveChange) obj).points);
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        return this.points.hashCode();
    }

    @Override 
    public final String toString() {
        return "BlueCurveChange(points=" + this.points + ")";
    }
}
