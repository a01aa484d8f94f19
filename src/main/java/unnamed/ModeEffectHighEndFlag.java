package unnamed;

import kotlin.jvm.functions.Function0;

/** FeatureFlags2.flagA: whether the device runs the mode effects at the high tier (Google channel, more than 7000 MiB RAM, CPU not blacklisted). Moved out of the flag factory (ProviderFactory2.2 kind 29). */
public final class ModeEffectHighEndFlag implements Function0 {
    @Override
    public final Object invoke() {
        boolean ret = false;
        Object unit;
        // The same key as ModeEffectSupportFlag, but with 7000 instead of 3000.
        if (FeatureFlags2.isFlagN()) {
            boolean uiShow = FeatureFlags2.shouldShowPrompt(7000L, "MODE_EFFECT_CPU_BLACKLIST");
            ret = uiShow;
        }
        Boolean v6 = Boolean.valueOf(ret);
        unit = v6;
        return unit;
    }
}
