package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewHelper extends ListOrderStore implements LifecycleCallbacks {
    public final ItemDragHelper adapterHelper;
    public final DragCallback callback;
    public RecyclerView recyclerView;
    public boolean enabled = true;
    public boolean attachedFlag = false;
    public boolean paused = false;

    public RecyclerViewHelper(ListIdLookup listIdLookup) {
        super(listIdLookup);
        listIdLookup.getClass();
        DragCallback dragCallback = new DragCallback(this, listIdLookup);
        this.callback = dragCallback;
        this.adapterHelper = new ItemDragHelper(dragCallback);
        this.recyclerView = null;
    }

    public final void detachRecyclerView(RecyclerView recyclerView) {
        recyclerView.getClass();
        if (!recyclerView.equals(this.recyclerView)) {
            return;
        }
        this.recyclerView = null;
        this.adapterHelper.d(null);
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onPause(LifecycleHolder lifecycleHolder) {
        if (this.dirty) {
            persist();
            this.dirty = false;
        }
    }
}
