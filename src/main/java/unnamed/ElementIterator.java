/*
 * Walks the values of a container's SparseObjectArray by position and can remove the element that
 * next() last returned. Removing detaches the element from its parent and overwrites its slot with
 * a shared sentinel instead of shifting the array, then flags the array for compaction. remove()
 * is allowed only once after each next().
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator, KMarkerIterator {
    public final ElementContainer container;
    public int index;
    public boolean nextCalled;

    public ElementIterator(ElementContainer container) {
        this.container = container;
        // Starts at -1 so that the first next() reads position 0.
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.index + 1 < ((SparseObjectArray) this.container.elements).size();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.nextCalled = true;
            int i = this.index + 1;
            this.index = i;
            return (Sortable) ((SparseObjectArray) this.container.elements).valueAt(i);
        }
        Preconditions.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        // Only one removal per next() is allowed; without a preceding next(), the misuse is
        // reported through LogUtils.throwIllegalState.
        if (this.nextCalled) {
            SparseObjectArray array = (SparseObjectArray) this.container.elements;
            ((Sortable) array.valueAt(this.index)).parent = null;
            int i = this.index;
            Object[] objArr = array.values;
            Object obj = objArr[i];
            Object obj2 = DialogComposables2.sentinel;
            // A slot that already holds the sentinel is left as is, and needsCompaction is not set
            // again.
            if (obj != obj2) {
                objArr[i] = obj2;
                array.needsCompaction = true;
            }
            // Stepping back and clearing nextCalled makes the following next() read position i
            // again, and a second remove() without next() is rejected.
            this.index--;
            this.nextCalled = false;
            return;
        }
        LogUtils.throwIllegalState("You must call next() before you can remove an element");
    }
}
