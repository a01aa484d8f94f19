/*
 * Iterator over a ModCountList that yields exactly one element, the owner's elements field. next
 * and remove compare the owner's mod count with the count taken at construction.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class OneShotIterator implements Iterator {
    public final ModCountList owner;
    public final int expectedModCount;
    public boolean consumed;

    public OneShotIterator(ModCountList modCountList) {
        this.owner = modCountList;
        // Captured once, so any later change to the owner makes next and remove throw.
        this.expectedModCount = ModCountList.getModCount(modCountList);
    }

    public final void checkForComodification() {
        if (ModCountList.getCurrentModCount(this.owner) != this.expectedModCount) {
            ModCountList modCountList = this.owner;
            throw new ConcurrentModificationException("ModCount: " + ModCountList.getModCountLabel(modCountList) + "; expected: " + this.expectedModCount);
        }
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        // Marked consumed before the check, so even a failed check leaves hasNext false.
        if (!this.consumed) {
            this.consumed = true;
            this.checkForComodification();
            return this.owner.elements;
        }
        Preconditions.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        // remove may be called before next, and it clears the whole owner rather than one element.
        this.checkForComodification();
        this.owner.clear();
    }
}
