/*
 * Value wrapper around a list of display features whose equality and hash both come only from that
 * list.
 */
package unnamed;

import java.util.List;

public final class WindowLayoutInfo2 {
    public final List displayFeatures;

    public WindowLayoutInfo2(List list) {
        this.displayFeatures = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares only against another WindowLayoutInfo2, and then only by the feature lists.
        if (obj != null && WindowLayoutInfo2.class.equals(obj.getClass())) {
            return this.displayFeatures.equals(((WindowLayoutInfo2) obj).displayFeatures);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.displayFeatures.hashCode();
    }

    public final String toString() {
        // Joins the features with ", " between the prefix and the suffix, so two features print as
        // "WindowLayoutInfo{ DisplayFeatures[a, b] }".
        return ListUtils.joinToString((Iterable) this.displayFeatures, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", 0, null, 56);
    }
}
