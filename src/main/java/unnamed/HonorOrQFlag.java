package unnamed;

import kotlin.jvm.functions.Function0;

/** FeatureFlags2.flagT: flagQ or flagS. Moved out of the flag factory (ProviderFactory2.2 kind 21). */
public final class HonorOrQFlag implements Function0 {
    @Override
    public final Object invoke() {
        boolean ret = false;
        Object unit;
        // True when either flagQ or flagS is set.
        ret = !((Boolean) FeatureFlags2.flagQ.getValue()).booleanValue() ? ((Boolean) FeatureFlags2.flagS.getValue()).booleanValue() : true;
        unit = ret;
        return unit;
    }
}
