/*
 * Adds nothing to ListSource and passes key, value and map straight through.
 */
package unnamed;

import java.util.HashMap;

public final class MapBackedValue extends ListSource {
    public MapBackedValue(String key, Object value, HashMap map) {
        super(key, value, map);
    }
}
