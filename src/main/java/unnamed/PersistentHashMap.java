/*
 * An immutable hash-trie map keyed by CompositionLocal with PersistentValue values. The overridden
 * lookups reject arguments of other types up front, returning false, null or the given default
 * instead of casting. put2 produces a new map over the updated trie, and both builder methods
 * start from this map.
 */
package unnamed;

import java.util.Map;

public final class PersistentHashMap extends PersistentHashMap2 implements PersistentMap {
    /**
     * The shared empty map: an empty trie with count 0.
     */
    public static final PersistentHashMap EMPTY2 = new PersistentHashMap(TrieNode.EMPTY, 0);

    public PersistentHashMap(TrieNode root, int count) {
        super(root, count);
    }

    @Override
    public final PersistentHashMap3 createBuilder() {
        PersistentHashMapBuilder builder = new PersistentHashMapBuilder(this);
        // Both builder methods do the same thing: they wrap this map and set it as the builder's
        // current map.
        builder.map = this;
        return builder;
    }

    @Override
    public final PersistentHashMap3 builder() {
        PersistentHashMapBuilder builder = new PersistentHashMapBuilder(this);
        builder.map = this;
        return builder;
    }

    @Override
    public final boolean containsKey(Object o) {
        if (!(o instanceof androidx.compose.runtime.CompositionLocal)) {
            return false;
        }
        return super.containsKey((androidx.compose.runtime.CompositionLocal) o);
    }

    @Override
    public final boolean containsValue(Object o) {
        if (!(o instanceof PersistentValue)) {
            return false;
        }
        return super.containsValue((PersistentValue) o);
    }

    public final PersistentHashMap put2(androidx.compose.runtime.CompositionLocal key, PersistentValue value) {
        // The key's hashCode starts the trie walk at shift 0.
        int hashCode = key.hashCode();
        TrieResult result = this.root.put(key, hashCode, 0, value);
        // A null trie result returns this same instance, so callers can detect an unchanged map by
        // reference.
        if (result == null) {
            return this;
        }
        // The count rises only when the trie reports an addition; for example, count 3 becomes 4
        // when added is true and stays 3 otherwise.
        return new PersistentHashMap((TrieNode) result.node, this.count + (result.added ? 1 : 0));
    }

    @Override
    public final Object get(Object o) {
        if (!(o instanceof androidx.compose.runtime.CompositionLocal)) {
            return null;
        }
        return (PersistentValue) super.get((androidx.compose.runtime.CompositionLocal) o);
    }

    @Override
    public final Object getOrDefault(Object o, Object defaultValue) {
        if (!(o instanceof androidx.compose.runtime.CompositionLocal)) {
            return defaultValue;
        }
        // The default is cast to PersistentValue, so a non-null default of another type throws
        // ClassCastException once the key check passes.
        return (PersistentValue) super.getOrDefault((androidx.compose.runtime.CompositionLocal) o, (PersistentValue) defaultValue);
    }
}
