package com.ralbenex.account.utils.update

import android.os.Looper
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.ralbenex.commont.utils.AppSettings
import com.ralbenex.telsatec.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateUtilsTest {

    /** UpdateUtils is one object for the whole process: the next test's home starts it afresh. */
    @After
    fun restoreUpdateUtils() {
        UpdateUtils.isUpdating = true
        UpdateUtils.updateManager = null
    }

    /** Starts the home, as a new process does, and has its next resume ask the store [update] for an update. */
    private fun resumeWith(update: (FakeAppUpdateManager) -> Unit): FakeAppUpdateManager {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val store = FakeAppUpdateManager(controller.get()).also(update)
        UpdateUtils.isUpdating = true
        UpdateUtils.updateManager = store
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause().stop().destroy()
        return store
    }

    /** The home offers an available update once per version; with none it offers nothing; either answer ends the check. */
    @Test
    fun anAvailableUpdateIsOfferedOncePerVersion() {
        assertFalse(resumeWith { it.setUpdateNotAvailable() }.isImmediateFlowVisible)
        assertFalse(UpdateUtils.isUpdating)

        assertTrue(resumeWith { it.setUpdateAvailable(7, AppUpdateType.IMMEDIATE) }.isImmediateFlowVisible)
        assertEquals(7, AppSettings.kv().getInt("availableVersionCode", 0))
        assertFalse(UpdateUtils.isUpdating)

        assertFalse(resumeWith { it.setUpdateAvailable(7, AppUpdateType.IMMEDIATE) }.isImmediateFlowVisible)
        assertTrue(resumeWith { it.setUpdateAvailable(8, AppUpdateType.IMMEDIATE) }.isImmediateFlowVisible)
    }
}
