/*
 * Couples a density converter built from an Android Context with the mask view's state: the packed
 * view and image sizes, an observer set, a transform provider bound to this instance, and an empty
 * flag. Invalidation is forwarded to an optional ViewHost, so nothing redraws until one is
 * assigned. The empty flag changes only through setEmpty, which logs the transition before storing
 * it.
 */
package unnamed;

import android.content.Context;

import androidx.collection.MutableScatterSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Unit conversions delegate to the density built from context, except dpToPx and pxToDp, which
 * compute inline. isEmpty is held in emptyState.
 */
public final class ContextDensity implements DensityConverter, ViewHost {
    /**
     * Set from outside; while it is null, invalidate() does nothing.
     */
    public ViewHost invalidator;
    public final DensityDelegate6 density;
    public final Context context;
    public ObservableMatrix state;
    /**
     * The mask view's and the image's sizes, each packed as width in the high 32 bits and height
     * in the low 32.
     */
    public long viewSize;
    public long imageSize;
    public final TransformProvider callback;
    /** Told the packed view size (current()) when the mask's sizes change (MaskHelper.onViewSizeChanged). */
    public final MutableScatterSet<Function1<Object, Unit>> observers;
    public boolean emptyState;

    public ContextDensity(Context context) {
        // Fails fast with NullPointerException on a null context, before the density is built.
        context.getClass();
        this.density = DensityFactory.create(context);
        this.context = context;
        this.state = new ObservableMatrix();
        // Both sizes start at 0, meaning zero width and zero height.
        this.viewSize = 0L;
        this.imageSize = 0L;
        this.callback = new TransformProvider(this);
        this.observers = new MutableScatterSet<>();
    }

    @Override
    public final long packedDpToPx(long packedDp) {
        return this.density.packedDpToPx(packedDp);
    }

    @Override
    public final float spToPx(long sp) {
        return this.density.spToPx(sp);
    }

    @Override
    public final long pxIntToSp(int px) {
        return this.density.pxIntToSp(px);
    }

    @Override
    public final long dpToSp(float dp) {
        return this.density.dpToSp(dp);
    }

    /**
     * When logging is enabled, logs old-->new under a temporary priority of 10. It then restores
     * the previous logging mode and priority, but only if no other thread has changed them in
     * between. The flag is stored last.
     */
    public final void setEmpty(boolean isEmpty) {
        LogUtils log = LogUtils.INSTANCE;
        // Read before the enabled check and outside the lock, then reapplied as the temporary
        // mode.
        byte mode = LogUtils.state().mode;
        if (LogUtils.state().enabled) {
            byte savedMode;
            byte savedPriority;
            synchronized (LogUtils.state()) {
                savedMode = LogUtils.state().mode;
                savedPriority = LogUtils.state().priority;
            }
            LogUtils.state().mode = mode;
            LogUtils.state().priority = 10;
            try {
                // isEmpty() still returns the old value here because the field is written at the
                // end.
                LogUtils.debug("MaskConstantState", "setEmpty " + isEmpty() + "--->" + isEmpty);
            } catch (Throwable e) {
                // restore the previous logging state only if nobody changed it meanwhile
                synchronized (LogUtils.state()) {
                    LogUtils log1 = LogUtils.INSTANCE;
                    if (LogUtils.state().mode == mode && LogUtils.state().priority == 10) {
                        LogUtils.state().mode = savedMode;
                        LogUtils.state().priority = savedPriority;
                    }
                }
                // The exception propagates after the restore, so a failing log call leaves
                // emptyState unchanged.
                throw e;
            }
            synchronized (LogUtils.state()) {
                if (LogUtils.state().mode == mode && LogUtils.state().priority == 10) {
                    LogUtils.state().mode = savedMode;
                    LogUtils.state().priority = savedPriority;
                }
            }
        }
        this.emptyState = isEmpty;
    }

    /** The mask view's packed size, what the observers are told. */
    public final long current() {
        return this.viewSize;
    }

    public final boolean isEmpty() {
        return this.emptyState;
    }

    @Override
    public final float pxIntToDp(int px) {
        return this.density.pxIntToDp(px);
    }

    @Override
    public final float pxToDp(float px) {
        // Divides by the stored density directly: with density 2.0, 10 px gives 5 dp. A density of
        // 0 yields infinity or NaN under float division.
        return px / this.density.density;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public final float getDensity() {
        return this.density.density;
    }

    @Override
    public final float getFontScale() {
        return this.density.fontScale;
    }

    @Override
    public final void invalidate() {
        // Read once into a local so the null check and the call see the same reference.
        ViewHost viewInvalidator = this.invalidator;
        if (viewInvalidator != null) {
            viewInvalidator.invalidate();
        }
    }

    @Override
    public final int dpToRoundedPx(float dp) {
        return this.density.dpToRoundedPx(dp);
    }

    @Override
    public final float dpToPx(float dp) {
        // Multiplies inline: 5 dp at density 2.0 gives 10 px.
        return this.density.density * dp;
    }

    @Override
    public final float spToDpValue(long sp) {
        return this.density.spToDpValue(sp);
    }

    @Override
    public final long pxToSp(float dp) {
        return this.density.pxToSp(dp);
    }

    @Override
    public final long packedPxToDp(long packedPx) {
        return this.density.packedPxToDp(packedPx);
    }
}
