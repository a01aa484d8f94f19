/*
 * Abstract ParamValidator base holding a kind byte, an index that starts at -1 and a cache; both
 * collect hooks do nothing unless overridden.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ResettableState implements ParamValidator {
    public byte kind;
    public int index = -1;
    public HashMap cache;

    public void collectIds(HashSet ids) {
    }

    public void collectEntries(HashMap resetCache) {
    }
}
