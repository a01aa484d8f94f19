/*
 * RecyclerView decoration that sets item offsets on sides chosen by a type code. It then lets an
 * optional listener adjust those offsets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    public int defaultSpacing;
    public int top;
    public int bottom;
    public int right;
    public int left;
    public final int type;
    public ItemDecoration listener;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base implementation resets outRect to zero, so any side the type does not set stays
        // 0.
        super.getItemOffsets(outRect, view, parent, state);
        // type selects which sides of the item receive spacing
        switch(this.type) {
        // 1001 uses all four per-side fields, 1002 only top and bottom, 1003 only left and right.
        // For example, type 1002 with spacing 8 yields top 8, bottom 8, left 0, right 0.
        case 1001:
            outRect.top = this.top;
            outRect.left = this.left;
            outRect.bottom = this.bottom;
            outRect.right = this.right;
            break;
        case 1002:
            outRect.bottom = this.bottom;
            outRect.top = this.top;
            break;
        case 1003:
            outRect.left = this.left;
            outRect.right = this.right;
            break;
        case 1004:
            // Codes 1004 to 1007 read defaultSpacing, so later changes to top, bottom, left or
            // right have no effect on them.
            outRect.top = this.defaultSpacing;
            break;
        case 1005:
            outRect.bottom = this.defaultSpacing;
            break;
        case 1006:
            outRect.right = this.defaultSpacing;
            break;
        case 1007:
            outRect.left = this.defaultSpacing;
            break;
        default:
            break;
        }

        ItemDecoration listener = this.listener;
        if (listener != null) {
            // The listener runs after the switch, so it sees the computed offsets and may override
            // them. It also receives this decoration.
            listener.getItemOffsets(this, outRect, view, parent, state);
        }

    }

    public final int getType() {
        return this.type;
    }

    public SpacingItemDecoration2(int type, int spacing) {
        super();
        this.defaultSpacing = spacing;
        // Each side starts at the given spacing but stays mutable, so callers can tune single
        // sides for 1001 to 1003.
        this.top = this.defaultSpacing;
        this.bottom = this.defaultSpacing;
        this.right = this.defaultSpacing;
        this.left = this.defaultSpacing;
        this.type = type;
    }

    public SpacingItemDecoration2(ItemDecoration itemDecoration) {
        super();
        // Here all spacing fields keep their default 0.
        this.listener = itemDecoration;
        // 1000 matches no side in getItemOffsets; offsets then come only from the listener
        this.type = 1000;
    }
}
