/*
 * Forwards every Paintable call to a replaceable delegate, so subclasses override only the calls
 * whose behavior they change. Wrappers may nest. getBaseDelegate follows delegate links through
 * any chain of wrappers to the first one that is not a wrapper. setDelegate swaps the target and
 * then notifies subclasses through onDelegateChanged. isOpaque, resize, getBaseDelegate and
 * setDelegate are final, so those calls always reach the delegate unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public abstract class DelegatingDrawableWrapper implements Paintable {
    public Paintable delegate;

    /**
     * Walks delegate links until one is not a wrapper: with A wrapping B wrapping a plain
     * paintable C, it returns C. A null delegate anywhere in the chain ends the walk and returns
     * null.
     */
    public final Paintable getBaseDelegate() {
        Paintable base;
        for(base = this.delegate; base instanceof DelegatingDrawableWrapper; base = ((DelegatingDrawableWrapper)base).delegate) {
        }

        return base;
    }

    @Override
    public int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final boolean isOpaque() {
        return this.delegate.isOpaque();
    }

    @Override
    public Paintable copy() {
        return this.delegate.copy();
    }

    @Override
    public final Paintable resize(int width, int height) {
        return this.delegate.resize(width, height);
    }

    @Override
    public void recycle() {
        this.delegate.recycle();
    }

    @Override
    public void save(Canvas canvas) {
        this.delegate.save(canvas);
    }

    @Override
    public void restore(Canvas canvas) {
        this.delegate.restore(canvas);
    }

    @Override
    public void drawContent(Canvas canvas, Paint paint) {
        this.delegate.drawContent(canvas, paint);
    }

    @Override
    public void drawRect(Canvas canvas, Rect rect, Paint paint) {
        this.delegate.drawRect(canvas, rect, paint);
    }

    @Override
    public void drawSlice(Canvas canvas, Rect source, RectF destination, Paint paint) {
        this.delegate.drawSlice(canvas, source, destination, paint);
    }

    @Override
    public void drawMatrix(Canvas canvas, Matrix matrix, Paint paint) {
        this.delegate.drawMatrix(canvas, matrix, paint);
    }

    /**
     * Called after the field already holds the new delegate, with the old and new values as
     * arguments. The default does nothing.
     */
    public void onDelegateChanged(Paintable oldDelegate, Paintable newDelegate) {
    }

    public final void setDelegate(Paintable newDelegate) {
        Paintable oldDelegate = this.delegate;
        this.delegate = newDelegate;
        this.onDelegateChanged(oldDelegate, newDelegate);
    }

    @Override
    public String toString() {
        String name = this.getClass().getSimpleName();
        // Produces text such as Name12345(base=...). The delegate's own toString fills the
        // brackets, so a chain of wrappers prints as nested names.
        return name + this.hashCode() + "(" + "base=" + this.delegate + ")";
    }
}
