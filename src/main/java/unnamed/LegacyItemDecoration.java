/*
 * Adapts the RecyclerView decoration callbacks that take a state argument to older overloads
 * without it. By default drawing does nothing and offsets are zero, so subclasses override the
 * older overloads.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LegacyItemDecoration {

    @Deprecated
    public void onDraw(Canvas canvas, RecyclerView parent) {
    }

    @Deprecated
    public void onDrawOver(Canvas canvas, RecyclerView parent) {
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerViewState state) {
        // The layout position comes from the holder stored in the view's ItemLayoutParams, so the
        // view must carry those params or the cast fails.
        getItemOffsets(outRect, ((ItemLayoutParams) view.getLayoutParams()).viewHolder.getLayoutPosition(), parent);
    }

    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerViewState state) {
        onDraw(canvas, parent);
    }

    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerViewState state) {
        onDrawOver(canvas, parent);
    }

    @Deprecated
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Zero on all four sides, so items get no extra spacing unless this is overridden.
        outRect.set(0, 0, 0, 0);
    }
}
