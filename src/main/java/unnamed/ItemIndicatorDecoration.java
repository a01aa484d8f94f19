/*
 * Draws a lazily built TipDrawable beside the RecyclerView child that shows the adapter's last
 * item. The drawable runs from that child's right edge rightward by config.maxWidthDp, converted
 * with DimenUtils.dp2px, and spans the parent's full height. onDraw finds the child, places the
 * drawable, updates its height constraint when the parent height changes, and draws it before the
 * items are drawn. cachedPosition carries a lookup hint from one frame to the next.
 */
package unnamed;

import com.ralbenex.codeutils.DimenUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.math.MathKt;

public final class ItemIndicatorDecoration extends RecyclerView.ItemDecoration {
    public int cachedPosition;
    public final Context context;
    public final TipConfig config;
    public final boolean enabled;
    /**
     * Reused on every frame, so onDraw does not allocate a new Rect.
     */
    public final Rect bounds;
    public final LazyValue drawable;

    public ItemIndicatorDecoration(Context context, TipConfig config) {
        this.context = context;
        this.config = config;
        this.enabled = true;
        this.bounds = new Rect();
        TipDrawableFactory initializer = new TipDrawableFactory(this);
        // The tip drawable is built on first draw through TipDrawableFactory, not in the
        // constructor.
        this.drawable = new LazyValue(initializer, null);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (this.enabled) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            // A missing adapter counts as zero items, and nothing is drawn for an empty list.
            int itemCount = adapter != null ? adapter.getItemCount() : 0;
            if (itemCount <= 0) {
                return;
            }
            int height = parent.getHeight();
            int lastPosition = itemCount - 1;
            int childCount = parent.getChildCount();
            int cached = this.cachedPosition;
            View childAt;
            // Find the child view that holds the last adapter position
            found: {
                // Fast path: the child at index cachedPosition is tried first and accepted only if
                // its layout position is the last one; otherwise every child is scanned. When none
                // matches, for example when the last item is scrolled off screen, nothing is
                // drawn.
                if (cached >= 0 && cached < childCount) {
                    childAt = parent.getChildAt(cached);
                    RecyclerView.ViewHolder holder = parent.getChildViewHolder(childAt);
                    if ((holder != null ? holder.getLayoutPosition() : -1) == lastPosition) {
                        break found;
                    }
                }
                int childCount2 = parent.getChildCount();
                int i = 0;
                while (true) {
                    if (i >= childCount2) {
                        childAt = null;
                        break;
                    }
                    childAt = parent.getChildAt(i);
                    RecyclerView.ViewHolder holder = parent.getChildViewHolder(childAt);
                    if ((holder != null ? holder.getLayoutPosition() : -1) == lastPosition) {
                        this.cachedPosition = lastPosition;
                        break;
                    }
                    i++;
                }
            }
            if (childAt != null) {
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                layoutManager.getDecoratedBoundsWithMargins(childAt, this.bounds);
                // Adding the rounded translationX makes the tip follow the item while it is
                // translated: bounds.right 300 with translationX 12.4 gives 312.
                int right = MathKt.roundToInt(childAt.getTranslationX()) + this.bounds.right;
                TipDrawable tipDrawable = (TipDrawable) this.drawable.getValue();
                tipDrawable.setBounds(right, 0, DimenUtils.dp2px(this.context, this.config.maxWidthDp) + right, height);
                // Constraints are rebuilt only when their height differs from the parent's. The
                // drawable is marked for relayout and invalidated only when the rebuilt value
                // differs, so frames at a steady height skip relayout.
                if (Constraints.heightOf(tipDrawable.constraints) != height) {
                    long updated = Constraints.create(0, 0, 0, height, 3, tipDrawable.constraints);
                    if (!Constraints.isEqual(tipDrawable.constraints, updated)) {
                        tipDrawable.constraints = updated;
                        tipDrawable.layoutValid = false;
                        tipDrawable.invalidateSelf();
                    }
                }
                tipDrawable.draw(c);
            }
        }
    }
}
