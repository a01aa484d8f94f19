package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The launch-count check of OpenAdLifecycleCallbacks (kind 16): the app-open ad shows on returning
 * to the foreground only once the app has been launched SHOW_OS_AD_AFTER_NUMBER_OF_LAUNCHES times.
 */
public final class LaunchCheckLambda implements Function0<Boolean> {
    public final Object owner;
    public final byte kind;

    public LaunchCheckLambda(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        return AppConfig.INSTANCE.getLaunchSequence() >= AppConfig.INSTANCE.getOsAdNumberLaunches();
    }
}
