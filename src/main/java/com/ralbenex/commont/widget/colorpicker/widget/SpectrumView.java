/*
 * Displays a color spectrum bitmap, lets the user pick a pixel color by touch, and draws a marker
 * (SeekBarThumb) at the picked point. onSizeChanged sets clipRect to the padded content area,
 * builds the rounded clip path, and asks renderBitmap to start a SpectrumBitmapTask job in
 * GlobalScope. Attaching restarts rendering, and detaching cancels the job and recycles the
 * bitmap. As a ColorObserver it moves the marker to colors set elsewhere, mapping hue, saturation
 * and value onto the spectrum. Touch gestures are reported to the Listener4 through onSuccess on
 * down, onValueChanged on each new color and onFailure on up or cancel.
 */
package com.ralbenex.commont.widget.colorpicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Observable;

import kotlin.ranges.RangesKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import unnamed.SeekBarThumb;
import unnamed.SpectrumMarkerFactory;
import unnamed.ColorObserver;
import kotlinx.coroutines.CoroutineScope;
import unnamed.LazyValue;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.math.MathKt;
import unnamed.Listener4;
import unnamed.SpectrumFactory;
import unnamed.ObservableState;
import unnamed.ResourceFactory4;
import unnamed.RgbaColorModel;
import unnamed.SpectrumBitmapTask;
import unnamed.StyleableIds2;

public final class SpectrumView extends View implements ColorObserver {
    /**
     * Marker built lazily from the context; it holds x, y, color and a visible flag.
     */
    public final LazyValue circularRng$delegate;

    public final Lazy clipPath$delegate;

    /**
     * Padded content area, empty until the first onSizeChanged with a positive size; setColor and
     * onAttachedToWindow check this emptiness.
     */
    public final Lazy clipRect$delegate;

    public final Lazy paint$delegate;

    /**
     * Null or recycled means onDraw draws nothing and pickColorAt cannot read colors.
     */
    public Bitmap bitmap;

    /**
     * With bitmapHeight, the last size requested from renderBitmap, compared there to skip repeat
     * requests.
     */
    public int bitmapWidth;

    public int bitmapHeight;

    public float cornerRadius;

    public Listener4 colorChangeListener;

    public Job renderJob;

    /**
     * Last color marked or picked, starting at 0; repeats of it are skipped by setColor and
     * pickColorAt.
     */
    public int lastColor;

    public static final int DEFAULT_STYLE = 0;

    public SpectrumView(Context context) {
        this(context, null, 6);
    }

    public SpectrumView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public SpectrumView(Context context, AttributeSet attributeSet, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
        // bit 2 of the mask means the attribute set was not supplied
        if ((defaultsMask & 2) != 0) {
            attributeSet = null;
        }
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        this.clipPath$delegate = LazyKt.lazy(lazyMode, new SpectrumFactory((byte) 28));
        this.clipRect$delegate = LazyKt.lazy(lazyMode, new SpectrumFactory((byte) 29));
        this.paint$delegate = LazyKt.lazy(lazyMode, new ResourceFactory4((byte) 0));
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds2.spectrumViewAttrs);
            this.cornerRadius = obtainStyledAttributes.getDimension(0, this.cornerRadius);
            obtainStyledAttributes.recycle();
        }
        this.circularRng$delegate = new LazyValue(new SpectrumMarkerFactory(context), null);
    }

    public final Listener4 getOnColorChangeListener() {
        return this.colorChangeListener;
    }

    public final void setOnColorChangeListener(Listener4 onColorChangeListener) {
        this.colorChangeListener = onColorChangeListener;
    }

    private final SeekBarThumb getCircularRng() {
        return (SeekBarThumb) this.circularRng$delegate.getValue();
    }

    private final Path getClipPath() {
        return (Path) this.clipPath$delegate.getValue();
    }

    private final Rect getClipRect() {
        return (Rect) this.clipRect$delegate.getValue();
    }

    private final Paint getPaint() {
        return (Paint) this.paint$delegate.getValue();
    }

    @Override
    public void update(Observable observable, Object arg) {
        ColorObserver.super.update(observable, arg);
    }

    /**
     * When the state's changed flag is clear, the marker is moved to the state's RGB color; when
     * it is set, a visible marker is hidden instead.
     */
    @Override
    public final void onColorChanged(ObservableState receiver, RgbaColorModel state) {
        // ignore changes this view triggered itself
        if (receiver.data == this) {
            return;
        }
        if (!receiver.changed) {
            setColor(state.rgbColor);
        } else if (getCircularRng().visible) {
            getCircularRng().visible = false;
            invalidate();
        }
    }

    /**
     * A repeat of lastColor only re-shows a hidden marker, and only when saturation or value is 1.
     * A new color is placed by hue on the y axis: full-value colors fall in the left half by
     * saturation, and full-saturation colors in the right half by darkness.
     */
    public final void setColor(int color) {
        if (color == this.lastColor) {
            if (getCircularRng().visible) {
                return;
            }
            float[] lastHsv = new float[3];
            Color.colorToHSV(color, lastHsv);
            // Colors with both saturation and value below 1 have no spot on the spectrum, so a
            // hidden marker stays hidden.
            if (lastHsv[1] < 1.0f && lastHsv[2] < 1.0f) {
                return;
            }
            getCircularRng().visible = true;
            invalidate();
            return;
        }
        // Before layout there is nowhere to put the marker; returning before lastColor is set lets
        // a later call retry.
        if (getClipRect().isEmpty()) {
            return;
        }
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        if (hsv[1] < 1.0f && hsv[2] == 1.0f) {
            // Example: width 200, height 360, hue 180, saturation 0.5 gives x = left + 50 and y =
            // top + 180.
            getCircularRng().x = getClipRect().left + (getClipRect().width() * (hsv[1] / 2));
            getCircularRng().y = getClipRect().top + (getClipRect().height() * (hsv[0] / 360));
            getCircularRng().visible = true;
        } else if (hsv[1] == 1.0f && hsv[2] <= 1.0f) {
            // Example: width 200, saturation 1, value 0.5 gives x = left + 100 + 50 = left + 150.
            getCircularRng().x = getClipRect().left + (getClipRect().width() / 2) + ((getClipRect().width() * (1.0f - hsv[2])) / 2.0f);
            getCircularRng().y = getClipRect().top + (getClipRect().height() * (hsv[0] / 360));
            getCircularRng().visible = true;
        } else {
            getCircularRng().visible = false;
        }
        this.lastColor = color;
        getCircularRng().color = color;
        invalidate();
    }

    /**
     * Nothing, not even the marker, is drawn until a usable bitmap exists.
     */
    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = this.bitmap;
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        float radius = this.cornerRadius;
        boolean hasCorners = radius > 0.0f;
        if (hasCorners) {
            canvas.save();
            canvas.clipPath(getClipPath());
        }
        // A null source rect scales the whole bitmap into clipRect, which matters when
        // renderBitmap shrank it.
        canvas.drawBitmap(bitmap, null, getClipRect(), null);
        if (hasCorners) {
            canvas.restore();
        }
        // Drawn after restore, so the marker is not cut off by the rounded corners.
        getCircularRng().draw(canvas, getPaint());
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Despite their names, paddingStart holds the content width and paddingTop the content
        // height.
        int paddingStart = (w - getPaddingStart()) - getPaddingEnd();
        int paddingTop = (h - getPaddingTop()) - getPaddingBottom();
        // A size with no content area keeps the previous clipRect and bitmap.
        if (paddingStart <= 0 || paddingTop <= 0) {
            return;
        }
        getClipRect().set(getPaddingStart(), getPaddingTop(), getPaddingStart() + paddingStart, getPaddingTop() + paddingTop);
        float radius = this.cornerRadius;
        boolean hasCorners = radius > 0.0f;
        if (hasCorners) {
            getClipPath().reset();
            getClipPath().addRoundRect(new RectF(getClipRect()), radius, radius, Path.Direction.CCW);
        }
        renderBitmap(paddingStart, paddingTop, GlobalScope.INSTANCE);
    }

    /**
     * A down outside clipRect returns false, which makes the view decline the rest of that
     * gesture.
     */
    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        int actionMasked = event.getActionMasked();
        // Cancel ends the gesture like up without a pick; any other action falls through and
        // returns true.
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            // Move picks and redraws only when the color changed; cancel just reports onFailure.
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked == MotionEvent.ACTION_MOVE && pickColorAt(x, y)) {
                    invalidate();
                    return true;
                }
                Listener4 listener = this.colorChangeListener;
                if (actionMasked == MotionEvent.ACTION_CANCEL && listener != null) {
                    listener.onFailure(null);
                }
            } else {
                // Up picks a final color, hides the marker if the finger ended left of or right of
                // the spectrum, and reports onFailure.
                performClick();
                pickColorAt(x, y);
                if (x <= getClipRect().left || x > getClipRect().right) {
                    getCircularRng().visible = false;
                }
                invalidate();
                Listener4 listener = this.colorChangeListener;
                if (listener != null) {
                    listener.onFailure(null);
                    return true;
                }
            }
        } else {
            if (!getClipRect().contains((int) x, (int) y)) {
                return false;
            }
            Listener4 listener = this.colorChangeListener;
            if (listener != null) {
                listener.onSuccess(null);
            }
            if (pickColorAt(x, y)) {
                invalidate();
            }
        }
        return true;
    }

    /**
     * The marker follows the clamped point even when no color is picked, and it hides only when x
     * overshoots a side by more than 5 pixels; vertical overshoot is clamped only.
     */
    public final boolean pickColorAt(float x, float y) {
        float clampedX = RangesKt.coerceIn(x, getClipRect().left, getClipRect().right);
        float clampedY = RangesKt.coerceIn(y, getClipRect().top, getClipRect().bottom);
        if (getClipRect().left - x > 5.0f) {
            getCircularRng().visible = false;
        } else if (x - getClipRect().right > 5.0f) {
            getCircularRng().visible = false;
        } else {
            getCircularRng().visible = true;
        }
        SeekBarThumb circularRng = getCircularRng();
        circularRng.x = clampedX;
        circularRng.y = clampedY;
        Bitmap bitmap = this.bitmap;
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        // Maps view coordinates to bitmap pixels: with clipRect width 400 and bitmap width 200, an
        // offset of 100 gives 0.25*200 = 50; the right edge maps to 200, which the clamp below
        // turns into 199.
        int pixelX = MathKt.roundToInt(((clampedX - getClipRect().left) / getClipRect().width()) * bitmap.getWidth());
        int pixelY = MathKt.roundToInt(((clampedY - getClipRect().top) / getClipRect().height()) * bitmap.getHeight());
        int pixel = bitmap.getPixel(RangesKt.coerceIn(pixelX, 0, bitmap.getWidth() - 1), RangesKt.coerceIn(pixelY, 0, bitmap.getHeight() - 1));
        // Returns false for an unchanged color, so callers skip the redraw and the listener is not
        // told again.
        if (pixel == this.lastColor) {
            return false;
        }
        this.lastColor = pixel;
        getCircularRng().color = pixel;
        Listener4 listener = this.colorChangeListener;
        if (listener == null) {
            return true;
        }
        // Passes this view as the second argument alongside the new color.
        listener.onValueChanged(pixel, this);
        return true;
    }

    /**
     * Area above the cap is scaled by sqrt(cap/area) on both sides, keeping the aspect ratio:
     * 3000x2000 scales by about 0.588 to 1763x1175.
     */
    public final void renderBitmap(int targetWidth, int targetHeight, CoroutineScope coroutineScope4) {
        int pixelCount = targetWidth * targetHeight;
        // cap the spectrum bitmap at 1920x1080 pixels
        if (pixelCount > 2073600) {
            float scale = (float) Math.sqrt(2.0736E06F / pixelCount);
            targetWidth = (int) (targetWidth * scale);
            targetHeight = (int) (targetHeight * scale);
        }
        if (targetWidth <= 0 || targetHeight <= 0) {
            return;
        }
        Job job = this.renderJob;
        if (job != null) {
            // An existing job for the same size makes the request a repeat; a new size cancels the
            // old job first.
            if (targetWidth == this.bitmapWidth && targetHeight == this.bitmapHeight) {
                return;
            } else {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
        }
        this.bitmapWidth = targetWidth;
        this.bitmapHeight = targetHeight;
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            // A live bitmap of the right size is kept; any other is recycled before a new render
            // starts.
            if (bitmap.getWidth() == targetWidth && bitmap.getHeight() == targetHeight && !bitmap.isRecycled()) {
                return;
            } else {
                bitmap.recycle();
            }
        }
        this.renderJob = new SpectrumBitmapTask(targetWidth, targetHeight, this).start(coroutineScope4);
    }

    /**
     * After a detach the job is null and the bitmap recycled, so this call always starts a fresh
     * render when a layout exists.
     */
    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!getClipRect().isEmpty()) {
            renderBitmap(getClipRect().width(), getClipRect().height(), GlobalScope.INSTANCE);
        }
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nulling the job makes the next renderBitmap call skip the same-size shortcut.
        Job job = this.renderJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
            this.renderJob = null;
        }
        // The recycled bitmap stays in the field, and the isRecycled checks in onDraw and
        // pickColorAt guard against using it.
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return;
        }
        bitmap.recycle();
    }
}
