package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The adjust panel's slider change (RecomposeAction2 kind 3): the
 * adjustment id and its new value go to the renderer's global pass, then a render is requested.
 * BeautySettingsLambda remembers it as the panel's value callback.
 */
public final class AdjustSliderChange implements Function2 {
    public final Object target;

    public AdjustSliderChange(AdjustFragment target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Object target = this.target;
        AdjustFragment this_ = (AdjustFragment) target;
        int key = (Integer) arg0;
        float value = (Float) arg1;
        // renderer is null-checked separately for the filter update and for the render
        // request. The filter update is also skipped when the adjust state has no filter
        // group.
        AdjustRenderDelegate adjustRenderDelegate = this_.getRenderer();
        if (adjustRenderDelegate != null) {
            AdjustFilterGroup adjustFilterGroup = adjustRenderDelegate.getAdjustState().getPrimaryPass();
            if (adjustFilterGroup != null) {
                adjustFilterGroup.setItemValue(adjustFilterGroup.getItem(key), key, value);
            }
        }
        AdjustRenderDelegate adjustRenderDelegate2 = this_.getRenderer();
        if (adjustRenderDelegate2 != null) {
            adjustRenderDelegate2.requestRender();
        }
        LogUtils logUtils = LogUtils.INSTANCE;
        byte oldLevel = LogUtils.getConfig().logLevel;
        byte oldMode = LogUtils.getConfig().logMode;
        if (LogUtils.getConfig().enabled) {
            // Apply the captured log settings for this call and restore the previous ones afterwards,
            // unless another caller changed them in the meantime.
            byte pausedLevel;
            byte pausedMode;
            synchronized (LogUtils.getConfig()) {
                pausedLevel = LogUtils.getConfig().logLevel;
                pausedMode = LogUtils.getConfig().logMode;
            }
            LogUtils.getConfig().logLevel = oldLevel;
            LogUtils.getConfig().logMode = oldMode;
            try {
                LogUtils.error("AdjustController", "onProgressChanged: " + key + ", " + value, this_.getRenderer());
            } catch (Throwable th) {
                synchronized (LogUtils.getConfig()) {
                    LogUtils unused = LogUtils.INSTANCE;
                    if (LogUtils.getConfig().logLevel == oldLevel && LogUtils.getConfig().logMode == oldMode) {
                        LogUtils.getConfig().logLevel = pausedLevel;
                        LogUtils.getConfig().logMode = pausedMode;
                    }
                }
                throw th;
            }
            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().logLevel == oldLevel && LogUtils.getConfig().logMode == oldMode) {
                    LogUtils.getConfig().logLevel = pausedLevel;
                    LogUtils.getConfig().logMode = pausedMode;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
