/*
 * A mutable holder pairing a name with a raw-typed list of items.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedItemList2 {
    public String name;
    public ArrayList items;
}
