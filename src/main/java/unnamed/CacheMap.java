package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One of the body warp's field caches (MeshCellCache makes three, with
 * capacities 16, 48 and 4, and BodyShapingFilter clears them): a map that keeps at most its
 * capacity of entries, dropping the least recently used one first. Only get, put and clear are
 * called.
 */
public final class CacheMap extends LinkedHashMap<Object, Object> {
    private final int capacity;

    public CacheMap(int capacity) {
        super(capacity, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > this.capacity;
    }
}
