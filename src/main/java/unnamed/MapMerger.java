/*
 * Merges two frozen maps, leaving the current one untouched when the other is empty. A current map
 * that is not mutable is replaced by a mutable copy (or a new map when it is empty) before the
 * other's entries are written in with putAll.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger {

    public static FrozenMap merge(Object current, Object other) {
        FrozenMap currentMap = (FrozenMap) current;
        FrozenMap otherMap = (FrozenMap) other;

        if (!((AbstractMap) otherMap).isEmpty()) {
            FrozenMap resultMap = currentMap;
            // A current map that is already mutable is changed in place and returned.
            if (!currentMap.mutable) {
                if (currentMap.isEmpty()) {
                    resultMap = new FrozenMap();
                } else {
                    resultMap = new FrozenMap(currentMap);
                    resultMap.mutable = true;
                }
            }
            resultMap.checkMutable();
            if (!((AbstractMap) otherMap).isEmpty()) {
                resultMap.putAll((AbstractMap) otherMap);
            }
            return resultMap;
        }
        return currentMap;
    }

}
