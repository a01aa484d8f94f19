/*
 * Callback whose behaviour depends on which constructor built it: the source-and-list form sets
 * kind 0, and the item-list form sets kind 1.
 */
package unnamed;

import java.util.List;

public final class ListInvoker2 implements WindowInsetsListener {
    public final byte kind;
    public final List items;

    public ListInvoker2(ListSource source, List items) {
        // The source argument is not stored; only the list is kept.
        kind = 0;
        this.items = items;
    }

    @Override
    public final void invoke(Object o) {
        switch (kind) {
            // Kind 0 only casts the argument to ListOwner and calls getClass, which throws on
            // null.
            case 0:
                {
                    ((ListOwner) o).getClass();
                    return;
                }
            default:
                {
                    List items = this.items;
                    ((ListTarget) o).setItems(items);
                    return;
                }
        }
    }

    public ListInvoker2(ItemList items) {
        kind = 1;
        this.items = items;
    }
}
