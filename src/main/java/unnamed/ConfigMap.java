/*
 * Holds an insertion-ordered map from keys to TypeQualifiers. copyWithFlags returns a new
 * ConfigMap in which every entry keeps its key, nullability, mutability and definitelyNotNull but
 * has the last two constructor flags set to true; the original map is not modified.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigMap {
    public final LinkedHashMap map;

    public ConfigMap(LinkedHashMap linkedHashMap) {
        this.map = linkedHashMap;
    }

    public final ConfigMap copyWithFlags() {
        LinkedHashMap linkedHashMap = this.map;
        // The new map is sized through Assets.mapCapacity from the entry count.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(Assets.mapCapacity(linkedHashMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object key = entry.getKey();
            TypeQualifiers typeQualifiers = (TypeQualifiers) entry.getValue();
            linkedHashMap2.put(key, new TypeQualifiers(typeQualifiers.nullability, typeQualifiers.mutability, typeQualifiers.definitelyNotNull, true, true));
        }
        return new ConfigMap(linkedHashMap2);
    }
}
