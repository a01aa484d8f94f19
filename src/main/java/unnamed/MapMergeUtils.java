/*
 * Merges a second BytesMap into the first, copying the first one before writing if it is not
 * mutable.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMergeUtils {
    /**
     * Both arguments must be BytesMap or the casts throw. If the second map is empty, the first is
     * returned as is, even when immutable; otherwise the returned map, possibly a new copy, has
     * received putAll of the second.
     */
    public static BytesMap mergeMaps(Object first, Object second) {
        BytesMap bytesMap = (BytesMap) first;
        AbstractMap abstractMap = (BytesMap) second;
        boolean empty = abstractMap.isEmpty();
        if (!empty) {
            boolean mutable = bytesMap.mutable;
            if (!mutable) {
                bytesMap = bytesMap.mutableCopy();
            }
            bytesMap.ensureMutable();
            boolean empty2 = abstractMap.isEmpty();
            if (!empty2) {
                bytesMap.putAll(abstractMap);
            }
        }
        return bytesMap;
    }
}
