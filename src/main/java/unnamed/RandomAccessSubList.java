/*
 * Subclass of AbstractSubList that adds the RandomAccess marker; all behaviour comes from the
 * superclass.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessSubList extends AbstractSubList implements RandomAccess {

    public RandomAccessSubList(SerializedState serializedState, Object obj, List list, AbstractSubList abstractSubList) {
        super(serializedState, obj, list, abstractSubList);
    }

}
