/*
 * Sets RecyclerView item offsets for a row of filters. Every item gets fixed top and bottom
 * insets, and the two ends of the list get a wide outer margin. Between neighbors, the gap is
 * narrow when both share a group id and wider when they don't. The spacing comes from two dp
 * values converted once in the constructor and from the filter view's item list, looked up by
 * adapter position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.fu.widget.FaceFilterView;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class FaceFilterItemDecoration implements ItemDecoration {
    public final int horizontalSpacing;
    public final FaceFilterView filterView;
    public final int verticalSpacing;

    public FaceFilterItemDecoration(Context context, FaceFilterView filterView) {
        this.filterView = filterView;
        // 16 dp is used for the list ends and half of it between groups. The 1 dp unit is
        // multiplied for the vertical insets and for the same-group gap.
        horizontalSpacing = DisplayUnits.dpToPx(context, 16.0F);
        verticalSpacing = DisplayUnits.dpToPx(context, 1.0F);
    }

    @Override
    public final void getItemOffsets(SpacingItemDecoration2 spacingItem, Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ArrayList filterItems = filterView.filterItems;
        // These getClass calls only force a NullPointerException on a null argument.
        outRect.getClass();
        view.getClass();
        state.getClass();
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // A missing adapter counts as 0 items.
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        outRect.top = verticalSpacing * 8;
        outRect.bottom = verticalSpacing * 12;
        if (childAdapterPosition == 0) {
            outRect.left = horizontalSpacing;
        } else if (childAdapterPosition == itemCount - 1) {
            outRect.right = horizontalSpacing;
        }

        // getOrNull returns null for a position outside filterItems, including -1, so such views
        // keep only the end and vertical offsets.
        FilterItem filterItem = (FilterItem) CollectionsKt.getOrNull(filterItems, childAdapterPosition);
        if (filterItem != null) {
            // Items of the same category sit closer together than items of different ones.
            if (childAdapterPosition > 0) {
                Object filterItem3 = filterItems.get(childAdapterPosition - 1);
                filterItem3.getClass();
                if (((FilterItem) filterItem3).groupId == filterItem.groupId) {
                    outRect.left = verticalSpacing * 5;
                } else {
                    outRect.left = horizontalSpacing / 2;
                }
            }

            // The neighbor lookups assume filterItems holds at least itemCount entries. If 1 dp is
            // 3 px, an inner side gets 15 px next to a same-group item and 24 px otherwise, and
            // the outer end margin is kept.
            if (childAdapterPosition < itemCount - 1) {
                Object filterItem2 = filterItems.get(childAdapterPosition + 1);
                filterItem2.getClass();
                if (((FilterItem) filterItem2).groupId == filterItem.groupId) {
                    outRect.right = verticalSpacing * 5;
                } else {
                    outRect.right = horizontalSpacing / 2;
                }
            }

        }
    }
}
