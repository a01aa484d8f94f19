package com.ralbenex.commont.utils

import com.ralbenex.commont.initializer.MMKVInitializer
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {

    /** A setting written through AppSettings is read back from the store that kv() opens. */
    @Test
    fun largeImageSupportReadsBack() {
        MMKVInitializer().create(RuntimeEnvironment.getApplication())
        AppSettings.setLargeImageSupported(false)
        assertFalse(AppSettings.kv().decodeBool("large_image_supported", true))
    }
}
