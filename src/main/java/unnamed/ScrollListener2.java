/*
 * Recomputes fast-scroll thumb geometry on every scroll event. It reads scroll offsets and ranges,
 * decides whether each axis shows a thumb, and sets the thumb centre and length for each visible
 * axis. It then moves the decoration between states 0 and 1. The switch has only a default branch,
 * so every mode value runs this code.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Casts target to FastScrollerDecoration (mode 0, the filter strip's listener, is
 * FilterGroupScrollListener). A mismatch throws ClassCastException.
 */
public final class ScrollListener2 extends RecyclerScrollListener {
    public final byte $switching;
    public final Object target;

    public ScrollListener2(Object target, byte mode) {
        this.$switching = mode;
        this.target = target;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        byte b = this.$switching;
        Object target = this.target;
        switch (b) {
            default: {
                FastScrollerDecoration fastScrollerDecoration = (FastScrollerDecoration) target;
                // Offsets come from the RecyclerView passed to the event; ranges come from the
                // decoration's own recyclerView.
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                int i4 = fastScrollerDecoration.verticalMargin;
                int computeVerticalScrollRange = fastScrollerDecoration.recyclerView.computeVerticalScrollRange();
                int i5 = fastScrollerDecoration.viewHeight;
                int i6 = computeVerticalScrollRange - i5;
                // An axis shows a thumb only when the content is longer than the view and the view
                // is at least verticalMargin long. For example, range 3000, height 1000 and margin
                // 48 give 2000 > 0 and 1000 >= 48, so the thumb is visible.
                fastScrollerDecoration.verticalVisible = i6 > 0 && i5 >= i4;
                int computeHorizontalScrollRange = fastScrollerDecoration.recyclerView.computeHorizontalScrollRange();
                int i7 = fastScrollerDecoration.viewWidth;
                fastScrollerDecoration.horizontalVisible = computeHorizontalScrollRange - i7 > 0 && i7 >= i4;
                boolean z = fastScrollerDecoration.verticalVisible;
                if (z || fastScrollerDecoration.horizontalVisible) {
                    if (z) {
                        float f = i5;
                        // With height 1000, offset 0 and range 3000, the centre is 500 * 1000 /
                        // 3000 = 166 after truncation. The length is min(1000, 1000000 / 3000) =
                        // 333 by integer division. The horizontal axis uses the same formulas.
                        fastScrollerDecoration.verticalThumbCenter = (int) ((f / 2.0f + computeVerticalScrollOffset) * f / computeVerticalScrollRange);
                        fastScrollerDecoration.verticalThumbLength = Math.min(i5, i5 * i5 / computeVerticalScrollRange);
                    }
                    if (fastScrollerDecoration.horizontalVisible) {
                        float f2 = i7;
                        fastScrollerDecoration.horizontalThumbCenter = (int) ((f2 / 2.0f + computeHorizontalScrollOffset) * f2 / computeHorizontalScrollRange);
                        fastScrollerDecoration.horizontalThumbWidth = Math.min(i7, i7 * i7 / computeHorizontalScrollRange);
                    }
                    byte b2 = fastScrollerDecoration.state;
                    // Only states 0 and 1 move to 1; any other state is left unchanged while a
                    // thumb is visible.
                    if (b2 == 0 || b2 == 1) {
                        fastScrollerDecoration.setState(1);
                    }
                    return;
                }
                // With no thumb on either axis, the state drops to 0 unless it is already 0.
                if (fastScrollerDecoration.state != 0) {
                    fastScrollerDecoration.setState(0);
                }
                return;
            }
        }
    }
}
