/*
 * Stores a name through the base class, a list of items and an enabled flag; a null list throws
 * NullPointerException at construction.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class NamedItemList extends BitmapDrawProxyOperate {
    public boolean enabled;
    public List items;

    public NamedItemList(String str, List list, boolean z) {
        super(str);
        Objects.requireNonNull(list);
        this.items = list;
        this.enabled = z;
    }
}
