/*
 * Lays out a subclass's image inside a ProxyView less a margin rect. The view reports its size
 * through getPadding and margins arrive through setMargins; either change calls updateMatrix. The
 * drawn area is the view size less the margins, never below zero, and draw shifts the canvas to
 * the margins' top-left corner and clips to that area before drawImage.
 */
package preview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.ralbenex.commont.render.view.ProxyView;

import unnamed.LayoutMeasurable;

/**
 * What a ProxyView shows, drawn inside the view less its margins: the subclass draws its image in
 * that area (drawImage, from its top left corner) and recomputes its matrix (updateMatrix) when the
 * area changes.
 */
public abstract class ProxyCanvasView implements LayoutMeasurable {
    private ProxyView view;
    private final Rect margins = new Rect();
    private int viewWidth;
    private int viewHeight;

    public void updateMatrix() {
    }

    public abstract void drawImage(Canvas canvas);

    public boolean handleTouch(MotionEvent event) {
        return false;
    }

    public void setMargins(Rect margins) {
        this.margins.set(margins);
        updateMatrix();
    }

    public void invalidate() {
        if (view != null) {
            view.invalidate();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Saving and restoring around the translate and clip keeps them out of whatever the view
        // draws afterwards.
        int save = canvas.save();
        canvas.translate(margins.left, margins.top);
        canvas.clipRect(0, 0, getWidth(), getHeight());
        drawImage(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void getBounds(Rect rect) {
        rect.set(margins.left, margins.top, margins.left + getWidth(), margins.top + getHeight());
    }

    @Override
    public void getPadding(int width, int height, Rect rect) {
        viewWidth = width;
        viewHeight = height;
        updateMatrix();
    }

    @Override
    public int getWidth() {
        // E.g. a 1080-wide view with margins 40 left and 60 right leaves 980; margins wider than
        // the view give 0.
        return Math.max(0, viewWidth - margins.left - margins.right);
    }

    @Override
    public int getHeight() {
        return Math.max(0, viewHeight - margins.top - margins.bottom);
    }

    @Override
    public void onAttach(ProxyView proxyView) {
        view = proxyView;
        proxyView.invalidate();
    }

    @Override
    public void onDetach(ProxyView proxyView) {
        // Only a detach from the view this was attached to clears the link, so a detach from
        // another view leaves the current one in place.
        if (view == proxyView) {
            view = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return handleTouch(motionEvent);
    }
}
