/*
 * Immutable pair of two lists, compared by value. Equality and hash depend on both lists' contents
 * in order, so two instances holding equal lists can stand in for each other as map keys.
 */
package unnamed;

import java.util.List;

public final class CollectionData {
    public final List manMaterials;
    public final List womanMaterials;

    public CollectionData(List list, List list2) {
        this.manMaterials = list;
        this.womanMaterials = list2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectionData data)) {
            return false;
        }
        return this.manMaterials.equals(data.manMaterials)
                && this.womanMaterials.equals(data.womanMaterials);
    }

    public final int hashCode() {
        // Example: a man list hash of 2 and a woman list hash of 5 give 2*31 + 5 = 67, while the
        // swapped pair gives 5*31 + 2 = 157.
        return this.manMaterials.hashCode() * 31 + this.womanMaterials.hashCode();
    }

    public final String toString() {
        return "CollectionData(manMaterials=" + manMaterials + ", womanMaterials=" + womanMaterials + ")";
    }
}
