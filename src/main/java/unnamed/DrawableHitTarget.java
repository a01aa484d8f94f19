/*
 * Keeps up to two drawables, both sized from one packed width/height value, and decides whether a
 * pointer position falls inside a rectangle placed by the anchor transform. canStart lets a
 * gesture begin only when the node's stateFlags are non-negative and a drawable exists for the
 * node's selection state. The pointer, release and idle hooks do nothing by default and return
 * false or Unit.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class DrawableHitTarget {
    public final Drawable startDrawable;
    public final Drawable endDrawable;
    public final long size;
    /**
     * Maps this.size, a container width and the layout direction to a packed top-left offset: x in
     * the high 32 bits, y in the low 32 bits.
     */
    public final LongTransform anchor;

    public DrawableHitTarget(Drawable drawable1, Drawable drawable2, long size, LongTransform anchor) {
        anchor.getClass();
        this.startDrawable = drawable1;
        this.endDrawable = drawable2;
        this.size = size;
        this.anchor = anchor;
        // size packs the width in the high 32 bits and the height in the low 32 bits
        if (drawable1 != null) {
            drawable1.setBounds(0, 0, (int) (size >> 32), (int) (size & 0xFFFFFFFFL));
        }
        if (drawable2 != null) {
            drawable2.setBounds(0, 0, (int) (size >> 32), (int) (size & 0xFFFFFFFFL));
        }
    }

    /**
     * The node is not used; the call goes straight to hitTest.
     */
    public boolean hitTestWith(GestureTransformNode gestureTransformNode, long x, long w, LayoutDirection layoutDirection, long size) {
        layoutDirection.getClass();
        return this.hitTest(x, w, layoutDirection, size);
    }

    public boolean canStart(SelectionOverlay3 selectionOverlay3, GestureTransformNode gestureTransformNode) {
        selectionOverlay3.getClass();
        gestureTransformNode.getClass();
        boolean result = false;
        if (gestureTransformNode.stateFlags >= 0) {
            // A selected node needs endDrawable and an unselected one needs startDrawable; a
            // negative stateFlags value fails before either is checked.
            if (gestureTransformNode.isSelected() ? this.endDrawable != null : this.startDrawable != null) {
                result = true;
            }
        }
        return result;
    }

    public boolean onPointerEvent(GestureTransformNode gestureTransformNode, long ptrId, MotionEvent event, long x) {
        gestureTransformNode.getClass();
        return false;
    }

    public final boolean hitTest(long x, long w, LayoutDirection ld, long size) {
        ld.getClass();
        LongTransform longTransform = this.anchor;
        long l = this.size;
        long v = longTransform.transform(l, w, ld);
        // Each axis takes the larger of the own size and the given size, e.g. own 40x40 with given
        // 48x30 gives a 48x40 box.
        int width = Math.max((int) (l >> 32), (int) (size >> 32));
        int height = Math.max((int) (l & 0xFFFFFFFFL), (int) (size & 0xFFFFFFFFL));
        int startX = (int) (v >> 32);
        int startY = (int) (v & 0xFFFFFFFFL);
        // Both edges are inclusive: offset (10,20) with a 48x40 box accepts x from 10 to 58 and y
        // from 20 to 60.
        int maxY = startY + height;
        // x holds the point as two float bit patterns: x in the high half, y in the low half
        return Float.intBitsToFloat((int) (x >> 32)) >= ((float) startX) && Float.intBitsToFloat((int) (x >> 32)) <= ((float) (width + startX)) && Float.intBitsToFloat((int) (x & 0xFFFFFFFFL)) >= ((float) startY) && Float.intBitsToFloat((int) (x & 0xFFFFFFFFL)) <= ((float) maxY);
    }

    public void onRelease(SelectionOverlay3 selectionOverlay3, GestureTransformNode gestureTransformNode) {
        selectionOverlay3.getClass();
    }

    /**
     * Returns Unit right away without suspending.
     */
    public Object onIdle(PointerDensityWrapper pointerDensityWrapper, SelectionOverlay3 selectionOverlay3, GestureTransformNode gestureTransformNode, long j, ContinuationImpl continuationImpl4) {
        return Unit.INSTANCE;
    }
}
