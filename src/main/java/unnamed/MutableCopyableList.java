package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * Random-access list that can create a mutable copy of itself.
 */
public interface MutableCopyableList<E> extends List<E>, RandomAccess {
    /**
     * Returns a mutable copy of this list sized for capacity elements.
     */
    MutableCopyableList<E> mutableCopyWithCapacity(int capacity);
}
