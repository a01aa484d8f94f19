package unnamed;

import kotlin.jvm.functions.Function0;

/** FeatureFlags2.flagN: whether the app is the Google Play build (its channel is "google"). */
public final class GoogleChannelFlag implements Function0<Boolean> {
    @Override
    public Boolean invoke() {
        return FeatureFlags2.matchesChannel("google");
    }
}
