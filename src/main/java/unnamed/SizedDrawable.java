/*
 * Wraps a Drawable and picks one of three behaviours by a mode fixed in the constructor: mode 2
 * keeps float bounds in a RectF and draws the wrapped drawable scaled into them, while modes 0 and
 * 1 hold an android.util.Size that replaces the intrinsic width and height. The size field is a
 * RectF only in mode 2 and a Size otherwise, and each method casts it according to the mode. Only
 * mode 0 has its own toString.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Size;
import androidx.core.graphics.drawable.WrappedDrawable;

public final class SizedDrawable extends WrappedDrawable
{
    public final byte mode;
    public final Object size;

    public SizedDrawable(final Drawable drawable) {
        super(drawable);
        this.mode = 2;
        this.size = new RectF();
    }

    /**
     * Valid only in mode 2, where size is a RectF. The exact floats go to the RectF and
     * super.setBounds gets truncated ints; calling the overridden setBounds instead would copy
     * those ints back and lose the fractions.
     */
    public final void setBoundsF(final float n, final float n2, final float n3, final float n4) {
        ((RectF)this.size).set(n, n2, n3, n4);
        super.setBounds((int)n, (int)n2, (int)n3, (int)n4);
    }

    public final void setCenter(final float n, final float n2) {
        final LogUtils logger = LogUtils.instance;
        final byte scope = LogUtils.getConfig().scope;
        // When logging is off, the method goes straight to recentering.
        if (LogUtils.getConfig().enabled) {
            byte savedScope;
            byte savedLevel;
            synchronized (LogUtils.getConfig()) {
                savedScope = LogUtils.getConfig().scope;
                savedLevel = LogUtils.getConfig().level;
            }
            // log at level 10, then put back the previous scope and level unless they were changed meanwhile
            LogUtils.getConfig().scope = scope;
            LogUtils.getConfig().level = 10;
            try {
                LogUtils.debug("BoundsFDrawable setCenter: cx=" + n + ", cy=" + n2 + ", before boundsF=" + (RectF)this.size);
            }
            catch (Throwable e) {
                synchronized (LogUtils.getConfig()) {
                    final LogUtils currentLogger = LogUtils.instance;
                    if (LogUtils.getConfig().scope == scope && LogUtils.getConfig().level == 10) {
                        LogUtils.getConfig().scope = savedScope;
                        LogUtils.getConfig().level = savedLevel;
                    }
                }
                // The logging failure is rethrown after the config is restored, so the bounds are
                // left where they were.
                throw e;
            }
            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().scope == scope && LogUtils.getConfig().level == 10) {
                    LogUtils.getConfig().scope = savedScope;
                    LogUtils.getConfig().level = savedLevel;
                }
            }
        }
        // Keeps the current float width and height and centres them on the point: a 10 by 6 rect
        // centred on (50, 50) becomes (45, 47, 55, 53).
        this.setBoundsF(n - ((RectF)this.size).width() / 2.0f, n2 - ((RectF)this.size).height() / 2.0f, ((RectF)this.size).width() / 2.0f + n, ((RectF)this.size).height() / 2.0f + n2);
    }

    @Override
    public final void draw(final Canvas canvas) {
        switch (this.mode) {
            case 2: {
                final RectF rectF = (RectF)this.size;
                // Throws NullPointerException for a null canvas before anything is drawn.
                canvas.getClass();
                // With empty int or float bounds there is nothing to map between, so the drawable
                // draws at its int bounds.
                if (!this.getBounds().isEmpty() && !rectF.isEmpty()) {
                    final float n = rectF.left;
                    final Rect bounds = this.getBounds();
                    final float n2 = rectF.top;
                    final Rect bounds2 = this.getBounds();
                    final int save = canvas.save();
                    // Maps the truncated int bounds onto the float rect: bounds (10, 20, 30, 40)
                    // with a RectF of (10.5, 20.25, 30.5, 40.25) give a translation of (0.5, 0.25)
                    // and a scale of 1.
                    canvas.translate(n - bounds.left, n2 - bounds2.top);
                    try {
                        canvas.scale(rectF.width() / this.getBounds().width(), rectF.height() / this.getBounds().height(), this.getBounds().left, this.getBounds().top);
                        super.draw(canvas);
                        return;
                    }
                    finally {
                        // Restores the saved canvas state even when the wrapped draw throws, so
                        // the translation and scale do not carry over to later drawing.
                        canvas.restoreToCount(save);
                    }
                }
                super.draw(canvas);
                return;
            }
            default: {
                super.draw(canvas);
            }
        }
    }

    @Override
    public final int getIntrinsicHeight() {
        // Modes 0 and 1 report the stored Size; mode 2 reports the wrapped drawable's own value.
        // The width method below follows the same rule.
        switch (this.mode) {
            default: {
                return super.getIntrinsicHeight();
            }
            case 1: {
                return ((Size)this.size).getHeight();
            }
            case 0: {
                return ((Size)this.size).getHeight();
            }
        }
    }

    @Override
    public final int getIntrinsicWidth() {
        switch (this.mode) {
            default: {
                return super.getIntrinsicWidth();
            }
            case 1: {
                return ((Size)this.size).getWidth();
            }
            case 0: {
                return ((Size)this.size).getWidth();
            }
        }
    }

    @Override
    public final void setBounds(final int n, final int n2, final int n3, final int n4) {
        switch (this.mode) {
            default: {
                super.setBounds(n, n2, n3, n4);
                return;
            }
            case 2: {
                super.setBounds(n, n2, n3, n4);
                ((RectF)this.size).set(this.getBounds());
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            default: {
                return super.toString();
            }
            case 0: {
                final Size size = (Size)this.size;
                final Drawable drawable = this.drawable;
                final StringBuilder sb = new StringBuilder();
                sb.append("IntrinsicDrawable(intrinsicSize=");
                sb.append(size);
                sb.append(",drawable=");
                sb.append(drawable);
                sb.append(")");
                return sb.toString();
            }
        }
    }

    public SizedDrawable(final Size size, final Drawable drawable) {
        super(drawable);
        this.mode = 1;
        this.size = size;
    }

    public SizedDrawable(final Drawable drawable, final Size size) {
        super(drawable);
        this.mode = 0;
        this.size = size;
    }
}
