package unnamed;

import kotlin.jvm.functions.Function0;

/** FeatureFlags2.debugMode: whether the build is a debug build. */
public final class DebugModeFlag implements Function0<Boolean> {
    @Override
    public Boolean invoke() {
        return FeatureFlags2.getBuildConfig().debug;
    }
}
