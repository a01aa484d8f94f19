package unnamed;

import kotlin.jvm.functions.Function0;

/** FeatureFlags2.flagS: the honor channel build of the app id com.lyy.removal. Moved out of the flag factory (ProviderFactory2.2 kind 19). */
public final class HonorRemovalAppFlag implements Function0 {
    @Override
    public final Object invoke() {
        boolean ret = false;
        Object unit;
        ret = ((Boolean) FeatureFlags2.flagR.getValue()).booleanValue() ? FeatureFlags2.getBuildConfig().applicationId.equals("com.lyy.removal") : false;
        unit = ret;
        return unit;
    }
}
