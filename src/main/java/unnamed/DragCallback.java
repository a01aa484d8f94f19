/*
 * ItemTouchHelper callback that lets list items be dragged to reorder them but never swiped. Each
 * move is applied to the helper's data and then reported to the adapter. Drag start and end toggle
 * the helper's paused flag and notify the lookup listener. Long-press dragging follows the
 * helper's enabled flag, except that a set attachedFlag suppresses it for one query.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class DragCallback extends ItemTouchHelper.Callback {

    public final RecyclerViewHelper dragHelper;
    public final ListIdLookup dragListener;
    public byte dragFlags;

    public DragCallback(RecyclerViewHelper dragHelper, ListIdLookup dragListener) {
        super();
        this.dragFlags = 51;
        this.dragHelper = dragHelper;
        this.dragListener = dragListener;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // dragFlags gives the drag directions and 0 the swipe directions, for every item.
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
    }

    /** Never called: the movement flags allow no swipe. */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        RecyclerViewHelper helper = this.dragHelper;
        if (helper.attachedFlag) {
            helper.attachedFlag = false;
            return false;
        }
        return helper.enabled;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder selected, RecyclerView.ViewHolder target) {
        recyclerView.getClass();
        selected.getClass();
        // The data model is moved before the adapter is told, so rebinding shows items in their
        // new order.
        int fromPos = selected.getAbsoluteAdapterPosition();
        int toPos = target.getAbsoluteAdapterPosition();
        this.dragHelper.moveItem(fromPos, toPos);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemMoved(fromPos, toPos);
        }
        return true;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        ListIdLookup listener = this.dragListener;
        RecyclerViewHelper helper = this.dragHelper;
        // ItemTouchHelper reports 2 while an item is dragged and 0 when it goes idle; any other
        // state is ignored.
        if (actionState != 0) {
            if (actionState != 2) {
                return;
            }
            helper.paused = true;
            listener.clearCache();
            return;
        }
        helper.paused = false;
        listener.onDetach();
    }
}
