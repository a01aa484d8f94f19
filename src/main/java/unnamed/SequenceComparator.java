/*
 * Keeps a lazily created ArrayList as state and offers an index-by-index equality check between a
 * linked list and an array list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedList;

public final class SequenceComparator extends OptionHistory<SkinToneTouchDrawProxy> {
    public final LazyValue state;

    public SequenceComparator() {
        this.state = new LazyValue(ArrayList::new, null);
    }

    /**
     * Lists of different sizes are unequal; otherwise elements are compared with null-safe
     * Intrinsics.areEqual, so two empty lists are equal.
     */
    public static boolean listsEqual(LinkedList list, ArrayList arrayList) {
        if (list.size() == arrayList.size()) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (!Intrinsics.areEqual(list.get(i), arrayList.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
