/*
 * Abstract list base marked RandomAccess to advertise fast indexed access.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessBaseList extends AbstractList2 implements RandomAccess {
}
