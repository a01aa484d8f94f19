package unnamed;

import android.os.Build;
import kotlin.jvm.functions.Function0;

/** FeatureFlags2.flagD: whether the device runs API level 29 or later. Moved out of the flag factory (ProviderFactory2.2 kind 18). */
public final class AndroidQFlag implements Function0 {
    @Override
    public final Object invoke() {
        boolean ret = false;
        Object unit;
        // True on API level 29 or later.
        boolean ver = Build.VERSION.SDK_INT >= 29;
        unit = ver;
        return unit;
    }
}
