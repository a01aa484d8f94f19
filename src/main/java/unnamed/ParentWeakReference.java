/*
 * Weak reference that also keeps another KeyedWeakReference and reports it as its next node, so
 * references can be linked in a chain.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class ParentWeakReference extends KeyedWeakReference {
    public final KeyedWeakReference parent;

    public ParentWeakReference(ReferenceQueue referenceQueue, Object obj, int i, KeyedWeakReference keyedWeakReference) {
        super(referenceQueue, obj, i);
        this.parent = keyedWeakReference;
    }

    @Override
    public final ReferenceNode getNext() {
        // Returns the parent given at construction rather than any value computed here.
        return this.parent;
    }
}
