/*
 * Declares one source of an iterator over untyped items.
 */
package unnamed;

import java.util.Iterator;

public interface ItemSequence {

    public abstract Iterator iterator();
}
