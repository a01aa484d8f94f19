/*
 * Shared process-wide cache whose keys are held weakly and dropped once nothing else reaches them.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class WeakRegistry2 {
    public static final WeakHashMap cache = new WeakHashMap();
}
