/*
 * Adds RecyclerView drag support to ListOrderStore. A DragCallback built over the same
 * ListIdLookup drives an ItemTouchHelper. As a lifecycle observer, it persists pending order
 * changes when its owner pauses. detachRecyclerView removes the helper only from the view it
 * currently holds.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewHelper extends ListOrderStore implements DefaultLifecycleObserver {
    public final ItemTouchHelper adapterHelper;
    public final DragCallback callback;
    public RecyclerView recyclerView;
    public boolean enabled = true;
    public boolean attachedFlag = false;
    public boolean paused = false;
    /** Set while the bar above the list takes a vertical drag. */
    public boolean intercepting = false;

    public RecyclerViewHelper(ListIdLookup listIdLookup) {
        super(listIdLookup);
        listIdLookup.getClass();
        // The callback gets both this store and the lookup.
        DragCallback dragCallback = new DragCallback(this, listIdLookup);
        this.callback = dragCallback;
        this.adapterHelper = new ItemTouchHelper(dragCallback);
        this.recyclerView = null;
    }

    public final void detachRecyclerView(RecyclerView recyclerView) {
        recyclerView.getClass();
        // A view other than the one held leaves the current attachment untouched.
        if (!recyclerView.equals(this.recyclerView)) {
            return;
        }
        this.recyclerView = null;
        this.adapterHelper.attachToRecyclerView(null);
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleHolder) {
        // Writes only when the superclass marked changes, then clears the flag so a second pause
        // with no new changes writes nothing.
        if (this.dirty) {
            persist();
            this.dirty = false;
        }
    }
}
