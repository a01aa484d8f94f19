/*
 * Rebuilds an Android Menu from the TextContextMenuData that itemsProvider returns. populateMenu
 * clears the menu and walks the components in order. v9f items become clickable actions, caf items
 * become text-classification entries on API 28 and later, and aaf items start a new group. The
 * running order value sets each entry's position and, for unrecognised keys, its id.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContextMenuBuilder {

    public final ChannelCloseable state;
    public final ProviderLambda2 itemsProvider;
    public final ProviderLambda2 pasteProvider;
    public final View view;

    public ContextMenuBuilder(ChannelCloseable state, ProviderLambda2 itemsProvider, ProviderLambda2 pasteProvider, View view) {
        this.state = state;
        this.itemsProvider = itemsProvider;
        this.pasteProvider = pasteProvider;
        this.view = view;
    }

    /**
     * Returns false and leaves the menu untouched when the provider yields null. Otherwise it
     * returns true after the rebuild.
     */
    public final boolean populateMenu(Menu menu) {
        TextContextMenuData textContextMenuData = (TextContextMenuData) this.itemsProvider.invoke();
        if (Intrinsics.areEqual(textContextMenuData, null)) {
            return false;
        }
        int groupId = 1;
        menu.clear();
        List list = textContextMenuData.components;
        // Because size is count + 1 and the loop reads index - 1 from index 1, each element is
        // visited once. An empty list still clears the menu and returns true.
        int size = ((Collection) list).size() + 1;
        // order advances only when an entry is added, so caf items skipped below API 28 leave no
        // gaps.
        int order = 1;
        for (int index = 1; index < size; index++) {
            n9f item = (n9f) list.get(index - 1);
            if (item instanceof v9f) {
                int nextOrder = order + 1;
                Object key = item.a;
                // Known keys map to the platform menu ids, others use their order as id
                int itemId = order;
                if (Intrinsics.areEqual(key, qd2.b)) {
                    itemId = android.R.id.cut;
                } else if (Intrinsics.areEqual(key, qd2.c)) {
                    itemId = android.R.id.copy;
                } else if (Intrinsics.areEqual(key, qd2.d)) {
                    itemId = android.R.id.paste;
                } else if (Intrinsics.areEqual(key, qd2.e)) {
                    itemId = android.R.id.selectAll;
                } else if (Intrinsics.areEqual(key, qd2.f)) {
                    itemId = android.R.id.autofill;
                }
                v9f actionItem = (v9f) item;
                // For example, an unrecognised key at order 3 gets id 3, while a copy key at order
                // 3 gets android.R.id.copy. Either way its position is 3.
                MenuItem add = menu.add(groupId, itemId, order, actionItem.b);
                // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS.
                add.setShowAsAction(2);
                add.setOnMenuItemClickListener(new zz(actionItem, this, (byte) 0));
                order = nextOrder;
            } else if (item instanceof caf) {
                // Below API 28 the item is dropped and order is unchanged.
                if (Build.VERSION.SDK_INT >= 28) {
                    Context context = this.view.getContext();
                    caf textClassItem = (caf) item;
                    g70.a(menu, order, context, textClassItem.b, textClassItem.c, textClassItem.d);
                    order++;
                }
            } else if (item instanceof aaf) {
                // Adds no entry; it only moves the items that follow into the next group id.
                groupId++;
            }
        }
        return true;
    }

}
