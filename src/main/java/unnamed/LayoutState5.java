/*
 * Layout cursor for a RecyclerView layout pass, tracking the adapter position to fill next and the
 * direction in which positions advance. When scrapList is null, nextView takes the view for
 * currentPosition from the Recycler. Otherwise it serves that view from scrapList and moves
 * currentPosition on through findNewFocusPosition.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class LayoutState5 {
    public boolean isInfinite;
    public int offset;
    public int availableSpace;
    public int currentPosition;
    public int itemDirection;
    public int scrollingOffset;
    public int lastScrollDelta;
    public int layoutDirection;
    public int extraSpace;
    public int scrapCount;
    public List scrapList;
    public boolean isRecycling;

    /**
     * Picks the non-removed scrap view, other than view, nearest to currentPosition in
     * itemDirection, or sets -1 when none lies ahead. For example, current 5, direction 1 and
     * scrap positions 4, 7, 6 give deltas -1, 2, 1, so currentPosition becomes 6.
     */
    public final void findNewFocusPosition(View view) {
        int size = this.scrapList.size();
        View topFocusableItem = null;
        int minDistance = Integer.MAX_VALUE;
        for (int i = 0; i < size; i++) {
            View candidateView = ((RecyclerView.ViewHolder) this.scrapList.get(i)).itemView;
            ItemLayoutParams lp = (ItemLayoutParams) candidateView.getLayoutParams();
            if (candidateView != view && !lp.viewHolder.isRemoved()) {
                // Multiplying by itemDirection turns positions behind the cursor into negative
                // deltas, which the check below excludes.
                int delta = (lp.viewHolder.getLayoutPosition() - this.currentPosition) * this.itemDirection;
                if (delta >= 0 && delta < minDistance) {
                    topFocusableItem = candidateView;
                    minDistance = delta;
                    if (delta == 0) {
                        break;
                    }
                }
            }
        }
        if (topFocusableItem == null) {
            this.currentPosition = -1;
        } else {
            this.currentPosition = ((ItemLayoutParams) topFocusableItem.getLayoutParams()).viewHolder.getLayoutPosition();
        }
    }

    public final View nextView(RecyclerView.Recycler recycler) {
        List scrap = this.scrapList;
        if (scrap == null) {
            View itemView = recycler.getViewForPosition(this.currentPosition);
            this.currentPosition += this.itemDirection;
            return itemView;
        }
        int size = scrap.size();
        for (int i = 0; i < size; i++) {
            View itemView = ((RecyclerView.ViewHolder) this.scrapList.get(i)).itemView;
            ItemLayoutParams lp = (ItemLayoutParams) itemView.getLayoutParams();
            if (!lp.viewHolder.isRemoved() && this.currentPosition == lp.viewHolder.getLayoutPosition()) {
                findNewFocusPosition(itemView);
                return itemView;
            }
        }
        // Returns null when no scrap view matches; in this mode the Recycler is not consulted.
        return null;
    }
}
