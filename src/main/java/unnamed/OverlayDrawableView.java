/*
 * A view drawing a Paintable overlay that the user can zoom and pan through ZoomPanController.
 * Drawing has two modes: with useRenderer it draws a ScaledImageDrawable clipped to the
 * controller's view rectangle, otherwise it draws the overlay through the controller's matrix.
 * updateTransform fits the overlay centered into the view or its inset bounds and redraws; it runs
 * after bounds change and when a drawable of a different size is set. All touches go to the
 * controller.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

public final class OverlayDrawableView extends InsetRenderer implements ViewHost {
    public final ZoomPanController transformHelper;
    public final LazyValue paintHolder;
    /**
     * Used only when useRenderer is true; a null renderer then draws nothing.
     */
    public ScaledImageDrawable renderer;
    /**
     * Its size drives both the fit in updateTransform and the source rectangle requested from the
     * renderer.
     */
    public Paintable overlayDrawable;
    public boolean useRenderer;
    /**
     * True fits into the inset bounds, false into the full view area.
     */
    public final boolean fitToBounds;

    public OverlayDrawableView(Context context, boolean fitToBounds) {
        super();
        
        context.getClass();
        this.fitToBounds = fitToBounds;
        this.transformHelper = new ZoomPanController(context, this);
        // The paint is created on first use and reused by every draw.
        this.paintHolder = new LazyValue(new ToolConfigFactory((byte) 9), null);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        canvas.getClass();
        draw2(canvas);
    }

    @Override
    public final void draw2(Canvas canvas) {
        canvas.getClass();

        if (useRenderer) {
            ScaledImageDrawable img = this.renderer;
            if (img == null) return;

            Rect srcRect;
            Paintable drawable = this.overlayDrawable;
            // Width and height fall back to 0 when there is no overlay, and are still passed to
            // getSrcRect.
            int width = drawable != null ? drawable.getWidth() : 0;
            drawable = this.overlayDrawable;
            int height = drawable != null ? drawable.getHeight() : 0;
            srcRect = img.getSrcRect(width, height);

            RectF viewRect = transformHelper.getViewRect();
            Paint paint = (Paint) paintHolder.getValue();

            viewRect.getClass();
            // Saving before clipping and restoring in finally keeps the clip from leaking into
            // later drawing, even if the draw throws.
            int save = canvas.save();
            canvas.clipRect(viewRect);

            try {
                img.drawClipped(canvas, srcRect, viewRect, paint);
            } finally {
                canvas.restoreToCount(save);
            }

        } else {
            Paintable drawable = this.overlayDrawable;
            if (drawable == null) return;

            drawable.drawTransformed(canvas, transformHelper.transform.matrix, (Paint) paintHolder.getValue());
        }
    }

    @Override
    public final boolean handleTouchEvent(MotionEvent event) {
        transformHelper.onTouchEvent(event);
        // Returns true so every touch counts as handled.
        return true;
    }

    /**
     * Returns false and leaves the transform untouched when there is no overlay or either the
     * overlay or the view has a non-positive size.
     */
    public final boolean updateTransform() {
        Paintable drawable = this.overlayDrawable;
        if (drawable == null || drawable.getWidth() <= 0 || drawable.getHeight() <= 0 || getWidth() <= 0 || getHeight() <= 0)
            return false;

        ZoomPanController transformHelper = this.transformHelper;
        int viewWidth = this.getWidth();
        int viewHeight = this.getHeight();
        int drawableWidth = drawable.getWidth();
        int drawableHeight = drawable.getHeight();

        ZoomPanController.updateSize(transformHelper, viewWidth, viewHeight, drawableWidth, drawableHeight);

        Paintable drawable2 = this.overlayDrawable;
        // After a successful size update a null overlay still counts as success.
        if (drawable2 == null) return true;

        RectF srcRect = new RectF();
        drawable2.getBoundsF(srcRect);

        RectF dstRect;
        if (this.fitToBounds) {
            Rect clipBounds = new Rect();
            this.getInsetBounds(clipBounds);
            dstRect = new RectF(clipBounds);
        } else {
            dstRect = new RectF(0, 0, this.getWidth(), this.getHeight());
        }

        // CENTER scales uniformly and centers, e.g. a 200x100 overlay in a 400x400 area scales by
        // 2 to 400x200 and sits 100 down.
        transformHelper.transform.matrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.CENTER);
        transformHelper.transform.applyChanges();

        invalidate();

        return true;
    }

    public final void setDrawable(Paintable paintable) {
        Paintable oldDrawable = this.overlayDrawable;
        this.overlayDrawable = paintable;

        // The transform is recomputed only when either drawable is null or their sizes differ; a
        // same-size swap keeps the current zoom and pan.
        if (oldDrawable == null || paintable == null || !paintable.hasSameSize(oldDrawable)) {
            ZoomPanController transformHelper = this.transformHelper;
            // copied before updateTransform() changes the transform
            RectF viewRect = new RectF(transformHelper.getViewRect());
            TransformMatrix transform = transformHelper.transform;

            RectF paintableBoundsF;
            if (paintable != null) {
                paintableBoundsF = new RectF();
                paintable.getBoundsF(paintableBoundsF);
            } else {
                paintableBoundsF = null;
            }

            // Refits the new drawable and resets the zoom to the centered fit.
            boolean updateSuccess = this.updateTransform();

            // When one drawable replaces another, the new bounds are then mapped into the region
            // previously visible, so the on-screen area stays where it was.
            if (updateSuccess && oldDrawable != null && paintable != null) {
                transform.matrix.setRectToRect(paintableBoundsF, viewRect, Matrix.ScaleToFit.CENTER);
                transform.applyChanges();
            }
        }

        // Redraws in every case, including a same-size swap.
        this.invalidate();
    }

    @Override
    public final void setBounds(int left, int bottom, Rect rect) {

        rect.getClass();
        super.setBounds(left, bottom, rect);
        // Refits after every bounds change; it does nothing while the view or overlay has zero
        // size.
        updateTransform();
    }
}
