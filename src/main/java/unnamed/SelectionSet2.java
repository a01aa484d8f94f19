package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries selected in a navigation list (type 1: the list lets entries be selected), told to
 * its listener; release lets the list go.
 */
public final class SelectionSet2 {
    public RecyclerView recyclerView;
    public final byte type;
    public final List items = new ArrayList();
    public Object listener;

    public SelectionSet2(RecyclerView recyclerView, byte type) {
        this.recyclerView = recyclerView;
        this.type = type;
    }

    public final void release() {
        items.clear();
        recyclerView = null;
    }
}
