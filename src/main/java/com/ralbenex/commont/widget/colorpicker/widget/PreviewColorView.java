/*
 * Shows a color swatch that makes translucency visible: onDraw fills the area black, draws a white
 * triangle over the lower-right half, then paints the current RGBA color over both. The color
 * lives in a lazily created ObservableState, whose RgbaColorModel is changed by the three setters.
 * Each setter records the caller's payload as the state's data, notifies observers, and redraws
 * only when the model reports a change. onSizeChanged builds the triangle and the optional rounded
 * clip path that onDraw then uses, so drawing depends on a prior layout pass.
 */
package com.ralbenex.commont.widget.colorpicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import unnamed.LazyValue;
import unnamed.PreviewColorFactory;
import unnamed.ObservableState;
import unnamed.RgbaColorModel;
import com.zalnero.removal.R;


public final class PreviewColorView extends View{
    /**
     * Created on the first getPaint() call; LazyThreadSafetyMode.NONE does no locking on that
     * first access.
     */
    public final Lazy paint$delegate;

    /**
     * The shared color state; getColorObservable hands out this same instance, so outside code can
     * watch it.
     */
    public final LazyValue observable$delegate;

    public final int backgroundColor;

    public final int triangleColor;

    public final LazyValue trianglePath$delegate;

    public final LazyValue clipPath$delegate;

    /**
     * Zero unless the styleable attribute sets it; a positive value turns on clipping in onDraw,
     * but the clip path is only built in onSizeChanged.
     */
    public float cornerRadius;

    public static final int DEFAULT_STYLE = 0;

    public PreviewColorView(Context context) {
        // Mask 6 has the 2 bit set, so the three-argument constructor ignores the attribute set.
        this(context, null, 6);
    }

    public PreviewColorView(Context context, AttributeSet attributeSet) {
        // Mask 4 leaves the 2 bit clear, so the given attributes are passed on and read.
        this(context, attributeSet, 4);
    }

    public PreviewColorView(Context context, AttributeSet attributeSet, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
        // bit 2 of the mask means the attribute set was not supplied
        if ((defaultsMask & 2) != 0) {
            attributeSet = null;
        }
        this.paint$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreviewColorFactory((byte) 18));
        this.observable$delegate = new LazyValue(new PreviewColorFactory((byte) 19), null);
        this.backgroundColor = Color.BLACK;
        this.triangleColor = Color.WHITE;
        this.trianglePath$delegate = new LazyValue(new PreviewColorFactory((byte) 20), null);
        this.clipPath$delegate = new LazyValue(new PreviewColorFactory((byte) 21), null);
        if (attributeSet != null) {
            // Index 0 of the styleable array is read as a dimension, falling back to the current
            // cornerRadius (0); the TypedArray must be recycled after reading.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.PreviewColorView);
            this.cornerRadius = obtainStyledAttributes.getDimension(0, this.cornerRadius);
            obtainStyledAttributes.recycle();
        }
    }

    public ObservableState getColorObservable() {
        return getObservable();
    }

    /**
     * Components 0, 1 and 2 replace red, green and blue with a value expected in 0-255; 3 takes a
     * percentage for alpha; any other component stores the payload but changes and notifies
     * nothing.
     */
    public final void setColorComponent(int value, int component, Object payload) {
        ObservableState observable = getObservable();
        // The payload is stored before notifying so observers can tell who made the change, as
        // SpectrumView does when it skips its own updates.
        observable.data = payload;
        if (component == 0) {
            RgbaColorModel state = observable.state;
            state.setRgbaColor(Color.argb(state.alpha, value, state.green, state.blue));
            observable.notifyObservers();
        } else if (component == 1) {
            RgbaColorModel state = observable.state;
            state.setRgbaColor(Color.argb(state.alpha, state.red, value, state.blue));
            observable.notifyObservers();
        } else if (component == 2) {
            RgbaColorModel state = observable.state;
            state.setRgbaColor(Color.argb(state.alpha, state.red, state.green, value));
            observable.notifyObservers();
        } else if (component == 3) {
            // alpha comes in as a percentage
            int alpha = value * 255 / 100;
            RgbaColorModel state = observable.state;
            // Example: value 50 gives 50*255/100 = 12750/100 = 127 with integer division.
            state.setRgbaColor(Color.argb(alpha, state.red, state.green, state.blue));
            observable.notifyObservers();
        }
        // Redraw only when the model flags that the color actually changed.
        if (getObservable().state.hasChange) {
            invalidate();
        }
    }

    /**
     * Takes a full ARGB int, so alpha is replaced too.
     */
    public final void setColorValue(int color, Object payload) {
        ObservableState observable = getObservable();
        observable.data = payload;
        observable.state.setRgbaColor(color);
        observable.notifyObservers();
        if (getObservable().state.hasChange) {
            invalidate();
        }
    }

    public final void setRGBColor(int rgb, Object payload) {
        ObservableState observable = getObservable();
        observable.data = payload;
        RgbaColorModel state = observable.state;
        // Keeps the current alpha and takes the low three bytes as red, green and blue; for
        // 0x336699 these are 0x33, 0x66 and 0x99, and any high byte is ignored.
        state.setRgbaColor(Color.argb(state.alpha, rgb >> 16 & 0xff, rgb >> 8 & 0xff, rgb & 0xff));
        observable.notifyObservers();
        if (getObservable().state.hasChange) {
            invalidate();
        }
    }

    private final ObservableState getObservable() {
        return (ObservableState) this.observable$delegate.getValue();
    }

    private final Paint getPaint() {
        return (Paint) this.paint$delegate.getValue();
    }

    private final Path getTrianglePath() {
        return (Path) this.trianglePath$delegate.getValue();
    }

    private final Path getClipPath() {
        return (Path) this.clipPath$delegate.getValue();
    }

    /**
     * Returns the model's RGB-only value, whereas getRGBAColor includes alpha.
     */
    public final int getRGBColor() {
        return getObservable().state.rgbColor;
    }

    public final int getRGBAColor() {
        return getObservable().state.getRgbaColor();
    }

    /**
     * With rounded corners, save, clip and restore are paired so the clip does not leak into later
     * drawing.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = this.cornerRadius;
        boolean hasCorners = radius > 0.0f;
        if (hasCorners) {
            canvas.save();
            canvas.clipPath(getClipPath());
        }
        canvas.drawColor(this.backgroundColor);
        getPaint().setColor(this.triangleColor);
        canvas.drawPath(getTrianglePath(), getPaint());
        // Drawn last over the black and white halves: an opaque color hides them, while a
        // translucent one blends differently over each half.
        canvas.drawColor(getObservable().state.getRgbaColor());
        if (hasCorners) {
            canvas.restore();
        }
    }

    /**
     * Rebuilds both paths from the padded bounds; a later change to cornerRadius has no clip path
     * until the next size change.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        RectF rectF = new RectF(getPaddingStart(), getPaddingTop(), w - getPaddingEnd(), h - getPaddingBottom());
        float radius = this.cornerRadius;
        boolean hasCorners = radius > 0.0f;
        if (hasCorners) {
            getClipPath().reset();
            getClipPath().addRoundRect(rectF, radius, radius, Path.Direction.CCW);
        }
        getTrianglePath().reset();
        // Corners top-right, bottom-right, bottom-left; for a 100x100 view without padding:
        // (100,0), (100,100), (0,100).
        getTrianglePath().moveTo(rectF.right, rectF.top);
        getTrianglePath().lineTo(rectF.right, rectF.bottom);
        getTrianglePath().lineTo(rectF.left, rectF.bottom);
        getTrianglePath().close();
    }
}
