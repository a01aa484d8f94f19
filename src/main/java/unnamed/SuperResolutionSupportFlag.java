package unnamed;

import kotlin.jvm.functions.Function0;

/** FeatureFlags2.flagY: whether the device may run super resolution (Google channel, more than 3000 MiB RAM, CPU not blacklisted). Moved out of the flag factory (ProviderFactory2.2 kind 26). */
public final class SuperResolutionSupportFlag implements Function0 {
    @Override
    public final Object invoke() {
        boolean ret = false;
        Object unit;
        ret = FeatureFlags2.isFlagN() ? FeatureFlags2.shouldShowPrompt(3000L, "SUPER_RESOLUTION_CPU_BLACKLIST") : false;
        Boolean v4 = Boolean.valueOf(ret);
        unit = v4;
        return unit;
    }
}
