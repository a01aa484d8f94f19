package unnamed;

import kotlin.jvm.functions.Function0;

/** FeatureFlags2.boolFlagZ: whether the device may run the mode effects (more than 3000 MiB RAM, CPU not blacklisted). Moved out of the flag factory (ProviderFactory2.2 kind 28). */
public final class ModeEffectSupportFlag implements Function0 {
    @Override
    public final Object invoke() {
        boolean ret = false;
        Object unit;
        boolean v5 = FeatureFlags2.shouldShowPrompt(3000L, "MODE_EFFECT_CPU_BLACKLIST");
        unit = v5;
        return unit;
    }
}
