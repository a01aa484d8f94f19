/*
 * Single-method contract that looks up a Map for a given MapKey.
 */
package unnamed;

import java.util.Map;

public interface KeyedMapSource {
    Map getMap(MapKey mapKey);
}
