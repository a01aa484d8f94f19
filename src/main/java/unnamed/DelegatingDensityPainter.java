/*
 * Paints a lazily obtained BubbleDrawable into a draw scope and forwards every density and unit
 * conversion to the wrapped converter. The drawable comes from drawableState when it is first
 * needed. draw reads invalidationState before painting, and invalidateDrawable writes to that
 * state when the held drawable asks to be redrawn, which ties drawable invalidation to redraws of
 * this painter. The scheduling callbacks only check their arguments for null.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

import android.graphics.drawable.Drawable;
import androidx.compose.runtime.MutableState;

public final class DelegatingDensityPainter implements DensityConverter, CanvasDrawer, Drawable.Callback {
    public final DensityConverter delegate;
    public final LazyValue drawableState;
    public final MutableState invalidationState;

    public DelegatingDensityPainter(DensityConverter delegate) {
        this.delegate = delegate;
        // The provider is built with this instance after delegate is assigned, and drawableState
        // wraps it; draw and invalidateDrawable both read the drawable through drawableState.
        FixDataProvider provider = new FixDataProvider(this, (byte) 9);
        drawableState = new LazyValue(provider, null);
        // The state holds Unit under the policy ListFactory.h, so its value carries no data and
        // only the reads and writes of it matter.
        invalidationState = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, ListFactory.h);
    }

    @Override
    public final long packedPxToDp(long packedPx) {
        return delegate.packedPxToDp(packedPx);
    }

    @Override
    public final float spToDpValue(long sp) {
        return delegate.spToDpValue(sp);
    }

    @Override
    public final long pxIntToSp(int px) {
        return delegate.pxIntToSp(px);
    }

    @Override
    public final long dpToPackedSp(float dp) {
        return delegate.dpToPackedSp(dp);
    }

    @Override
    public final float pxIntToDp(int px) {
        return delegate.pxIntToDp(px);
    }

    @Override
    public final float pxToDp(float px) {
        return delegate.pxToDp(px);
    }

    @Override
    public final void draw(ActionCallback scope) {
        // reading the state subscribes this draw to drawable invalidations
        invalidationState.getValue();
        DelegatingDrawScope delegatingScope = (DelegatingDrawScope) scope;
        // The canvas comes from the scope's current modifier and is adapted by CanvasHelper.a
        // before the drawable paints on it; onAction runs only after painting.
        CanvasOperations canvas = delegatingScope.delegate.currentModifier.p();
        ((BubbleDrawable) drawableState.getValue()).draw(CanvasHelper.a(canvas));
        delegatingScope.onAction();
    }

    @Override
    public final float getDensity() {
        return delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return delegate.getFontScale();
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        // Calling getClass on the argument throws NullPointerException for null, so it works as a
        // non-null check.
        drawable.getClass();
        // Only the drawable held by drawableState causes a state write; any other drawable using
        // this callback is ignored.
        if (drawable.equals((BubbleDrawable) drawableState.getValue())) {
            invalidationState.setValue(Unit.INSTANCE);
        }
    }

    @Override
    public final int dpToRoundedPx(float dp) {
        return delegate.dpToRoundedPx(dp);
    }

    @Override
    public final float dpToPx(float dp) {
        return delegate.dpToPx(dp);
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        // Nothing is scheduled here; the two arguments are only checked for null.
        drawable.getClass();
        runnable.getClass();
    }

    @Override
    public final float spToPx(long sp) {
        return delegate.spToPx(sp);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        drawable.getClass();
        runnable.getClass();
    }

    @Override
    public final long dpToSp(float dp) {
        return delegate.dpToSp(dp);
    }

    @Override
    public final float packedDpToPx(long packedDp) {
        return delegate.packedDpToPx(packedDp);
    }
}
