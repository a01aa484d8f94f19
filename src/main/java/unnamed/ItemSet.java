/*
 * Final subclass that hands the given Set straight to BaseItemSet.
 */
package unnamed;

import java.util.Set;

public final class ItemSet extends BaseItemSet {
    public ItemSet(Set anchor) {
        super(anchor);
    }
}
