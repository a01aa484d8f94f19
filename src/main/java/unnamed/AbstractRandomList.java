/*
 * Marks AbstractObjectList subclasses as RandomAccess IndexedList lists and adds no members.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomList extends AbstractObjectList implements RandomAccess, IndexedList {
}
