package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/** FeatureFlags2.flagR: whether the channel string (FeatureFlags2.getStringFlag) is "16" or "honor". Moved out of the flag factory (ProviderFactory2.2 kind 17). */
public final class HonorChannelFlag implements Function0 {
    @Override
    public final Object invoke() {
        boolean ret = false;
        Object unit;
        String k17 = FeatureFlags2.getStringFlag();
        // True when the flag string equals either literal. A null string matches neither.
        ret = Intrinsics.areEqual(k17, "16") || Intrinsics.areEqual(k17, "honor");
        unit = ret;
        return unit;
    }
}
