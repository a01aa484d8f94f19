/*
 * A TypedItem with a mutable name and an item list that starts empty with capacity 0. getType
 * returns the same KClassKey for every instance, built once in the static initializer.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedItemList implements TypedItem {
    public static final KClassKey TYPE;
    public String name;
    public final ArrayList items;

    static {
        TYPE = new KClassKey(dtc.a.b(TypedItemList.class));
    }

    public TypedItemList() {
        this.items = new ArrayList(0);
    }

    @Override
    public KClassKey getType() {
        return TYPE;
    }
}
