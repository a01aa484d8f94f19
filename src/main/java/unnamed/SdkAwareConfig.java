/*
 * Chooses an SDK strategy once at construction from the running Android API level.
 */
package unnamed;

import android.os.Build;

public final class SdkAwareConfig
implements ConfigProvider {
    public final SdkStrategy sdkStrategy;

    public SdkAwareConfig() {
        // API level 34 and above gets ModernSdkStrategy.INSTANCE, and lower levels get
        // PrivacyManager.KIND_3.
        SdkStrategy strategy = Build.VERSION.SDK_INT >= 34 ? ModernSdkStrategy.INSTANCE : PrivacyManager.KIND_3;
        this.sdkStrategy = strategy;
        CollectionUtils.newArrayList(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
