package unnamed;

import android.content.Context;

/**
 * Unit conversions delegate to the density built from context, except dpToPx and pxToDp, which
 * compute inline. isEmpty is held in a property delegate.
 */
public final class ContextDensity implements Density2, CorrectionHostView {
    /**
     * properties[0] is the handle for isEmpty; setEmpty and isEmpty both index it.
     */
    public static final PropertyHandle[] properties = {new MutablePropertyHandle(ContextDensity.class, "isEmpty", "isEmpty()Z", 0)};
    public ViewInvalidator invalidator;
    public final DensityDelegate density;
    public final Context context;
    public LayerTransform state;
    public long startTime;
    public long endTime;
    public final TransformProvider callback;
    public final EmitterRegistry lock;
    public final PropertyDelegate emptyState;

    public ContextDensity(Context context) {
        // A null context throws NullPointerException here, before the delegate is created.
        context.getClass();
        this.density = DensityFactory.create(context);
        this.context = context;
        this.state = new LayerTransform();
        this.startTime = 0L;
        this.endTime = 0L;
        this.callback = new TransformProvider(this);
        EmitterRegistry defaultRegistry = EmitterDefaults.DEFAULT;
        this.lock = new EmitterRegistry();
        this.emptyState = new PropertyDelegate(this);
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

    public final void setEmpty(boolean isEmpty) {
        LogUtils log = LogUtils.INSTANCE;
        byte mode = LogUtils.state().mode;
        if (LogUtils.state().enabled) {
            byte savedMode;
            byte savedPriority;
            synchronized (LogUtils.state()) {
                savedMode = LogUtils.state().mode;
                savedPriority = LogUtils.state().priority;
            }
            LogUtils.state().mode = mode;
            // Priority 10 applies only to this message; both exit paths restore the saved pair.
            LogUtils.state().priority = 10;
            try {
                // isEmpty() still returns the old value here, so the message reads old--->new.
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
                throw e;
            }
            synchronized (LogUtils.state()) {
                if (LogUtils.state().mode == mode && LogUtils.state().priority == 10) {
                    LogUtils.state().mode = savedMode;
                    LogUtils.state().priority = savedPriority;
                }
            }
        }
        // Stored whether or not logging is enabled, and only after the log line.
        this.emptyState.setValue(properties[0], this, isEmpty);
    }

    public final boolean isEmpty() {
        PropertyHandle property = properties[0];
        ValueDelegate delegate = this.emptyState;
        delegate.getClass();
        property.getClass();
        // Unboxing throws NullPointerException if no value was ever set.
        return (Boolean) delegate.value;
    }

    @Override
    public final float intPxToDp(int px) {
        return this.density.intPxToDp(px);
    }

    @Override
    public final float pxToDp(float px) {
        // 30px at density 3 gives 10dp; dpToPx below is the inverse.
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
        // Before an invalidator is assigned, this does nothing.
        ViewInvalidator viewInvalidator = this.invalidator;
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
        return this.density.density * dp;
    }

    @Override
    public final float spToDpValue(long sp) {
        return this.density.spToDpValue(sp);
    }

    @Override
    public final long dpToPackedSp(float dp) {
        return this.density.dpToPackedSp(dp);
    }

    @Override
    public final long packedPxToDp(long packedPx) {
        return this.density.packedPxToDp(packedPx);
    }
}
