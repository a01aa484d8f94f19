/*
 * Keeps its own copy of a list of ItemEntry objects and answers class-based lookups over it. Each
 * lookup walks the entries in stored order without changing them. The lookups differ in how a
 * class matches: some accept subclasses, one accepts only the exact class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList {
    public final ArrayList items;

    public ItemList(ArrayList arrayList) {
        // Copying means later changes to the caller's list don't show here, though the entries
        // themselves are shared, since ArrayList copies only references.
        this.items = new ArrayList(arrayList);
    }

    /**
     * Entries of classes A, B, A give "A | B | A", with the separator only between names; an empty
     * list gives a string with no characters.
     */
    public static String describeSimpleNames(ItemList itemList) {
        ArrayList arrayList = new ArrayList();
        Iterator it = itemList.items.iterator();
        while (it.hasNext()) {
            arrayList.add(((ItemEntry) it.next()).getClass().getSimpleName());
        }
        StringBuilder builder = new StringBuilder();
        StringBuilder sb = builder;
        Iterator it2 = arrayList.iterator();
        if (it2.hasNext()) {
            sb.append((CharSequence) it2.next());
            while (it2.hasNext()) {
                sb.append((CharSequence) " | ");
                sb.append((CharSequence) it2.next());
            }
        }
        String joined = builder.toString();
        return joined;
    }

    public final boolean containsType(Class clazz) {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ItemEntry next = (ItemEntry) it.next();
            if (clazz.isAssignableFrom(next.getClass())) {
                return true;
            }
        }
        return false;
    }

    public final ItemEntry findFirstOfClass(Class clazz) {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ItemEntry item = (ItemEntry) it.next();
            // Exact class comparison: an instance of a subclass of clazz is skipped here, though
            // containsType and filterByType accept it.
            if (item.getClass() == clazz) {
                return item;
            }
        }
        return null;
    }

    public final ArrayList filterByType(Class clazz) {
        ArrayList result = new ArrayList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ItemEntry item = (ItemEntry) it.next();
            if (clazz.isAssignableFrom(item.getClass())) {
                result.add(item);
            }
        }
        return result;
    }
}
