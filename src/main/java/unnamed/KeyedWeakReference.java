/*
 * Weakly holds a hash-table key and registers with the queue. It stores the key's hash so the hash
 * stays available after the key is collected. getNext always returns null.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class KeyedWeakReference
extends WeakReference
implements HashEntry {
    public final int hash;

    public KeyedWeakReference(ReferenceQueue queue, Object key, int hash) {
        super(key, queue);
        this.hash = hash;
    }

    @Override
    public final int getHash() {
        return this.hash;
    }

    @Override
    public HashEntry getNext() {
        return null;
    }

    @Override
    public final Object getKey() {
        return super.get();
    }
}
