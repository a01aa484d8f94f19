/*
 * List that also exposes its underlying elements, a freeze operation and a snapshot object.
 */
package unnamed;

import java.util.List;

public interface FrozenList extends List {
    List elements();

    void freeze();

    Object snapshot();
}
