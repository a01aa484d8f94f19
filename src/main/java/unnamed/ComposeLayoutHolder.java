/*
 * Holds a qh9 node built from a w61 source and a flag, an empty list, and a lock object. a() hands
 * out the lock and b() the node's o field.
 */
package unnamed;

import java.util.ArrayList;

public final class ComposeLayoutHolder implements nn9 {
    public int count;
    public boolean dirty;
    public final qh9 node;
    public final ArrayList items;
    public final Object lock;

    public ComposeLayoutHolder(w61 mediaSource, boolean autoReplace) {
        node = new qh9(mediaSource, autoReplace);
        items = new ArrayList<>();
        lock = new Object();
    }

    @Override
    public final Object a() {
        return lock;
    }

    @Override
    public final amf b() {
        return node.o;
    }
}
