package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told by a SpacingItemDecoration2 after it set an item's offsets, so it can change any side.
 */
public interface ItemDecoration {
    void getItemOffsets(SpacingItemDecoration2 decoration, Rect outRect, View view, RecyclerView parent, RecyclerView.State state);
}
