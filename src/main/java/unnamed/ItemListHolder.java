/*
 * Holds one raw-typed ArrayList that starts empty and, being final, stays the same list for the
 * life of the holder.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListHolder {

    public final ArrayList items = new ArrayList();
}
