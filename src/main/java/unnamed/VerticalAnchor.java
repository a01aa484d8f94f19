/*
 * A value object for a vertical anchor made of an id, an index and a layout reference. equals
 * compares the three fields one by one, and hashCode folds them through IntHasher with multiplier
 * 31.
 */
package unnamed;

import androidx.constraintlayout.compose.LayoutReference;

public final class VerticalAnchor {
    public final Object anchorId;
    public final int index;
    public final LayoutReference reference;

    public VerticalAnchor(Object anchorId, int index, LayoutReference reference) {
        this.anchorId = anchorId;
        this.index = index;
        this.reference = reference;
    }

    @Override
    public final boolean equals(Object obj) {
        // Throws NullPointerException when this anchor's id or reference is null and the other
        // object is a different VerticalAnchor.
        if (this != obj) {
            return (obj instanceof VerticalAnchor) && this.anchorId.equals(((VerticalAnchor) obj).anchorId) && this.index == ((VerticalAnchor) obj).index && this.reference.equals(((VerticalAnchor) obj).reference);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reference.hashCode() + IntHasher.hashInt(this.index, this.anchorId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "VerticalAnchor(id=" + this.anchorId + ", index=" + this.index + ", reference=" + this.reference + ")";
    }
}
