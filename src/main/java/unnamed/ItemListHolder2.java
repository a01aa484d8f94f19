/*
 * A Launcher subtype that adds one public, reassignable list of items.
 */
package unnamed;

import java.util.List;

public final class ItemListHolder2 extends Launcher {
    public List items;
}
