/*
 * Map that also implements KMarkerIterator and exposes one extra value through getValue.
 */
package unnamed;

import java.util.Map;

public interface ExtendedMap extends Map, KMarkerIterator {
    Object getValue();
}
