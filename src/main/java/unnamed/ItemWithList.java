/*
 * Pairs a view holder with a list, keeping both references exactly as passed.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemWithList {
    public final AbsViewHolder holder;
    public final ArrayList items;

    public ItemWithList(AbsViewHolder absViewHolder, ArrayList arrayList) {
        this.holder = absViewHolder;
        this.items = arrayList;
    }
}
