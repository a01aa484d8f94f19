/*
 * Gives each list item equal horizontal insets taken from the panel's current item spacing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration implements ItemDecoration {

    public final SpeedControlPanel panel;

    public SpacingItemDecoration(SpeedControlPanel speedControlPanel) {
        this.panel = speedControlPanel;
    }

    @Override
    public final void getItemOffsets(SpacingItemDecoration2 decoration, Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.getClass();
        view.getClass();
        state.getClass();
        // Half the spacing goes on each side, so neighbors end up one full spacing apart: 24 gives
        // 12 left and 12 right. Odd values lose one pixel to integer division, so 25 gives 12 on
        // each side. Top and bottom are left as they were.
        int i2 = this.panel.itemSpacing / 2;
        rect.left = i2;
        rect.right = i2;
    }
}
