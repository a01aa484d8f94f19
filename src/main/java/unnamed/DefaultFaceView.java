package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The filter strip's group indicator spacing (AiImageFactory case 16's name for it): 8dp on each
 * side of a group title, 16dp at the row's two ends.
 */
public final class DefaultFaceView implements ItemDecoration {
    private final int spacing;

    public DefaultFaceView(Context context) {
        spacing = DisplayUnits.dpToPx(context, 8.0F);
    }

    @Override
    public final void getItemOffsets(SpacingItemDecoration2 decoration, Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        outRect.left = position == 0 ? spacing * 2 : spacing;
        outRect.right = position == itemCount - 1 ? spacing * 2 : spacing;
    }
}
