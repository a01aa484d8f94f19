/*
 * Fail-fast iterator over an OrderedKeySet, walking from the set's head through MultiModeIterator.
 * next calls WindowCallbacks.throwConcurrentModification once the backing map's modCount differs
 * from the count it expects. remove deletes through the set itself and then adopts the new count.
 */
package unnamed;

public final class CheckedSetIterator extends MultiModeIterator {
    public final OrderedKeySet owner;
    public Object lastValue;
    public boolean canRemove;
    public int expectedModCount;

    public CheckedSetIterator(OrderedKeySet owner) {
        super(owner.head, owner.map);
        this.owner = owner;
        this.expectedModCount = owner.map.modCount;
    }

    @Override
    public final Object next() {
        if (owner.map.modCount == expectedModCount) {
            lastValue = super.next();
            canRemove = true;
            return lastValue;
        } else {
            WindowCallbacks.throwConcurrentModification();
            return null;
        }
    }

    @Override
    public final void remove() {
        // Allowed once per next call; a second call, or a call before any next, goes to
        // Assertions3.throwIllegalState.
        if (canRemove) {
            AppUtilsKt.asMutableCollection(owner).remove(lastValue);
            lastValue = null;
            canRemove = false;
            expectedModCount = owner.map.modCount;
            index--;
        } else {
            Assertions3.throwIllegalState();
        }
    }
}
