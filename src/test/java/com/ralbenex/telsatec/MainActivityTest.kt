/*
 * Drives MainActivity under Robolectric through four paths: the home fragment on first start, an
 * app link routed through the album to DefinitionActivity, a sign-out event on LiveEventBus that
 * schedules DeleteWorker through WorkManager, and the face mosaic entry. Every activity built by
 * start is recorded in started and torn down after the test. idle runs only the main-looper tasks
 * that are already due and does not advance the clock, so the tests depend on work posted without
 * delay.
 */
package com.ralbenex.telsatec

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.IntentCompat
import androidx.work.Configuration
import androidx.work.WorkManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.commont.applink.AppLinkActionOpenFunction
import com.ralbenex.commont.event.jump.UserEvent
import com.ralbenex.photorecover.DefinitionActivity
import com.ralbenex.telsatec.clound.service.DeleteWorker
import com.telsatec.facemosaic.FaceMosaicActivity
import com.zalnero.removal.answerAlbum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.MainFragment
import unnamed.MediaType
import unnamed.PermissionRequester

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Controllers of the MainActivity instances built in the current test; closeActivities walks
     * them in creation order.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }

    /** LiveEventBus outlives a test: an activity left open would still observe the next test's events. */
    @After
    fun closeActivities() {
        // The calls follow the lifecycle order from resumed to destroyed.
        started.forEach { it.pause().stop().destroy() }
    }

    @Test
    fun firstStartPutsTheHomeFragmentInTheContainerAndShowsIt() {
        val activity = start().get()
        idle()
        val top = activity.getTopFragment()
        assertTrue(top is MainFragment)
        // assertTrue does not smart-cast, so top still needs !! even after the type check above.
        assertTrue(top!!.view is ComposeView)
        // isShown is true only when the view and all of its ancestors are visible and attached to
        // a window.
        assertTrue(top.requireView().isShown)
    }

    /** An app link naming a home feature goes through the feature tags: super resolution asks for an image, then opens the definition screen on it. */
    @Test
    fun anAppLinkToAFeatureOpensItsScreenOnThePickedImage() {
        val controller = start()
        val activity = controller.get()
        // The permissions are granted before the link arrives, so that the flow can reach the
        // album that answerAlbum answers below without a permission request in between.
        shadowOf(activity.application).grantPermissions(*PermissionRequester.imagePermissions())
        idle()
        // newIntent hands the link to the activity that is already running rather than building a
        // new one.
        controller.newIntent(
            Intent(activity, MainActivity::class.java)
                .putExtra("app_link_action", AppLinkActionOpenFunction("MainFeatureSuperResolution"))
        )
        idle()
        val image = Uri.parse("content://media/external/images/media/7")
        // The MediaFile has an empty path and only the content Uri with id 7; the assertion below
        // expects that same Uri in extra_image_uri.
        answerAlbum(activity, MediaFile(7, MediaType.IMAGE, "7.png", "", image, 0, null, 0, "image/png", 0, 0))
        idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DefinitionActivity::class.java.name, next.component?.className)
        assertEquals(image, IntentCompat.getParcelableExtra(next, "extra_image_uri", Uri::class.java))
    }

    /** A sign-out (UserEvent 1006) with a user id schedules the cloud delete work; other user events only log. */
    @Test
    fun signOutSchedulesTheDeleteWorker() {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager.initialize is called before the activity starts, with an executor that runs
        // each task on the calling thread, so an enqueued request is recorded before the lookup
        // below runs.
        WorkManager.initialize(app, Configuration.Builder().setExecutor { it.run() }.build())
        start()
        idle()
        // A login event with the same user id goes first; if it scheduled work too, the count of
        // exactly 1 below would fail.
        LiveEventBus.get(UserEvent::class.java).post(UserEvent(UserEvent.LOGIN_SUCCESS, "user-1"))
        idle()
        LiveEventBus.get(UserEvent::class.java).post(UserEvent(UserEvent.LOGOUT, "user-1", setOf("p1", "p2")))
        idle()
        // WorkRequest builders add the worker's class name as a tag, so this finds any
        // DeleteWorker request; get blocks on the returned future.
        val work = WorkManager.getInstance(app).getWorkInfosByTag(DeleteWorker::class.java.name).get()
        assertEquals(1, work.size)
    }

    @Test
    fun faceMosaicEntryOpensFaceMosaicOnceImagesMayBeRead() {
        val activity = start().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Only READ_MEDIA_IMAGES is granted, not the full imagePermissions list, and the entry is
        // expected to proceed with that alone.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val home = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        // The "Face Mosaic" entry of the home screen calls openFunction(15).
        home.openFunction(15)
        // No idle runs between openFunction and this check, so the start must happen synchronously
        // inside that call.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FaceMosaicActivity::class.java.name, next.component?.className)
    }
}
