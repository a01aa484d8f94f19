/*
 * Adapts an Object array to IndexedListIterator: getElement reads straight from the stored array,
 * and EMPTY is one shared zero-length instance.
 */
package unnamed;

public final class ImmutableObjectList extends IndexedListIterator {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(new Object[0]);
    public final Object[] elements;

    public ImmutableObjectList(Object[] elements) {
        super(0, 0);
        this.elements = elements;
    }

    @Override
    public final Object getElement(int index) {
        return this.elements[index];
    }
}
