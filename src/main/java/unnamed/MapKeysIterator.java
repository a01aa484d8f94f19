/*
 * Key iterator over a PersistentHashMap3 trie that supports removal. It takes a snapshot of the
 * map's modCount and rejects any change it did not make itself. next remembers the key it returns
 * so that remove can delete it through the map's mutable view. Because a removal can reshape the
 * trie, remove then walks from the root back down to the key that was due next, so iteration
 * resumes at the same place.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class MapKeysIterator extends HamtIterator {
    public final PersistentHashMap3 map;
    public Object currentKey;
    public int expectedModCount;
    public boolean canRemove;

    public MapKeysIterator(PersistentHashMap3 map, PathEntry[] path) {
        super(map.root, path);
        this.map = map;
        // Snapshot compared in next; remove refreshes it after each of its own removals.
        this.expectedModCount = map.modCount;
    }

    /**
     * Walks down from node toward key, filling one path entry per level and leaving currentIndex
     * at the level that holds the key; level i uses hash bits at shift i * 5.
     */
    public final void insertIntoNode(int hash, Node node, Object key, int i) {
        int i2 = i * 5;
        PathEntry[] path = this.path;
        // Past shift 30 the 32-bit hash is used up (levels 0-6 cover shifts 0-30), so the node's
        // entries are scanned in key/value pairs, two slots at a time, until the key matches; the
        // key must be present there.
        if (i2 > 30) {
            PathEntry entry = path[i];
            Object[] objArr = node.entries;
            entry.reset(objArr.length, 0, objArr);
            while (!Intrinsics.areEqual(path[i].buffer[path[i].index], key)) {
                path[i].index += 2;
            }
            this.currentIndex = i;
            return;
        }
        // One-hot bit for this level; for example, if extractBits returns 3, the bit is 8.
        int iExtractBits = 1 << KotlinPlaceholder.extractBits(hash, i2);
        // When hasBit reports the bit, the path entry points at indexOf's slot and the walk stops
        // at this level; otherwise the matching child is entered one level deeper.
        if (node.hasBit(iExtractBits)) {
            int iIndexOf = node.indexOf(iExtractBits);
            PathEntry entry2 = path[i];
            Object[] objArr2 = node.entries;
            // The entry size is twice the bitmap's set-bit count, since entries take two slots
            // each.
            entry2.reset(Integer.bitCount(node.bitmap) * 2, iIndexOf, objArr2);
            this.currentIndex = i;
            return;
        }
        int iNodeIndex = node.nodeIndex(iExtractBits);
        Node child = node.childAt(iNodeIndex);
        PathEntry entry3 = path[i];
        Object[] objArr3 = node.entries;
        entry3.reset(Integer.bitCount(node.bitmap) * 2, iNodeIndex, objArr3);
        insertIntoNode(hash, child, key, i + 1);
    }

    @Override // unnamed.HamtIterator
    public final Object next() {
        // A modCount that differs from the snapshot means the map changed outside this iterator,
        // and that case goes to WindowCallbacks.throwConcurrentModification.
        if (this.map.modCount != this.expectedModCount) {
            WindowCallbacks.throwConcurrentModification();
            return null;
        }
        if (this.hasMore) {
            PathEntry entry = this.path[this.currentIndex];
            // The key is captured before super.next() advances, so remove knows what to delete.
            this.currentKey = entry.buffer[entry.index];
            this.canRemove = true;
            return super.next();
        }
        // Calling next with nothing left goes to Preconditions.check.
        Preconditions.check();
        return null;
    }

    @Override // unnamed.HamtIterator
    public final void remove() {
        // remove is allowed once per next, because canRemove is cleared at the end.
        if (!this.canRemove) {
            Assertions3.fail();
            return;
        }
        PersistentHashMap3 persistentHashMap3 = this.map;
        if (this.hasMore) {
            if (!this.hasMore) {
                Preconditions.check();
                return;
            }
            // The next key is read before removing, because the removal may reshape the trie; the
            // path is then rebuilt from the root to that key.
            PathEntry entry = this.path[this.currentIndex];
            Object obj = entry.buffer[entry.index];
            AppUtils.getMutableMap(persistentHashMap3).remove(this.currentKey);
            // A null next key uses hash 0.
            insertIntoNode(obj != null ? obj.hashCode() : 0, persistentHashMap3.root, obj, 0);
        } else {
            // With no key left there is nothing to reposition, so only the removal runs.
            AppUtils.getMutableMap(persistentHashMap3).remove(this.currentKey);
        }
        this.currentKey = null;
        this.canRemove = false;
        // Adopts this iterator's own change so the next call to next does not reject it.
        this.expectedModCount = persistentHashMap3.modCount;
    }
}
