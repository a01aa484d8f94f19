package unnamed;

import kotlin.jvm.functions.Function0;

/** FeatureFlags2.flagL: whether the channel is "vivo". Moved out of the flag factory (ProviderFactory2.2 kind 27). */
public final class VivoChannelFlag implements Function0 {
    @Override
    public final Object invoke() {
        boolean ret = false;
        Object unit;
        boolean vivoChannel = FeatureFlags2.matchesChannel("vivo");
        unit = vivoChannel;
        return unit;
    }
}
