/*
 * Contract for a set of objects that can be added, tested, listed and removed, and looked up by id
 * or index.
 */
package unnamed;

import java.util.List;

public interface ObjectRegistry {
    void add(Object obj);

    boolean contains(Object obj);

    List getAll();

    Integer lookupId(Object obj);

    Integer lookupIndex(Object obj);

    boolean remove(Object obj);

    /**
     * By default, passes the object to CircleSolver with "unknown(" and ")" as the extra
     * arguments.
     */
    default String toDebugString(Object obj) {
        return CircleSolver.describeOrUnknown(obj, "unknown(", ")");
    }
}
