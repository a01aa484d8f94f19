/*
 * Image view that clips its drawing to a rounded rectangle inside its padding and paints a
 * state-dependent color over the image. The constructor reads either one radius or four corner
 * radii, plus a tint list, from XML. onSizeChanged rebuilds the clip path and sets clipEnabled,
 * and draw applies that clip around everything the view draws. drawableStateChanged resolves the
 * current tint color, and onDraw fills it after the image is drawn. The clip path and the paint
 * come from LazyValue holders read through getClipPath and getPaint.
 */
package com.ralbenex.commont.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.LazyParams;
import unnamed.LazyValue;
import unnamed.StyleableIds2;

public class RoundImageView extends AppCompatImageView {

    public final static int DEFAULT_STATE = 0;

    public float radius;
    /**
     * Eight values in x,y pairs for top-left, top-right, bottom-right and bottom-left, the order
     * Path.addRoundRect expects; null means no per-corner radii.
     */
    public float[] cornerRadii;
    public final LazyValue clipPath;
    public final LazyValue paint;
    /**
     * Resolved tint for the current drawable state; 0 means nothing is painted over the image.
     */
    public int currentTintColor;
    /**
     * Set in onSizeChanged; when false, draw applies no clip.
     */
    public boolean clipEnabled;
    public ColorStateList tintColorStateList;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context,  AttributeSet attrs) {
        super(context, attrs);
        this.clipPath = new LazyValue(new LazyParams((byte) 1), null);
        this.paint = new LazyValue(new LazyParams((byte) 2), null);
        if (attrs != null) {
            TypedArray typeArray = context.obtainStyledAttributes(attrs, StyleableIds2.RoundImageView, 0, 0);

            // Index 3 is the single radius; the per-corner indices are read only when it is zero
            // or less.
            this.radius = typeArray.getDimension(3, 0.0F);
                if (radius <= 0f) {
                    float topLeft = typeArray.getDimension(1, 0.0F);
                    float topRight = typeArray.getDimension(5, 0.0F);
                    float bottomRight = typeArray.getDimension(4, 0.0F);
                    float bottomLeft = typeArray.getDimension(0, 0.0F);
                    float[] radii ;
                    // If all four are zero or less, cornerRadii stays null and the corners stay
                    // square.
                    if (topLeft <= 0.0F && topRight <= 0.0F && bottomRight <= 0.0F && bottomLeft <= 0.0F) {
                    } else {
                        radii = new float[] {
                                topLeft, topLeft,
                                topRight, topRight,
                                bottomRight, bottomRight,
                                bottomLeft, bottomLeft
                        };

                        this.cornerRadii = radii;
                    }
                }

                ColorStateList colorList = null;
                // A selected color of 0 counts as unset. When set, the selected entry comes first
                // because a state list uses its first match, and the empty state set then matches
                // every other state with index 2's color.
                int selectedColor = typeArray.getColor(6, 0);
                if (selectedColor != 0) {
                    int normalColor = typeArray.getColor(2, 0);
                    int[] colors = new int[]{selectedColor, normalColor};
                    int[][] states = new int[][]{{android.R.attr.state_selected}, new int[0]};
                    colorList = new ColorStateList(states, colors);
                }

                // Without a selected color, index 2 is read as a full color state list, which may
                // be null.
                if(colorList == null)  colorList = typeArray.getColorStateList(2);
                this.tintColorStateList = colorList;
                typeArray.recycle();
            }
        }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The reset comes first, or the new shape would be added to the old one.
        this.getClipPath().reset();
        float radius = this.radius;
        float[] cornerRadii = this.cornerRadii;
        if (radius > 0.0f || cornerRadii != null) {
            this.clipEnabled = true;
            // The rectangle lies inside the padding: a 100x100 view with padding 10 on every side
            // clips to (10, 10) through (90, 90).
            RectF bounds = new RectF((float) this.getPaddingStart(), (float) this.getPaddingTop(), (float) (w - this.getPaddingEnd()), (float) (h - this.getPaddingBottom()));
            // Per-corner radii win over the single radius when both are set.
            if (cornerRadii != null) {
                getClipPath().addRoundRect(bounds, cornerRadii, Path.Direction.CCW);
            } else {
                Path path = this.getClipPath();
                float cornerRadius = this.radius;
                path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CCW);
            }
        } else {
            this.clipEnabled = false;
            getClipPath().addRect(0.0f, 0.0f, (float) w, (float) h, Path.Direction.CCW);
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawBackground(canvas, this.clipEnabled);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
         ColorStateList tintList = this.tintColorStateList;
        int color;
        if (tintList != null) {
            // States the list does not cover fall back to its default color.
            color = tintList.getColorForState(this.getDrawableState(), tintList.getDefaultColor());
        } else {
            color = 0;
        }

        this.currentTintColor = color;
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.clipEnabled) {
            canvas.save();
            // The clip covers everything super.draw paints, including onDraw and its tint fill.
            canvas.clipPath(this.getClipPath());
        }

        super.draw(canvas);
        if (this.clipEnabled) {
            // The restore pairs with the save above, so the clip does not reach anything drawn on
            // this canvas after the view.
            canvas.restore();
        }

    }

    // When clipped, the whole canvas is filled; otherwise the view's rectangle is painted.
    public void drawBackground(Canvas canvas, boolean clipped) {
        if (this.currentTintColor != 0) {
            if (clipped) {
                // drawColor fills the whole clip, and the clip set in draw limits the fill to the
                // rounded shape.
                canvas.drawColor(this.currentTintColor);
            } else {
                this.getPaint().setColor(this.currentTintColor);
                Paint backgroundPaint = this.getPaint();
                float width = (float) this.getWidth();
                float height = (float) this.getHeight();
                canvas.drawRect(0.0F, 0.0F, width, height, backgroundPaint);
            }
        }
    }

    public final Path getClipPath() {
         return (Path) clipPath.getValue();
     }

    public final Paint getPaint() {
        return (Paint) paint.getValue();
    }

    public final float getRadius() {
        return this.radius;
    }

    /**
     * Stores the radius only; the clip path picks it up at the next onSizeChanged.
     */
    public final void setRadius(float radius) {
        this.radius = radius;
    }
}
