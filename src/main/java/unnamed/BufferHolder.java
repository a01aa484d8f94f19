/*
 * Pairs a mutable count, set at construction, with a list that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class BufferHolder {
    public int count;
    public final ArrayList items;

    public BufferHolder(int i) {
        this.count = i;
        this.items = new ArrayList(0);
    }
}
