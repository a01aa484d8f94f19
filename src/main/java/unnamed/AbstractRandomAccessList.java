/*
 * Marks AbstractList2 subclasses with RandomAccess so algorithms may choose indexed access.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends AbstractList2 implements RandomAccess {
}
