/*
 * Holds a list of curve points as a MultiItemSource with value equality: two instances are equal
 * when their point lists are equal, and the hash code follows the list's.
 */
package unnamed;

import java.util.List;

/** The red curve's points (as its sibling GreenCurveChange). */
public final class RedCurveChange extends MultiItemSource {

    public final List points;

    public RedCurveChange(List list) {
        this.points = list;
    }

    
    @Override 
    public final List getItems() {
        return this.points;
    }

    @Override 
    public final boolean equals(Object obj) {
        // A different object is equal only if it is also a RedCurveChange.
        if (this != obj) {
            return (obj instanceof RedCurveChange)
                    && this.points.equals(((RedCurveChange) obj).points);
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        return this.points.hashCode();
    }

    @Override 
    public final String toString() {
        return "RedCurveChange(points=" + this.points + ")";
    }
}
