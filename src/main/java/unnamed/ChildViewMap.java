package unnamed;

import android.util.SparseArray;

/**
 * Values by int key: a ScaffoldLayout's slot views by slot index, a navigation view's saved
 * states by id.
 */
public final class ChildViewMap extends SparseArray<Object> {
}
