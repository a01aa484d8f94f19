/*
 * Draws a rounded rectangle as an outline and a fill, each with its own Paint and Path. topEdge
 * supplies the outline gradient and bottomEdge the fill gradient. Changes to bounds, corner radius
 * or border width rebuild both paths through updateShapePaths, so draw only paints the prepared
 * paths. A shadow layer on the fill paint takes its color from a ColorStateList for the current
 * state, and onStateChange reapplies it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * 圆角背景Drawable
 */
public class RoundedShapeDrawable extends Drawable {
    /**
     * Built around this instance in the constructor and returned by getConstantState.
     */
    public final ShapeConstantState constantState;
    /**
     * 轮廓边类
     */
    public final GradientBean topEdge;
    /**
     * 填充边类
     */
    public final GradientBean bottomEdge;
    /**
     * 轮廓绘笔
     */
    public final Paint strokePaint;
    /**
     * 填充绘笔
     */
    public final Paint fillPaint;
    /**
     * 轮廓路径
     */
    public final Path strokePath;
    /**
     * 填充路径
     */
    public final Path fillPath;
    /**
     * 是否可见
     */
    public boolean visible = true;
    /**
     * 是否绘制轮廓
     */
    public boolean dirty = true;
    /**
     * 旋转角度
     */
    public int rotation;
    /**
     * 不透明度
     */
    public short alpha = 255;
    /**
     * 轮廓大小
     */
    public float strokeWidth;
    /**
     * 内部padding
     */
    public float innerPadding;
    /**
     * 四个圆角的半径
     */
    public float cornerRadius;
    /**
     * 阴影大小
     */
    public float shadowRadius;
    /**
     * x 坐标
     */
    public float shadowDx;
    /**
     * y坐标
     */
    public float shadowDy;
    /**
     * 阴影颜色
     */
    public ColorStateList shadowColors;
    public RoundedShapeDrawable() {
        // Create a Paint for the outline rounded rectangle.
        final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // STROKE style makes drawPath trace only the path's edge, at strokeWidth.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(android.graphics.Paint.Join.ROUND);
        // 轮廓
        this.strokePaint = strokePaint;
        // Create another Paint for the filled rounded rectangle.
        final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // The fill paint also carries any shadow layer set by setShadow.
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        // 背景
        this.fillPaint = fillPaint;
        final ResourceFactory4 valueFactory = new ResourceFactory4((byte) 0x13);
        new LazyValue(valueFactory, null);
        this.visible = true;
        this.strokePath = new Path();
        this.fillPath = new Path();
        this.dirty = true;
        final GradientBean drawableStrokeProvider = new GradientBean();
        // Each bean gets this drawable as its change listener.
        drawableStrokeProvider.changeListener = this;
        this.topEdge = drawableStrokeProvider;
        final GradientBean drawableFillStrokeProvider = new GradientBean();
        drawableFillStrokeProvider.changeListener = this;
        this.bottomEdge = drawableFillStrokeProvider;
        this.constantState = new ShapeConstantState(this);
    }

    /**
     * Sets a gradient line for the given rotation in degrees, running through the middle of the
     * box. 0 goes left to right, 90 bottom to top, 180 right to left and 270 top to bottom. Any
     * other angle returns and leaves the bean untouched. For bounds (0,0,100,40) and rotation 90
     * the line runs from (50,40) to (50,0).
     */
    public static void updateEdgeBounds(GradientBean gradientBean, int i, float f, float f2, float f3, float f4) {
        if (i != 0) {
            if (i == 90) {
                f = (f + f3) / 2.0f;
                float temp = f4;
                f4 = f2;
                f2 = temp;
                f3 = f;
            } else if (i == 180) {
                f2 = (f2 + f4) / 2.0f;
                float temp = f3;
                f3 = f;
                f = temp;
                f4 = f2;
            } else if (i != 270) {
                return;
            } else {
                f = (f + f3) / 2.0f;
                f3 = f;
            }
        } else {
            f2 = (f2 + f4) / 2.0f;
            f4 = f2;
        }
        gradientBean.mX0 = f;
        gradientBean.mY0 = f2;
        gradientBean.mX1 = f3;
        gradientBean.mY1 = f4;
        gradientBean.needsUpdate = false;
        gradientBean.setChange(true);
    }

    public final void addRoundRectPath(Path path, float left, float top, float right, float bottom, boolean isStroke) {
        // Reset first, so an early return or a box that is too small leaves an empty path, which
        // draw skips.
        path.reset();
        if (left > right || top > bottom) {
            return;
        }
        // The outline is inset by half the stroke width because a stroke is centered on its path.
        // The fill is inset past the whole stroke plus innerPadding.
        float inset = isStroke ? strokeWidth / 2.0f : strokeWidth + innerPadding;
        float cornerRadius = this.cornerRadius;
        if (!isStroke) {
            // Only the fill radius shrinks. With strokeWidth 4, innerPadding 2 and radius 10 on
            // 0..100 by 0..40, the outline is 2..98 by 2..38 with radius 10, and the fill is 6..94
            // by 6..34 with radius 4.
            cornerRadius -= inset;
        }
        if (cornerRadius < 0.0f) {
            cornerRadius = 0.0f;
        }

        // If the box is no wider or taller than twice the inset, nothing is added.
        if (right - left > inset * 2 && bottom - top > inset * 2)
            path.addRoundRect(left + inset, top + inset, right - inset, bottom - inset, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    /**
     * 设置四个圆角的大小
     */
    public final void setCornerRadius(float radius) {
        if (cornerRadius != radius) {
            cornerRadius = radius;
            // Passing null makes the rebuild use the current bounds.
            updateShapePaths(null);
            invalidateSelf();
        }
    }

    /**
     * 设置阴影相关属性
     */
    public final void setShadow(float radius, float dx, float dy, ColorStateList shadowColors) {
        final int colorForState = shadowColors.getColorForState(getState(), Color.TRANSPARENT);
        // A color that resolves to transparent for the current state returns early. The stored
        // fields and any existing shadow layer then stay as they were.
        if (colorForState == Color.TRANSPARENT) return;
        shadowRadius = radius;
        shadowDx = dx;
        shadowDy = dy;
        this.shadowColors = shadowColors;
        fillPaint.setShadowLayer(radius, dx, dy, colorForState);
        invalidateSelf();
    }

    /**
     * 设置轮廓路径大小
     */
    public final void setBorderWidth(float borderWidth) {
        if (strokeWidth != borderWidth) {
            strokeWidth = borderWidth;
            // The paint width must match strokeWidth, since addRoundRectPath insets the outline by
            // half of it.
            strokePaint.setStrokeWidth(borderWidth);
            updateShapePaths(null);
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) return;
        // The outline is drawn only with a positive width and while dirty is set.
        if (strokeWidth > 0.0f) {
            if (dirty) {
                final Path strokeShape = strokePath;
                if (!strokeShape.isEmpty()) {
                    canvas.drawPath(strokeShape, strokePaint);
                }
            }
        }

        // The fill is drawn after the outline, so it paints over the outline's inner half.
        final Path fillShape = fillPath;
        if (!fillShape.isEmpty()) {
            canvas.drawPath(fillShape, fillPaint);
        }
    }

    public final void updateShapePaths(Rect rect) {
        if (rect == null) rect = getBounds();
        final float minX = rect.left;
        final float minY = rect.top;
        final float maxX = rect.right;
        final float maxY = rect.bottom;

        addRoundRectPath(strokePath, minX, minY, maxX, maxY, true);
        // The outline gradient is always horizontal; only the fill follows rotation.
        updateEdgeBounds(topEdge, 0, minX, minY, maxX, maxY);

        addRoundRectPath(fillPath, minX, minY, maxX, maxY, false);
        updateEdgeBounds(bottomEdge, rotation, minX, minY, maxX, maxY);

        // The gradients are applied after both beans have their new endpoints.
        topEdge.applyTo(strokePaint);
        bottomEdge.applyTo(fillPaint);
    }

    @Override
    public final int getAlpha() {
        return alpha;
    }

    @Override
    public final ColorFilter getColorFilter() {
        return null;
    }

    @Override
    public final ConstantState getConstantState() {
        return constantState;
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final boolean getPadding(Rect padding) {
        return super.getPadding(padding);
    }

    @Override
    public boolean isStateful() {
        // True if any gradient or shadow color list depends on state, so the framework calls
        // onStateChange.
        return (bottomEdge.startColorList != null && bottomEdge.startColorList.isStateful()) ||
                (bottomEdge.endColorList != null && bottomEdge.endColorList.isStateful()) ||
                (topEdge.startColorList != null && topEdge.startColorList.isStateful()) ||
                (topEdge.endColorList != null && topEdge.endColorList.isStateful()) ||
                (shadowColors != null && shadowColors.isStateful());
    }

    @Override
    public final Drawable mutate() {
        // Returns this instance itself, not a copy.
        return this;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Rebuilds with the new bounds passed in, not with getBounds.
        updateShapePaths(bounds);
        invalidateSelf();
    }

    /**
     * 更新状态的时候需要重新设置阴影参数
     */
    @Override
    public boolean onStateChange(int[] state) {
        boolean hasChanged = false;
        if (shadowColors != null) {
            // 重新设置阴影的颜色
            setShadow(shadowRadius, shadowDx, shadowDy, shadowColors);
            hasChanged = true;
        }
        // The non-short-circuit | makes both beans receive the new state even when the first
        // reports a change.
        return bottomEdge.setState(state) | topEdge.setState(state) | hasChanged;
    }

    @Override
    public final void setAlpha(int alpha) {
        if (alpha != this.alpha) {
            // Stored as a short so getAlpha can report the last value set.
            this.alpha = (short) alpha;
            fillPaint.setAlpha(alpha);
            strokePaint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        // A null filter is ignored, so it does not clear a filter set earlier.
        if (!Intrinsics.areEqual(null, cf)) {
            strokePaint.setColorFilter(cf);
            fillPaint.setColorFilter(cf);
            invalidateSelf();
        }
    }
}
