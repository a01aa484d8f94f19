package unnamed

import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.commont.initializer.MMKVInitializer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeatureFlags2Test {

    /** The channel flags follow the build config; a feature is refused on a small device or a blacklisted CPU. */
    @Test
    fun flagsFollowBuildConfigAndCpuBlacklist() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        MMKVInitializer().create(app)
        FeatureFlags2.buildConfig = AppBuildConfig("com.zalnero.removal", "release", "globalGoogle", "6.8.1", "global", 254, "google", false)
        assertTrue(FeatureFlags2.isFlagN())
        assertFalse(FeatureFlags2.isFlagE())
        assertFalse(FeatureFlags2.isDebugMode())

        val key = "MODE_EFFECT_CPU_BLACKLIST"
        val prefs = app.getSharedPreferences("app_config", 0)
        assertTrue(FeatureFlags2.shouldShowPrompt(0, key))
        prefs.edit().putString(key, "[\"no-such-cpu\"]").commit()
        assertTrue(FeatureFlags2.shouldShowPrompt(0, key))
        prefs.edit().putString(key, "[\"${VersionChecker.getCpuInfo()}\"]").commit()
        assertFalse(FeatureFlags2.shouldShowPrompt(0, key))
        // Robolectric reports no RAM, which is below any threshold.
        prefs.edit().remove(key).commit()
        assertFalse(FeatureFlags2.shouldShowPrompt(3000, key))
    }
}
