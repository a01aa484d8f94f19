/*
 * Runs AppConfigInitializer on the Robolectric application after MMKV is set up. It then checks
 * the applicationId and versionCode placed in FeatureFlags2.buildConfig, and that LogUtils logging
 * ended up off.
 */
package com.ralbenex.commont.initializer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.FeatureFlags2
import unnamed.LogUtils

@RunWith(RobolectricTestRunner::class)
class AppConfigInitializerTest {

    /** Without a ConfigProvider the app's BuildConfig is read, and a release build turns logging off. */
    @Test
    fun buildConfigIsReadFromTheAppsBuildConfig() {
        // The logging flag is global, so it is saved here and restored in finally for the tests
        // that follow.
        val logging = LogUtils.config().enabled
        MMKVInitializer().create(RuntimeEnvironment.getApplication())
        try {
            AppConfigInitializer().create(RuntimeEnvironment.getApplication())
            assertEquals("com.zalnero.removal", FeatureFlags2.buildConfig.applicationId)
            assertEquals(254, FeatureFlags2.buildConfig.versionCode)
            assertFalse(LogUtils.config().enabled)
        } finally {
            LogUtils.config().enabled = logging
        }
    }
}
