/*
 * Keeps entries in insertion order. setOrRemove stores a non-null value under its key and removes
 * the key when given null, so that method never stores a null value.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParameterMap {
    public final LinkedHashMap entries;

    public ParameterMap() {
        this.entries = new LinkedHashMap<>();
    }

    public ParameterMap(Extras extras) {
        this.entries = Assets.mutableCopy(extras.data);
    }

    public final void setOrRemove(ConfigKey key, Object obj) {
        Map map = this.entries;
        if (obj != null) {
            map.put(key, obj);
        } else {
            map.remove(key);
        }
    }
}
