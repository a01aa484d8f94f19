/*
 * A plain View that hands drawing and touch handling to an optional CanvasTouchListener. onDraw
 * lets the listener paint after the default drawing, and onTouchEvent lets the listener's answer
 * replace the view's own. With no listener set, it behaves like a bare View.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public final class CoverView extends View {
    public CanvasTouchListener coverListener;

    public CoverView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public final CanvasTouchListener getOnCoverListener() {
        return this.coverListener;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // getClass() is called here only to force a NullPointerException when canvas is null.
        canvas.getClass();
        super.onDraw(canvas);
        CanvasTouchListener canvasTouchListener = this.coverListener;
        if (canvasTouchListener != null) {
            canvasTouchListener.draw(canvas);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        // The superclass always sees the event first, so its default handling runs even when a
        // listener then decides the returned result.
        boolean onTouchEvent = super.onTouchEvent(motionEvent);
        CanvasTouchListener canvasTouchListener = this.coverListener;
        return canvasTouchListener != null ? canvasTouchListener.onTouch(motionEvent) : onTouchEvent;
    }

    public final void setOnCoverListener(CanvasTouchListener canvasTouchListener) {
        if (canvasTouchListener != null && getWidth() != 0 && getHeight() != 0 && !canvasTouchListener.equals(this.coverListener)) {
            getWidth();
            getHeight();
        }
        // The field is replaced even when the new listener is null, which turns off the custom
        // drawing and touch handling. No redraw is requested here.
        this.coverListener = canvasTouchListener;
    }
}
