package unnamed;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The order the user gave a navigation list's entries (by dragging), kept by id under the
 * lookup's selection key: getItems gives the lookup's entries in that order, new ones last.
 * dirty marks an order not yet persisted; lastIds is the order in use (empty: read it again).
 */
public class ListOrderStore {
    public final ListIdLookup lookup;
    public boolean dirty;
    public List lastIds = CollectionsKt.emptyList();

    public ListOrderStore(ListIdLookup lookup) {
        this.lookup = lookup;
    }

    private String key() {
        return "navigation_order_" + lookup.getSelection();
    }

    public final List getItems() {
        if (lastIds.isEmpty()) {
            ArrayList<Integer> ids = new ArrayList<>();
            String stored = MMKV.defaultMMKV().decodeString(key(), "");
            for (String part : stored.split(",")) {
                if (!part.isEmpty()) {
                    ids.add(Integer.parseInt(part));
                }
            }
            lastIds = ids;
        }
        List items = lookup.getItems();
        ArrayList ordered = new ArrayList();
        for (Object id : lastIds) {
            for (Object item : items) {
                if (lookup.getIdOf(item) == (Integer) id && !ordered.contains(item)) {
                    ordered.add(item);
                }
            }
        }
        for (Object item : items) {
            if (!ordered.contains(item)) {
                ordered.add(item);
            }
        }
        return ordered;
    }

    /** Moves the entry at from to to, in the order in use. */
    public final void moveItem(int from, int to) {
        List items = getItems();
        if (from < 0 || to < 0 || from >= items.size() || to >= items.size()) {
            return;
        }
        ArrayList moved = new ArrayList(items);
        moved.add(to, moved.remove(from));
        ArrayList<Integer> ids = new ArrayList<>();
        for (Object item : moved) {
            ids.add(lookup.getIdOf(item));
        }
        lastIds = ids;
        dirty = true;
    }

    /** Writes the order in use. */
    public final void persist() {
        StringBuilder builder = new StringBuilder();
        for (Object id : lastIds) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(id);
        }
        MMKV.defaultMMKV().encode(key(), builder.toString());
    }
}
