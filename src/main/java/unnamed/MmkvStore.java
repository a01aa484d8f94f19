package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * The MMKV store of the app's one-time flags, such as the "new" tips of home's features and of the
 * body-beautify functions: MMKV's default instance. MMKV must be initialised before this class is
 * first used (MoreFeaturesBean counts a class that fails to load as "tip still pending").
 */
public final class MmkvStore {
    public static final MMKV mmkv = MMKV.defaultMMKV();

    private MmkvStore() {
    }
}
