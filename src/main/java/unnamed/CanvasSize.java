package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.ralbenex.commont.render.view.ProxyView;

/**
 * Content drawn in a ProxyView: it keeps the view it is attached to, the view's size (canvasWidth,
 * canvasHeight) and the area left for it (contentBounds), which the view hands over through
 * getPadding; subclasses draw in onDraw, take touches in onTouchEvent and lay out in onLayout.
 */
public abstract class CanvasSize implements LayoutMeasurable {
    private final Application context;
    public View view;
    public int canvasWidth;
    public int canvasHeight;
    public final Rect contentBounds = new Rect();

    public CanvasSize(Application context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public void onLayout(int left, int top, int right, int bottom) {
    }

    public void onDraw(Canvas canvas) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    /** Redraws the view; off the main thread the redraw is posted. */
    public void invalidate() {
        View view = this.view;
        if (view == null) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            view.invalidate();
        } else {
            view.postInvalidate();
        }
    }

    public final void invalidateView() {
        invalidate();
    }

    @Override
    public final void draw(Canvas canvas) {
        onDraw(canvas);
    }

    @Override
    public void getBounds(Rect rect) {
        rect.set(this.contentBounds);
    }

    @Override
    public void getPadding(int width, int height, Rect rect) {
        // The same area again (the view hands it on with each new proxy) keeps the layout, and so the photo's size.
        if (width == this.canvasWidth && height == this.canvasHeight && rect.equals(this.contentBounds)) return;
        this.canvasWidth = width;
        this.canvasHeight = height;
        this.contentBounds.set(rect);
        onLayout(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public final int getWidth() {
        return this.canvasWidth;
    }

    @Override
    public final int getHeight() {
        return this.canvasHeight;
    }

    @Override
    public void onAttach(ProxyView proxyView) {
        this.view = proxyView;
    }

    @Override
    public void onDetach(ProxyView proxyView) {
        this.view = null;
    }
}
