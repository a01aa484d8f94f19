package unnamed;

import kotlin.jvm.functions.Function0;

/** FeatureFlags2.boolFlagX: whether the device may run face mosaic (Google channel, more than 4000 MiB RAM, CPU not blacklisted). Moved out of the flag factory (ProviderFactory2.2 kind 25). */
public final class FaceMosaicSupportFlag implements Function0 {
    @Override
    public final Object invoke() {
        boolean ret = false;
        Object unit;
        // Kinds 25, 26 and the default case all return false unless isFlagN is set.
        ret = FeatureFlags2.isFlagN() ? FeatureFlags2.shouldShowPrompt(4000L, "FACE_MOSAIC_CPU_BLACKLIST") : false;
        Boolean v3 = Boolean.valueOf(ret);
        unit = v3;
        return unit;
    }
}
