/*
 * Maps orientation-neutral layout queries onto one axis of a RecyclerView.LayoutManager, answering
 * in left, right, width terms or in top, bottom, height terms. Each method switches on the stored
 * orientation byte and reads the manager held by the base class. The transformed-bounds methods
 * write into the base's shared boundsRect, so its contents are overwritten on every call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class OrientationHelperDelegate extends OrientationHelperBase {
    /**
     * 0 selects the horizontal axis; every other value, not just 1, selects the vertical axis.
     */
    public final byte orientation;

    public OrientationHelperDelegate(RecyclerView.LayoutManager layoutManager, byte b) {
        super(layoutManager);
        this.orientation = b;
    }

    /**
     * Trailing edge including the child's trailing margin, e.g. decorated right 300 with
     * rightMargin 8 gives 308; layout params that are not ItemLayoutParams throw
     * ClassCastException.
     */
    @Override // unnamed.OrientationHelperBase
    public final int getDecoratedEnd(View view) {
        byte b = this.orientation;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        switch (b) {
            case 0:
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedRight(view) + ((ViewGroup.MarginLayoutParams) params).rightMargin;
            default:
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedBottom(view) + ((ViewGroup.MarginLayoutParams) params2).bottomMargin;
        }
    }

    /**
     * Full size along the axis, counting the decorated measured size plus both margins, e.g. width
     * 100 with margins 4 and 6 gives 110.
     */
    @Override // unnamed.OrientationHelperBase
    public final int getDecoratedMeasurement(View view) {
        byte b = this.orientation;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        switch (b) {
            case 0:
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                return ((ViewGroup.MarginLayoutParams) params).rightMargin + layoutManager.getDecoratedMeasuredWidth(view) + ((ViewGroup.MarginLayoutParams) params).leftMargin;
            default:
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                return ((ViewGroup.MarginLayoutParams) params2).bottomMargin + layoutManager.getDecoratedMeasuredHeight(view) + ((ViewGroup.MarginLayoutParams) params2).topMargin;
        }
    }

    /**
     * The same sum taken on the cross axis, so horizontal mode returns measured height plus top
     * and bottom margins.
     */
    @Override // unnamed.OrientationHelperBase
    public final int getDecoratedMeasurementInOther(View view) {
        byte b = this.orientation;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        switch (b) {
            case 0:
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                return ((ViewGroup.MarginLayoutParams) params).bottomMargin + layoutManager.getDecoratedMeasuredHeight(view) + ((ViewGroup.MarginLayoutParams) params).topMargin;
            default:
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                return ((ViewGroup.MarginLayoutParams) params2).rightMargin + layoutManager.getDecoratedMeasuredWidth(view) + ((ViewGroup.MarginLayoutParams) params2).leftMargin;
        }
    }

    /**
     * Leading edge minus the leading margin, e.g. decorated left 20 with leftMargin 8 gives 12.
     */
    @Override // unnamed.OrientationHelperBase
    public final int getDecoratedStart(View view) {
        byte b = this.orientation;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        switch (b) {
            case 0:
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedLeft(view) - ((ViewGroup.MarginLayoutParams) params).leftMargin;
            default:
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedTop(view) - ((ViewGroup.MarginLayoutParams) params2).topMargin;
        }
    }

    /**
     * The manager's whole extent along the axis, padding included.
     */
    @Override // unnamed.OrientationHelperBase
    public final int getEnd() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getWidth();
            default:
                return this.layoutManager.getHeight();
        }
    }

    /**
     * Last usable coordinate, e.g. width 400 with paddingRight 16 gives 384.
     */
    @Override // unnamed.OrientationHelperBase
    public final int getEndAfterPadding() {
        byte b = this.orientation;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        switch (b) {
            case 0:
                return layoutManager.getWidth() - layoutManager.getPaddingRight();
            default:
                return layoutManager.getHeight() - layoutManager.getPaddingBottom();
        }
    }

    /**
     * Only the trailing padding, right or bottom.
     */
    @Override // unnamed.OrientationHelperBase
    public final int getEndPadding() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getPaddingRight();
            default:
                return this.layoutManager.getPaddingBottom();
        }
    }

    /**
     * The measure-spec mode along the axis; getModeInOther gives the cross axis.
     */
    @Override // unnamed.OrientationHelperBase
    public final int getMode() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getWidthMode();
            default:
                return this.layoutManager.getHeightMode();
        }
    }

    /**
     * Swaps the axes of getMode, so horizontal mode reports the height mode.
     */
    @Override // unnamed.OrientationHelperBase
    public final int getModeInOther() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getHeightMode();
            default:
                return this.layoutManager.getWidthMode();
        }
    }

    /**
     * Coordinates begin at 0, so the start after padding is just the leading padding.
     */
    @Override // unnamed.OrientationHelperBase
    public final int getStartAfterPadding() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return this.layoutManager.getPaddingTop();
        }
    }

    /**
     * Reads the child's bounding box after its transforms, with decoration insets included (true),
     * and returns the right or bottom edge.
     */
    @Override // unnamed.OrientationHelperBase
    public final int getTransformedEnd(View view) {
        byte b = this.orientation;
        Rect rect = this.boundsRect;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        switch (b) {
            case 0:
                layoutManager.getTransformedBoundingBox(view, true, rect);
                return rect.right;
            default:
                layoutManager.getTransformedBoundingBox(view, true, rect);
                return rect.bottom;
        }
    }

    /**
     * Same as getTransformedEnd, but returns the left or top edge.
     */
    @Override // unnamed.OrientationHelperBase
    public final int getTransformedStart(View view) {
        byte b = this.orientation;
        Rect rect = this.boundsRect;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        switch (b) {
            case 0:
                layoutManager.getTransformedBoundingBox(view, true, rect);
                return rect.left;
            default:
                layoutManager.getTransformedBoundingBox(view, true, rect);
                return rect.top;
        }
    }

    /**
     * Moves every child by i pixels along the axis; positive values move right or down.
     */
    @Override // unnamed.OrientationHelperBase
    public final void offsetChildren(int i) {
        switch (this.orientation) {
            case 0:
                this.layoutManager.offsetChildrenHorizontal(i);
                return;
            default:
                this.layoutManager.offsetChildrenVertical(i);
                return;
        }
    }

    /**
     * Space between the paddings, e.g. width 400 with paddings 16 and 24 gives 360.
     */
    @Override // unnamed.OrientationHelperBase
    public final int getSpaceWithoutPadding() {
        byte b = this.orientation;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        switch (b) {
            case 0:
                return (layoutManager.getWidth() - layoutManager.getPaddingLeft()) - layoutManager.getPaddingRight();
            default:
                return (layoutManager.getHeight() - layoutManager.getPaddingTop()) - layoutManager.getPaddingBottom();
        }
    }
}
