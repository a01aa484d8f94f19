/*
 * ArrayList that searches by object only for TypeKey arguments. Any other object counts as absent,
 * so contains and remove return false and both index methods return -1 without searching. Removal
 * by position is not overridden and works as in ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import androidx.databinding.ObservableList;

public final class TypedArrayList extends ArrayList implements ObservableList {

    @Override public final boolean contains(Object o) {
        return (o instanceof TypeKey) ? super.contains((TypeKey) o) : false;
    }

    @Override public final int indexOf(Object o) {
        return (o instanceof TypeKey) ? super.indexOf((TypeKey) o) : -1;
    }

    @Override public final int lastIndexOf(Object o) {
        return (o instanceof TypeKey) ? super.lastIndexOf((TypeKey) o) : -1;
    }

    @Override public final boolean remove(Object o) {
        return (o instanceof TypeKey) ? super.remove((TypeKey) o) : false;
    }

    public TypedArrayList(int i) {
        super(i);
    }
}
