/*
 * A Collection that can also return its keys as a Set.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface SetBackedCollection extends Collection {
    Set keySet();
}
