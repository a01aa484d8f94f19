/*
 * Pairs a RecyclerView with a selection decoration; two instances are equal only when both fields
 * hold the same references.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class OrientationData {
    public SelectionSet2 decoration;
    public RecyclerView recyclerView;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrientationData)) {
            return false;
        }
        OrientationData orientationData = (OrientationData) obj;
        return this.recyclerView == orientationData.recyclerView
                && this.decoration == orientationData.decoration;
    }

    public final int hashCode() {
        // Both fields must be non-null here, or hashCode throws NullPointerException. Equal
        // objects share both references, so their hashes match.
        return this.decoration.hashCode() + (this.recyclerView.hashCode() * 31);
    }

    public final String toString() {
        return "OrientationData(recyclerView=" + this.recyclerView + ", decoration=" + this.decoration + ")";
    }
}
