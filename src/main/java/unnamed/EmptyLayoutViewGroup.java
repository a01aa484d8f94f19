/*
 * An abstract ViewGroup that reports no children, measures to 0x0 and ignores layout requests, so
 * it takes no space and never lays itself out. Its one drawing hook forwards a child draw through
 * ViewGroup.drawChild onto the native canvas behind an AndroidCanvas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class EmptyLayoutViewGroup extends ViewGroup {
    @Override // android.view.View
    public final void forceLayout() {
    }

    @Override // android.view.ViewGroup
    public int getChildCount() {
        // Reporting zero hides any attached children from code that iterates by getChildCount.
        return 0;
    }

    @Override // android.view.ViewParent
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // Returning null stops invalidation from travelling further up through this parent.
        return null;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override // android.view.View
    public final void requestLayout() {
    }

    public final void drawChildInto(CanvasOperations canvas, View child, long drawingTime) {
        Canvas defaultCanvas = CanvasDefaults.defaultCanvas;
        // The canvas must be an AndroidCanvas, or this cast throws ClassCastException.
        super.drawChild(((AndroidCanvas) canvas).nativeCanvas, child, drawingTime);
    }

    public EmptyLayoutViewGroup(Context context) {
        super(context);
    }
}
