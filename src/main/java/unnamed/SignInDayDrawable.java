/*
 * Draws one sign-in day cell: a rounded box that is filled and, when checked, outlined, with a day
 * label, a line under it and an icon below. onBoundsChange works out the box, label position, line
 * ends and icon bounds from the given rect. drawContent only reads these cached values, so the
 * layout follows the latest bounds. A single lazily created TextPaint is reused for every shape,
 * so each drawing step first sets the paint properties it needs. When there are no bounds,
 * animateToggle flips the checked state at once; otherwise it starts the lazy animation and
 * schedules the lazy runnable.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.animation.Transformation;

import com.zalnero.removal.R;

import java.util.Arrays;

public final class SignInDayDrawable extends Drawable {
    /**
     * Created on the first getAnimation call; animateToggle centres it on the bounds and starts
     * it.
     */
    public final LazyValue animationLazy;
    public int alpha;
    public final PointF lineStart;
    public final int strokeColor;
    public final int fillColorOn;
    public final Context context;
    public final float padding;
    /**
     * Set in setChecked from a stored per-day bit; it makes getIconDrawable return the video icon
     * instead of the checkmark.
     */
    public boolean videoUnlocked;
    public final LazyValue matrixLazy;
    public final float cornerRadius;
    public final LazyValue textPaintLazy;
    public final LazyValue runnableLazy;
    public final int textColorOn;
    public final String dayLabel;
    public final Rect textBounds;
    /**
     * Callback passed to animateToggle; the no-bounds path invokes it once and then clears it.
     */
    public Function0 completion;
    public boolean checked;
    public final int fillColorOff;
    /**
     * When true, draw wraps drawContent in the matrix of the Transformation held by matrixLazy.
     */
    public boolean transformed;
    public final LazyValue checkmarkLazy;
    public final LazyValue checkIconLazy;
    public float textX;
    public float textY;
    public final PointF lineEnd;
    public final float textSize;
    public final int lineColor;
    public final LazyValue videoIconLazy;
    public final float lineStrokeWidth;
    public boolean animating;
    public final LazyValue dayIconLazy;
    public final float strokeWidth;
    public final int textColorOff;
    public final RectF bounds;
    /**
     * Day number. Day 7 always draws the check icon, and the number is also the bit index tested
     * in the VIDEO_CHECK_IN_DAYS mask.
     */
    public final int day;

    public SignInDayDrawable(Context context, int i) {
        super();
        this.context = context;
        this.day = i;
        this.animationLazy = new LazyValue(new DrawableFactory(this, (byte) 0), null);
        this.matrixLazy = new LazyValue(new SignInObjectFactory((byte) 3), null);
        this.runnableLazy = new LazyValue(new DrawableFactory(this, (byte) 1), null);
        Object label;
        // getString can throw, for example when the resource or its format argument fails. The
        // failure is kept as a Result.Failure so that the fallback below replaces it.
        try {
            label = this.context.getString(R.string.sign_in_day, Integer.valueOf(i));
        } catch (Throwable th) {
            label = ResultKt.createFailure(th);
        }
        String fallback = String.format("DAY%d", Arrays.copyOf(new Object[]{Integer.valueOf(this.day)}, 1));
        if (label instanceof Result.Failure) {
            label = fallback;
        }
        this.dayLabel = (String) label;
        this.bounds = new RectF();
        this.textBounds = new Rect();
        this.lineStart = new PointF();
        this.lineEnd = new PointF();
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, Integer.valueOf(12).floatValue(), this.context.getResources().getDisplayMetrics());
        // Sizes are given in dp and converted once: at density 2, 8dp gives a 16px radius and
        // padding, and 1.5dp gives a 3px outline.
        this.cornerRadius = dpToPx(Integer.valueOf(8));
        this.strokeWidth = dpToPx(1.5d);
        this.lineStrokeWidth = dpToPx((Number) 1);
        this.padding = dpToPx(Integer.valueOf(8));
        this.fillColorOff = Color.parseColor("#FFF2F2F2");
        this.fillColorOn = Color.parseColor("#FFFCEE86");
        this.strokeColor = Color.parseColor("#FFF5A623");
        this.textColorOff = Color.parseColor("#FF999999");
        this.textColorOn = Color.parseColor("#FF333333");
        // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
        this.lineColor = -1;
        this.checkIconLazy = new LazyValue(new DrawableFactory(this, (byte) 2), null);
        this.dayIconLazy = new LazyValue(new DrawableFactory(this, (byte) 3), null);
        this.videoIconLazy = new LazyValue(new DrawableFactory(this, (byte) 4), null);
        this.checkmarkLazy = new LazyValue(new DrawableFactory(this, (byte) 5), null);
        this.textPaintLazy = new LazyValue(new SignInObjectFactory((byte) 4), null);
        this.alpha = 255;
    }

    public final float dpToPx(Number number) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, number.floatValue(), this.context.getResources().getDisplayMetrics());
    }

    public final TextPaint getTextPaint() {
        return (TextPaint) this.textPaintLazy.getValue();
    }

    public final AnimationSource getAnimation() {
        return (AnimationSource) this.animationLazy.getValue();
    }

    // Returns the icon for the checked state; an icon without bounds takes them from the other one.
    public final Drawable getIconDrawable() {
        Drawable drawable;
        if (this.videoUnlocked) {
            Drawable drawable2 = (Drawable) this.videoIconLazy.getValue();
            if (drawable2 != null) {
                Rect bounds = drawable2.getBounds();
                // The video icon takes the checkmark's bounds only while its own are empty.
                // onBoundsChange sets bounds only on the icon that is current at that time, so the
                // other icon may still be unset.
                if (bounds != null && bounds.isEmpty()) {
                    Drawable drawable3 = (Drawable) this.checkmarkLazy.getValue();
                    if (drawable3 != null) {
                        Rect bounds2 = drawable3.getBounds();
                        if (bounds2 != null && (drawable = (Drawable) this.videoIconLazy.getValue()) != null) {
                            drawable.setBounds(bounds2);
                        }
                    }
                }
            }
            return (Drawable) this.videoIconLazy.getValue();
        }
        Drawable drawable4 = (Drawable) this.checkmarkLazy.getValue();
        if (drawable4 != null) {
            Rect bounds3 = drawable4.getBounds();
            // The same borrowing in the other direction, for when videoUnlocked was true at layout
            // time and the checkmark was never laid out.
            if (bounds3 != null && bounds3.isEmpty()) {
                Drawable drawable5 = (Drawable) this.videoIconLazy.getValue();
                if (drawable5 != null) {
                    Rect bounds4 = drawable5.getBounds();
                    if (bounds4 != null) {
                        Drawable drawable6 = (Drawable) this.checkmarkLazy.getValue();
                        if (drawable6 != null) {
                            drawable6.setBounds(bounds4);
                        }
                    }
                }
            }
        }
        return (Drawable) this.checkmarkLazy.getValue();
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.transformed) {
            Matrix matrix = ((Transformation) this.matrixLazy.getValue()).getMatrix();
            // Restoring to the saved count in finally stops the concatenated matrix from leaking
            // into later drawing on this canvas, even if drawContent throws.
            int i = canvas.save();
            canvas.concat(matrix);
            try {
                drawContent(canvas);
            } finally {
                canvas.restoreToCount(i);
            }
            return;
        }
        drawContent(canvas);
    }

    // Scales the paint's alpha by the drawable's alpha.
    public final void applyAlpha() {
        TextPaint paint = getTextPaint();
        int paintAlpha = getTextPaint().getAlpha();
        int i = this.alpha;
        // (a + (a >>> 7)) maps 0..255 onto 0..256, so the shift by 8 divides by 256. Alpha 255
        // becomes 256 and keeps a paint alpha of 200 at 200; alpha 128 becomes 129 and turns 200
        // into 100.
        paint.setAlpha((((i >>> 7) + i) * paintAlpha) >>> 8);
    }

    public final void drawContent(Canvas canvas) {
        getTextPaint().setColor(this.checked ? this.fillColorOn : this.fillColorOff);
        // applyAlpha must come after setColor, which resets the paint alpha to the color's own.
        // Without that reset, each call would scale the previous result again.
        applyAlpha();
        getTextPaint().setStyle(Paint.Style.FILL);
        RectF rectF = this.bounds;
        float radius = this.cornerRadius;
        canvas.drawRoundRect(rectF, radius, radius, getTextPaint());
        // Checked cells get an outline on top of the fill. The bounds were inset by half its width
        // so the outline stays inside the rect.
        if (this.checked) {
            getTextPaint().setColor(this.strokeColor);
            applyAlpha();
            getTextPaint().setStyle(Paint.Style.STROKE);
            getTextPaint().setStrokeWidth(this.strokeWidth);
            RectF rectF2 = this.bounds;
            float radius2 = this.cornerRadius;
            canvas.drawRoundRect(rectF2, radius2, radius2, getTextPaint());
        }
        getTextPaint().setColor(this.checked ? this.textColorOn : this.textColorOff);
        applyAlpha();
        getTextPaint().setStyle(Paint.Style.FILL);
        // The width is reset to 0 because the shared paint may still hold the outline width from
        // the checked branch.
        getTextPaint().setStrokeWidth(0.0f);
        getTextPaint().setTextSize(this.textSize);
        canvas.drawText(this.dayLabel, this.textX, this.textY, getTextPaint());
        getTextPaint().setColor(this.lineColor);
        applyAlpha();
        getTextPaint().setStyle(Paint.Style.STROKE);
        getTextPaint().setStrokeWidth(this.lineStrokeWidth);
        canvas.drawLine(this.lineStart.x, this.lineStart.y, this.lineEnd.x, this.lineEnd.y, getTextPaint());
        // Day 7 draws only the check icon, whatever the state. Other days draw the state icon when
        // checked and the day icon otherwise.
        if (this.day == 7) {
            Drawable drawable2 = (Drawable) this.checkIconLazy.getValue();
            if (drawable2 != null) {
                drawable2.draw(canvas);
                return;
            }
            return;
        }
        if (this.checked) {
            Drawable iconDrawable = getIconDrawable();
            if (iconDrawable != null) {
                iconDrawable.draw(canvas);
                return;
            }
            return;
        }
        Drawable drawable3 = (Drawable) this.dayIconLazy.getValue();
        if (drawable3 != null) {
            drawable3.draw(canvas);
        }
    }

    public final void setChecked(Function0 function0, boolean z) {
        if (this.checked == z) {
            return;
        }
        if (z) {
            // Tests bit day of the stored mask: a mask of 8 (binary 1000) with day 3 sets
            // videoUnlocked. Unchecking leaves the flag as it was.
            this.videoUnlocked = (AdConfigStore.INSTANCE.getMmkv().getInt("VIDEO_CHECK_IN_DAYS", 0) & (1 << this.day)) != 0;
        }
        animateToggle(function0);
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the cell has rounded corners and alpha.
        return -3;
    }

    // Toggles at once while the drawable has no bounds, otherwise through the animation.
    public final void animateToggle(Function0 function0) {
        this.completion = function0;
        // With empty bounds there is nothing to animate, so the state flips and the completion
        // runs synchronously.
        if (getBounds().isEmpty()) {
            this.checked = !this.checked;
            Function0 function02 = this.completion;
            if (function02 != null) {
                function02.invoke();
            }
            this.completion = null;
            invalidateSelf();
        } else {
            this.animating = true;
            getAnimation().setCenter(getBounds().exactCenterX(), getBounds().exactCenterY());
            getAnimation().start();
            // Unscheduling first keeps a single pending instance of the runnable when toggles come
            // in quickly.
            unscheduleSelf((Runnable) this.runnableLazy.getValue());
            scheduleSelf((Runnable) this.runnableLazy.getValue(), 0L);
        }
        invalidateSelf();
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        this.bounds.set(rect);
        // Insetting by half the stroke keeps the centred outline inside the rect: a 3px stroke
        // gives a 1.5px inset.
        this.bounds.inset(this.strokeWidth / 2.0f, this.strokeWidth / 2.0f);
        getTextPaint().setStyle(Paint.Style.FILL);
        getTextPaint().setStrokeWidth(0.0f);
        getTextPaint().setTextSize(this.textSize);
        TextPaint paint = getTextPaint();
        String str = this.dayLabel;
        paint.getTextBounds(str, 0, str.length(), this.textBounds);
        // Centres the measured text and removes its left bearing: rect left 0, width 200, text
        // width 60 and bounds left 2 give textX 68. textY puts the glyph top 8dp below the rect
        // top, because textBounds.top is negative.
        this.textX = (rect.left + ((rect.width() - this.textBounds.width()) / 2.0f)) - this.textBounds.left;
        this.textY = (rect.top + dpToPx((Number) 8)) - this.textBounds.top;
        this.lineStart.x = rect.left + this.padding;
        this.lineStart.y = this.textY + dpToPx((Number) 5);
        this.lineEnd.x = rect.right - this.padding;
        this.lineEnd.y = this.lineStart.y;
        // The icon square runs from 4dp below the line to 4dp above the bottom and is centred
        // horizontally. With an odd height of 61, i / 2 is 30, so the width is 60.
        int top = MathKt.roundToInt(this.lineStart.y + dpToPx((Number) 4));
        int bottom = MathKt.roundToInt(rect.bottom - dpToPx((Number) 4));
        int i = bottom - top;
        int left = rect.centerX() - (i / 2);
        int right = rect.centerX() + (i / 2);
        Drawable drawable = (Drawable) this.checkIconLazy.getValue();
        if (drawable != null) {
            drawable.setBounds(left, top, right, bottom);
        }
        // Only the icon that is current now gets these bounds; getIconDrawable later copies them
        // to the other one.
        Drawable iconDrawable = getIconDrawable();
        if (iconDrawable != null) {
            iconDrawable.setBounds(left, top, right, bottom);
        }
        // The day icon is inset by 15.5/62 of the side on each edge: a side of 62 gives an inset
        // of 16 (15.5 rounded up), leaving a 30px icon.
        int inset = MathKt.roundToInt((i * 15.5f) / 62.0f);
        Drawable drawable2 = (Drawable) this.dayIconLazy.getValue();
        if (drawable2 != null) {
            drawable2.setBounds(left + inset, top + inset, right - inset, bottom - inset);
        }
    }

    @Override
    public final void setAlpha(int i) {
        this.alpha = i;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // This affects every shape drawn with the shared paint, but not the icon drawables.
        getTextPaint().setColorFilter(colorFilter);
    }
}
