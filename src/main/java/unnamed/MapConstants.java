/*
 * Shared empty HashMap created with zero initial capacity; it stays mutable.
 */
package unnamed;

import java.util.HashMap;

public abstract class MapConstants {
    public static final HashMap emptyMap = new HashMap(0);
}
