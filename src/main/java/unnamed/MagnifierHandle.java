/*
 * Positions and scales a square magnifier that sits at a margin on the left or right of a parent
 * and jumps to the opposite side when the pointer enters its enlarged hit area. The constructor
 * builds a 100 dp rounded square with 6 dp corners and a hit area grown by half its size on each
 * side. onTouchMove tests the pointer against that area at the current side and updates anchorX
 * and anchorY. setStrokeWidth derives zoomFactor and scale from the width relative to the lazily
 * created drawable's width.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class MagnifierHandle {
    public float offsetX;
    public float offsetY;
    public float strokeWidth;
    public float zoomFactor;
    public float anchorX;
    public float anchorY;
    public final PointF touchPoint;
    public final LazyValue paintLazy;
    public boolean leftSide;
    public boolean visible;
    public float scale;
    public final MagnifierShape shapeHolder;
    /**
     * Hit area in the magnifier's own coordinates, so callers subtract the magnifier's position
     * from the pointer before testing it.
     */
    public final RectF bounds;
    public final LazyValue drawableLazy;

    public MagnifierHandle(Context context, float radius, long ringColor, long fillColor) {
        // offsetX and offsetY are still 0 here, so the anchor starts at the origin until
        // onTouchMove runs.
        this.anchorX = this.offsetX;
        this.anchorY = this.offsetY;
        this.touchPoint = new PointF();
        this.paintLazy = new LazyValue(new ColorStopSupplier(radius, ringColor, fillColor), null);
        this.leftSide = true;
        this.visible = true;
        this.scale = 1.0F;
        MagnifierShape shape = new MagnifierShape();
        float size = DisplayUnits.dpToPx(context, 100.0F);
        float cornerRadius = DisplayUnits.dpToPx(context, 6.0F);
        RectF rect = (RectF) shape.bounds;

        rect.setEmpty();
        shape.getPath().reset();
        // The rect and path stay empty unless the size is positive, which also gives a zero-size
        // hit area.
        if (!(0.0F >= size) && !(0.0F >= size)) {
            rect.set(0.0F, 0.0F, size, size);
            shape.getPath().addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CCW);
        }

        this.shapeHolder = shape;
        // Hit area: the magnifier rect grown by half its size on every side
        RectF hitArea = new RectF();
        float left = rect.left - rect.width() / 2.0F;
        float top = rect.top - rect.height() / 2.0F;
        float right = rect.right + rect.width() / 2.0F;
        float bottom = rect.bottom + rect.height() / 2.0F;
        hitArea.set(left, top, right, bottom);
        this.bounds = hitArea;
        this.drawableLazy = new LazyValue(new MagnifierIndicator(context, this), null);
    }

    public MagnifierHandle(Context context) {
        // 16 is Compose's Color.Unspecified: no ring or fill colour is given.
        this(context, Float.NaN, 16L, 16L);
    }

    public final Paint getPaint() {
        return (Paint) this.paintLazy.getValue();
    }

    public final Drawable getDrawable() {
        return (Drawable) this.drawableLazy.getValue();
    }

    public final void setStrokeWidth(float width, boolean fixed) {
        if (fixed) {
            // Overwritten below whenever width differs from the stored strokeWidth; it survives
            // only the early return for an unchanged width.
            this.scale = this.strokeWidth / width;
        }
        byte level = LogUtils.getConfig().level;
        byte mode = LogUtils.getConfig().mode;
        if (LogUtils.getConfig().enabled) {
            byte previousLevel;
            byte previousMode;
            synchronized (LogUtils.getConfig()) {
                previousLevel = LogUtils.getConfig().level;
                previousMode = LogUtils.getConfig().mode;
            }
            LogUtils.getConfig().level = level;
            LogUtils.getConfig().mode = mode;
            try {
                LogUtils.debug("Magnifier", "setStrokeWidth: " + width + ", scale: " + this.scale);
            } finally {
                // Restore the logger settings unless someone else changed them meanwhile
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().mode == mode) {
                        LogUtils.getConfig().level = previousLevel;
                        LogUtils.getConfig().mode = previousMode;
                    }
                }
            }
        }
        // An unchanged width skips recomputation, leaving zoomFactor as it was.
        if (this.strokeWidth == width) {
            return;
        }
        this.strokeWidth = width;
        float newScale = 1.0F;
        // A non-positive width, a null drawable or null bounds leaves scale at 1 and zoomFactor
        // unchanged.
        if (!(width <= 0.0F)) {
            Drawable drawable = getDrawable();
            if (drawable != null) {
                Rect drawableBounds = drawable.getBounds();
                if (drawableBounds != null) {
                    int drawableWidth = drawableBounds.width();
                    if (!fixed) {
                        float widthValue = drawableWidth;
                        // For a 200 px drawable, a width of 150 gives zoomFactor 1 and scale 200 /
                        // 150 ≈ 1.33.
                        if (width >= widthValue / 2.0F) {
                            this.zoomFactor = 1.0F;
                            newScale = widthValue / width;
                        } else if (width >= drawableWidth / 4) {
                            float quarter = widthValue / 4.0F;
                            this.zoomFactor = (width - quarter) * 0.75F / quarter + 0.25F;
                            newScale = 4.0F * width / widthValue;
                        } else {
                            // Below a quarter, zoomFactor is pinned at 0.25; width 40 on 200 px
                            // gives scale 200 / 40 / 4 = 1.25.
                            this.zoomFactor = 0.25F;
                            newScale = widthValue / width / 4.0F;
                        }
                    } else {
                        // In fixed mode zoomFactor is the plain ratio and scale stays 1.
                        this.zoomFactor = width / drawableWidth;
                    }
                }
            }
        }
        this.scale = newScale;
    }

    public final void onTouchMove(int parentWidth, float pointerX, float pointerY) {
        this.touchPoint.set(pointerX, pointerY);
        boolean leftSide = this.leftSide;
        float offsetX = this.offsetX;
        MagnifierShape shapeHolder = this.shapeHolder;
        RectF bounds = this.bounds;
        // Move the magnifier to the other side when the pointer reaches it
        if (leftSide) {
            if (bounds.contains(pointerX - offsetX, pointerY - this.offsetY)) {
                this.leftSide = !this.leftSide;
            }
        } else if (bounds.contains(pointerX - (parentWidth - offsetX - ((RectF) shapeHolder.bounds).width()), pointerY - this.offsetY)) {
            this.leftSide = !this.leftSide;
        }

        if (this.leftSide) {
            this.anchorX = this.offsetX;
            this.anchorY = this.offsetY;
            return;
        }
        // With parentWidth 1080, offsetX 20 and a 300 px wide shape, anchorX becomes 760.
        this.anchorX = parentWidth - this.offsetX - ((RectF) this.shapeHolder.bounds).width();
        this.anchorY = this.offsetY;
    }
}
