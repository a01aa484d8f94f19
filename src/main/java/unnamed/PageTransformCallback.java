/*
 * Applies a page effect to each visible page of a RecyclerView as it scrolls. On every scroll
 * callback it walks the layout manager's attached children, works out each child's offset from the
 * current page, and passes the child and that offset to the effect. Scroll state changes are
 * ignored.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Locale;

public final class PageTransformCallback extends BaseOnPageChange {
    private final LinearLayoutManager mLayoutManager;
    public PageEffect pageTransformer;

    public PageTransformCallback(final LinearLayoutManager mLayoutManager) {
        super();
        this.mLayoutManager = mLayoutManager;
    }

    @Override
    public final void onScrollStateChanged(final int i) {
    }

    @Override
    public final void onScrolled(final float positionOffset, final int n, final int offsetPixels) {
        // Nothing happens until pageTransformer is set.
        if (this.pageTransformer != null) {
            final float p = -positionOffset;
            for (int i = 0; i < this.mLayoutManager.getChildCount(); ++i) {
                final View child = this.mLayoutManager.getChildAt(i);
                // A null child ends the pass after reporting its index and the child count, so the
                // remaining children are not transformed in this callback.
                if (child == null) {
                    final Locale us = Locale.US;
                    final int n3 = i;
                    final int childCount2 = this.mLayoutManager.getChildCount();
                    final String s = "/";
                    final String s2 = " while transforming pages";
                    final String msg = CircleSolver.format(n3, "LayoutManager returned a null child at pos ", childCount2, s, s2);
                    LogUtils.report(msg);
                    return;
                }
                final int position = this.mLayoutManager.getPosition(child);
                // The offset is the child's position minus the current page n, minus
                // positionOffset. Example: with n 3 and positionOffset 0.25, the child at position
                // 4 gets 0.75 and the child at 3 gets -0.25.
                final float pageOffset = position - n + p;
                ((ViewPageEffect) this.pageTransformer).apply(child, pageOffset);
            }
        }
    }
}
