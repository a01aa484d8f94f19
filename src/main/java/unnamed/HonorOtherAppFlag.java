package unnamed;

import kotlin.jvm.functions.Function0;

/** The honor channel build of another app id (flagR set, flagS not). Moved out of the flag factory (ProviderFactory2.2 kind 20). */
public final class HonorOtherAppFlag implements Function0 {
    @Override
    public final Object invoke() {
        boolean ret = false;
        Object unit;
        // True only when flagR is set and flagS is not.
        ret = !((Boolean) FeatureFlags2.flagR.getValue()).booleanValue() ? false : !((Boolean) FeatureFlags2.flagS.getValue()).booleanValue();
        unit = ret;
        return unit;
    }
}
