/*
 * Set view over a persistent hash map: kind 0 acts as the entry set and any other kind as the key
 * set. Both take their size from the map's count and iterate the trie from its root.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryView extends AbstractEntrySet implements EntrySetContract {
    public final byte kind;
    public final PersistentHashMap2 map;

    public MapEntryView(PersistentHashMap2 persistentHashMap, byte b) {
        this.kind = b;
        this.map = persistentHashMap;
    }

    @Override
    public final int getSize() {
        return this.map.count;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object obj2 = this.map.get(entry.getKey());
                    // A null from get is ambiguous, so containsKey tells a key mapped to null
                    // apart from an absent key: for {a=null}, the entry (a, null) is found but (b,
                    // null) is not.
                    return obj2 != null ? obj2.equals(entry.getValue()) : entry.getValue() == null && this.map.containsKey(entry.getKey());
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                TrieNode trieNode = this.map.root;
                // The iterator gets eight state objects, each built with 0 for entry iteration or
                // with 1 otherwise.
                TrieIteratorState[] trieIteratorStateArr = new TrieIteratorState[8];
                for (int i = 0; i < 8; i++) {
                    trieIteratorStateArr[i] = new MapEntryIterator2((byte) 0);
                }
                return new PersistentMapIterator(trieNode, trieIteratorStateArr);
            default:
                TrieNode trieNode2 = this.map.root;
                TrieIteratorState[] trieIteratorStateArr2 = new TrieIteratorState[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    trieIteratorStateArr2[i2] = new MapEntryIterator2((byte) 1);
                }
                return new PersistentMapIterator(trieNode2, trieIteratorStateArr2);
        }
    }
}
