/*
 * A drawable that owns a fixed array of children from createChildren and forwards drawing, bounds,
 * the shared value and start/stop to each child. Subclasses supply the children and may adjust
 * them in onChildrenCreated. isRunning reports true while this drawable or any child is running.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class CompositeDrawable extends BaseDrawable2 {

    // value shared with and forwarded to every child
    public int sharedValue;

    public final BaseDrawable2[] children;

    public CompositeDrawable() {
        // createChildren is abstract and runs inside this constructor, before subclass field
        // initializers, so it must not rely on subclass fields; it must also not return null, or
        // the loop below throws.
        this.children = createChildren();
        for (BaseDrawable2 baseDrawable2 : this.children) {
            // Setting this drawable as callback routes each child's invalidation requests through
            // the composite.
            baseDrawable2.setCallback(this);
        }
        onChildrenCreated(this.children);
    }

    public abstract BaseDrawable2[] createChildren();

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        drawChildren(canvas);
    }

    public void drawChildren(Canvas canvas) {
        BaseDrawable2[] baseDrawable2Arr = this.children;
        if (baseDrawable2Arr != null) {
            for (BaseDrawable2 baseDrawable2 : baseDrawable2Arr) {
                // Saving and restoring around each child keeps one child's canvas transforms and
                // clips from affecting the next.
                int save = canvas.save();
                baseDrawable2.draw(canvas);
                canvas.restoreToCount(save);
            }
        }
    }

    @Override
    public final int getSharedValue() {
        return sharedValue;
    }

    public final BaseDrawable2 getChild(int i) {
        BaseDrawable2[] baseDrawable2Arr = this.children;
        if (baseDrawable2Arr == null) {
            return null;
        }
        // An index outside 0 to getChildCount() - 1 throws ArrayIndexOutOfBoundsException.
        return baseDrawable2Arr[i];
    }

    public final int getChildCount() {
        BaseDrawable2[] baseDrawable2Arr = this.children;
        if (baseDrawable2Arr == null) {
            return 0;
        }
        return baseDrawable2Arr.length;
    }

    @Override
    public ValueAnimator getAnimator() {
        return null;
    }

    @Override
    public final boolean isRunning() {
        boolean z;
        BaseDrawable2[] baseDrawable2Arr = this.children;
        // The loop stops at the first running child; with an empty array the result depends only
        // on super.isRunning().
        int length = baseDrawable2Arr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                z = false;
                break;
            } else if (baseDrawable2Arr[i].isRunning()) {
                z = true;
                break;
            } else {
                i++;
            }
        }
        return z || super.isRunning();
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        for (BaseDrawable2 baseDrawable2 : this.children) {
            // Every child gets exactly the composite's bounds, so children draw over the same
            // rectangle.
            baseDrawable2.setBounds(rect);
        }
    }

    public void onChildrenCreated(BaseDrawable2... baseDrawable2Arr) {
    }

    @Override
    public final void setSharedValue(int i) {
        // The value is stored on the composite before it is pushed to each child, so
        // getSharedValue matches the children's value.
        sharedValue = i;
        int childCount = getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            getChild(i2).setSharedValue(i);
        }
    }

    @Override
    public final void start() {
        super.start();
        for (BaseDrawable2 baseDrawable2 : this.children) {
            baseDrawable2.start();
        }
    }

    @Override
    public final void stop() {
        super.stop();
        for (BaseDrawable2 baseDrawable2 : this.children) {
            baseDrawable2.stop();
        }
    }
}
