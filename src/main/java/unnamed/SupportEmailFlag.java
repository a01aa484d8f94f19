package unnamed;

import kotlin.jvm.functions.Function0;

/** FeatureFlags2.flagV: the support e-mail address, by channel. Moved out of the flag factory (ProviderFactory2.2 kind 23). */
public final class SupportEmailFlag implements Function0 {
    @Override
    public final Object invoke() {
        boolean ret = false;
        Object unit;
        String v = FeatureFlags2.isFlagN() ? "contact@mail.example" : "contact02@mail.example";
        unit = v;
        return unit;
    }
}
