/*
 * Predicate over Sortable tasks that returns true when the task's item key is absent from the
 * store's itemsByKey map. Filtering with it keeps only tasks whose item the store does not hold.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyPresenceFilter implements Function1 {
    public final byte mode;
    public final KeyedStore store;

    public KeyPresenceFilter(KeyedStore store, byte v) {
        this.mode = v;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        boolean containsItem;
        byte b = this.mode;
        Sortable task = (Sortable) obj;
        KeyedStore store = this.store;
        // Both branches run the same lookup, so mode does not change the result.
        switch (b) {
            case 0:
                // A null task throws NullPointerException here, before the lookup.
                task.getClass();
                containsItem = store.itemsByKey.containsKey(task.item.key);
                break;
            default:
                task.getClass();
                containsItem = store.itemsByKey.containsKey(task.item.key);
                break;
        }
        if (!containsItem) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
