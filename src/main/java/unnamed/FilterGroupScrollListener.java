/*
 * Keeps the group indicator in step with horizontal scrolling of the filter row. At the left edge
 * it selects group 0, and at the right edge it selects the last entry of the indicator's adapter.
 * In between, it checks whether the boundary item of the current group has crossed the view's
 * horizontal middle. If so, it passes Integer.MAX_VALUE or Integer.MIN_VALUE to selectGroup.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.fu.widget.FaceFilterView;

/** Moved out of ScrollListener2 (its mode 0): as the filter row scrolls, the indicator follows the group in the middle. */
public final class FilterGroupScrollListener extends RecyclerView.OnScrollListener {
    public final FaceFilterView faceFilterView;

    public FilterGroupScrollListener(FaceFilterView faceFilterView) {
        this.faceFilterView = faceFilterView;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        FaceFilterView faceFilterView = this.faceFilterView;
        // False when the row cannot move further left, which includes a row whose content fits
        // without scrolling.
        if (!recyclerView.canScrollHorizontally(-1)) {
            faceFilterView.selectGroup(0);
        } else {
            boolean canScrollHorizontally = recyclerView.canScrollHorizontally(1);
            SelectableAdapter selectableAdapter = null;
            LinearLayoutManager linearLayoutManager = null;
            // At the right end. Without a SelectableAdapter on the indicator row, nothing is
            // selected.
            if (!canScrollHorizontally) {
                RecyclerView.Adapter adapter = faceFilterView.indicatorRecycler.getAdapter();
                if (adapter instanceof SelectableAdapter) {
                    selectableAdapter = (SelectableAdapter) adapter;
                }
                if (selectableAdapter != null) {
                    faceFilterView.selectGroup(selectableAdapter.getItemCount() - 1);
                }
            } else {
                RecyclerView.LayoutManager layoutManager = faceFilterView.filterRecycler.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    linearLayoutManager = (LinearLayoutManager) layoutManager;
                }
                if (linearLayoutManager != null) {
                    // A dx of zero takes the other branch, as a backward scroll.
                    // findViewByPosition gives null for items not laid out, and then nothing
                    // changes.
                    if (dx > 0) {
                        View findViewByPosition = linearLayoutManager.findViewByPosition(faceFilterView.groupEndIndex + 1);
                        // The first item after the current group has its right edge left of the
                        // middle. Example: width 1080 gives a middle of 540, and a right edge at
                        // 500 triggers selectGroup(Integer.MAX_VALUE).
                        if (findViewByPosition != null && findViewByPosition.getRight() < faceFilterView.getWidth() / 2.0f) {
                            faceFilterView.selectGroup(Integer.MAX_VALUE);
                        }
                    } else {
                        View findViewByPosition2 = linearLayoutManager.findViewByPosition(faceFilterView.groupStartIndex);
                        // The current group's first item has moved right past the middle, so the
                        // previous group is centred.
                        if (findViewByPosition2 != null && findViewByPosition2.getLeft() > faceFilterView.getWidth() / 2.0f) {
                            faceFilterView.selectGroup(Integer.MIN_VALUE);
                        }
                    }
                }
            }
        }
    }
}
