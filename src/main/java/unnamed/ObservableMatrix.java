/*
 * Wraps android.graphics.Matrix so that each overridden mutator first calls notifyWillChange, then
 * runs the platform operation, then calls bumpVersion. bumpVersion increments version and reports
 * onMatrixChanged to the listener. invert is the exception: it notifies and bumps only when the
 * target is this matrix, because inverting into another matrix leaves this one unchanged. getState
 * hands out a BrushSettings built over this matrix and reuses the cached one while its update()
 * yields non-null. setListener adapts a DrawModifier into the TransformableChild listener through
 * DrawModifierListener.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

/**
 * A {@link Matrix} subclass which tracks its own content version and notifies
 * a listener before/after every mutating operation.
 *
 * Version semantics:
 * - We increment version after a mutation.
 */
public class ObservableMatrix extends Matrix {

    /** The current content version. Only ever increases. */
    public long version = Long.MIN_VALUE;

    /** Notified before and after every change of this matrix. */
    @Nullable
    public TransformableChild listener;

    /**
     * Field initializers run after super returns, so a copy still starts with version
     * Long.MIN_VALUE and no listener, whatever values were copied.
     */
    public ObservableMatrix(Matrix matrix) {
        super(matrix);
    }

    /**
     * Starts as the identity matrix, as the platform default constructor gives.
     */
    public ObservableMatrix() {}

    /** Notifies that the matrix is about to be changed. */
    public final void notifyWillChange() {
        // With no listener, mutations still advance version but notify nobody.
        if (listener != null) {
            listener.onMatrixWillChange(this);
        }
    }
    /** Increment version and notify AFTER change done. */
    public final void bumpVersion() {
        // version is incremented before the listener call, so onMatrixChanged already sees the new
        // value. Starting from Long.MIN_VALUE, the first mutation gives Long.MIN_VALUE + 1.
        version++;
        if (listener != null) {
            listener.onMatrixChanged(this);
        }
    }

    /**
     * Last BrushSettings created by getState. It is replaced only when update() on it returns
     * null.
     */
    @Nullable
    public BrushSettings cachedState;

    /**
     * When the cache exists and update() returns non-null, that result is returned but not stored
     * back, so cachedState keeps the older object. A new BrushSettings over this matrix is built
     * and cached only when there is no cache or update() returns null.
     */
    public final BrushSettings getState() {
        BrushSettings cached = cachedState;
        if (cached != null) {
            BrushSettings updated = cached.update();
            if (updated != null) {
                return updated;
            }
        }
        BrushSettings newState = new BrushSettings(this);
        cachedState = newState;
        return newState;
    }

    /**
     * Each call installs a fresh DrawModifierListener and replaces any previous listener. Passing
     * null still installs a non-null wrapper rather than clearing the field.
     */
    public final void setListener(DrawModifier newListener) {
        this.listener = new DrawModifierListener(newListener);
    }

    @Override
    public final boolean invert(@NonNull Matrix other) {
        boolean ret;
        // super.invert(other) writes the inverse into other, so only other == this changes this
        // matrix and needs the notify/bump pair.
        if (other == this) {
            notifyWillChange();
            ret = super.invert(other);
            bumpVersion();
        } else {
            ret = super.invert(other);
        }
        return ret;
    }

    @Override
    public final boolean postConcat(@NonNull Matrix other) {
        // Pattern for every mutator below: notify, mutate, bump. The version moves even when the
        // returned boolean is false, so a new version does not prove the values changed. If the
        // platform call throws, bumpVersion is skipped and the listener sees onMatrixWillChange
        // with no matching onMatrixChanged.
        notifyWillChange();
        boolean ret = super.postConcat(other);
        bumpVersion();
        return ret;
    }

    @Override
    public final boolean postRotate(float degrees) {
        notifyWillChange();
        boolean ret = super.postRotate(degrees);
        bumpVersion();
        return ret;
    }

    @Override
    public final boolean postRotate(float degrees, float px, float py) {
        notifyWillChange();
        boolean ret = super.postRotate(degrees, px, py);
        bumpVersion();
        return ret;
    }

    @Override
    public final boolean postScale(float sx, float sy) {
        notifyWillChange();
        boolean ret = super.postScale(sx, sy);
        bumpVersion();
        return ret;
    }

    @Override
    public final boolean postScale(float sx, float sy, float px, float py) {
        notifyWillChange();
        boolean ret = super.postScale(sx, sy, px, py);
        bumpVersion();
        return ret;
    }

    @Override
    public final boolean postSkew(float kx, float ky) {
        notifyWillChange();
        boolean ret = super.postSkew(kx, ky);
        bumpVersion();
        return ret;
    }

    @Override
    public final boolean postSkew(float kx, float ky, float px, float py) {
        notifyWillChange();
        boolean ret = super.postSkew(kx, ky, px, py);
        bumpVersion();
        return ret;
    }

    @Override
    public final boolean postTranslate(float dx, float dy) {
        notifyWillChange();
        boolean ret = super.postTranslate(dx, dy);
        bumpVersion();
        return ret;
    }

    @Override
    public final boolean preConcat(@NonNull Matrix other) {
        notifyWillChange();
        boolean ret = super.preConcat(other);
        bumpVersion();
        return ret;
    }

    @Override
    public final boolean preRotate(float degrees) {
        notifyWillChange();
        boolean ret = super.preRotate(degrees);
        bumpVersion();
        return ret;
    }

    @Override
    public final boolean preRotate(float degrees, float px, float py) {
        notifyWillChange();
        boolean ret = super.preRotate(degrees, px, py);
        bumpVersion();
        return ret;
    }

    @Override
    public final boolean preScale(float sx, float sy) {
        notifyWillChange();
        boolean ret = super.preScale(sx, sy);
        bumpVersion();
        return ret;
    }

    @Override
    public final boolean preScale(float sx, float sy, float px, float py) {
        notifyWillChange();
        boolean ret = super.preScale(sx, sy, px, py);
        bumpVersion();
        return ret;
    }

    @Override
    public final boolean preSkew(float kx, float ky) {
        notifyWillChange();
        boolean ret = super.preSkew(kx, ky);
        bumpVersion();
        return ret;
    }

    @Override
    public final boolean preSkew(float kx, float ky, float px, float py) {
        notifyWillChange();
        boolean ret = super.preSkew(kx, ky, px, py);
        bumpVersion();
        return ret;
    }

    @Override
    public final boolean preTranslate(float dx, float dy) {
        notifyWillChange();
        boolean ret = super.preTranslate(dx, dy);
        bumpVersion();
        return ret;
    }

    @Override
    public final void reset() {
        notifyWillChange();
        super.reset();
        bumpVersion();
    }

    @Override
    public final void set(@NonNull Matrix other) {
        // set(this) also notifies and bumps, although the values stay the same.
        notifyWillChange();
        super.set(other);
        bumpVersion();
    }

    @Override
    public final boolean setConcat(@NonNull final Matrix a, @NonNull final Matrix b) {
        // a or b may be this matrix itself; the listener is told before the platform reads them.
        notifyWillChange();
        boolean ret = super.setConcat(a, b);
        bumpVersion();
        return ret;
    }

    @Override
    public final boolean setPolyToPoly(@Size(multiple=2) @NonNull final float[] src, final int srcIndex,
                                 @Size(multiple=2) @NonNull final float[] dst, final int dstIndex,
                                 final int pointCount) {
        notifyWillChange();
        boolean ret = super.setPolyToPoly(src, srcIndex, dst, dstIndex, pointCount);
        bumpVersion();
        return ret;
    }

    @Override
    public final boolean setRectToRect(@NonNull RectF src, @NonNull RectF dst, @NonNull final ScaleToFit stf) {
        notifyWillChange();
        boolean ret = super.setRectToRect(src, dst, stf);
        bumpVersion();
        return ret;
    }

    @Override
    public final void setRotate(float degrees) {
        notifyWillChange();
        super.setRotate(degrees);
        bumpVersion();
    }

    @Override
    public final void setRotate(float degrees, float px, float py) {
        notifyWillChange();
        super.setRotate(degrees, px, py);
        bumpVersion();
    }

    @Override
    public final void setScale(float sx, float sy) {
        notifyWillChange();
        super.setScale(sx, sy);
        bumpVersion();
    }

    @Override
    public final void setScale(float sx, float sy, float px, float py) {
        notifyWillChange();
        super.setScale(sx, sy, px, py);
        bumpVersion();
    }

    @Override
    public final void setSinCos(float sinValue, float cosValue) {
        notifyWillChange();
        super.setSinCos(sinValue, cosValue);
        bumpVersion();
    }

    @Override
    public final void setSinCos(float sinValue, float cosValue, float px, float py) {
        notifyWillChange();
        super.setSinCos(sinValue, cosValue, px, py);
        bumpVersion();
    }

    @Override
    public final void setSkew(float kx, float ky) {
        notifyWillChange();
        super.setSkew(kx, ky);
        bumpVersion();
    }

    @Override
    public final void setSkew(float kx, float ky, float px, float py) {
        notifyWillChange();
        super.setSkew(kx, ky, px, py);
        bumpVersion();
    }

    @Override
    public final void setTranslate(float dx, float dy) {
        notifyWillChange();
        super.setTranslate(dx, dy);
        bumpVersion();
    }

    @Override
    public final void setValues(@Size(9) @NonNull final float[] values) {
        // An array shorter than 9 makes the platform throw after notifyWillChange has already run.
        notifyWillChange();
        super.setValues(values);
        bumpVersion();
    }
}
