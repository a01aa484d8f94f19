/*
 * Holds a single HashMap in a static field, shared by all code that reaches it.
 */
package unnamed;

import java.util.HashMap;

public abstract class ObjectCacheHolder {
    public static final HashMap cache = new HashMap(0);
}
