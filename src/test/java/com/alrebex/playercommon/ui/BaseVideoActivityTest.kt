/*
 * Drives the video screen through TestVideoActivity under Robolectric. Each listener callback is
 * recorded as a string in events and each error in errors, so the tests can assert the exact order
 * and count of reports. The constructor sets the shared listener, and open sets the static video
 * URL before building the activity, so both are in place before setup runs.
 */
package com.alrebex.playercommon.ui

import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import com.telsatec.video.TestVideo
import com.zalnero.removal.waitFor
import errors.AdError
import model.VideoCampaign
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import playback.VideoEventListener
import widget.EndCardView
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BaseVideoActivityTest {

    private val events = mutableListOf<String>()
    private val errors = mutableListOf<AdError>()

    /**
     * JUnit builds a fresh instance for each test, so this points the shared static listener at
     * this test's lists; otherwise callbacks would land in an earlier test's lists.
     */
    init {
        TestVideoActivity.listener = object : VideoEventListener {
            override fun onPlayStart(campaign: VideoCampaign?) { events += "start" }
            override fun onShow(campaign: VideoCampaign?) { events += "show" }
            override fun onProgress(campaign: VideoCampaign?, progress: Int) { events += "progress $progress" }
            override fun onVideoPause(campaign: VideoCampaign?) { events += "pause" }
            override fun onVideoResume(campaign: VideoCampaign?) { events += "resume" }
            override fun onClick(campaign: VideoCampaign?, done: () -> Unit) = done()
            override fun onError(campaign: VideoCampaign?, error: AdError) { errors += error }
        }
    }

    private fun open(file: File): ActivityController<TestVideoActivity> {
        TestVideoActivity.videoUrl = Uri.fromFile(file).toString()
        return Robolectric.buildActivity(TestVideoActivity::class.java).setup()
    }

    private fun cacheFile(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name)

    @Test
    fun playsTheCampaignVideoToItsEndAndShowsTheEndCard() {
        TestVideo.installDecoder()
        val controller = open(TestVideo.write(cacheFile("ad.mp4"), frames = 20))
        val activity = controller.get()
        // Polls until the activity reports the end; the assert that follows fails if it never did.
        waitFor(10, 2) { activity.ended }

        assertTrue(activity.ended)
        // Filtering leaves only start and show, so progress reports between them don't matter, but
        // each must arrive once and in this order.
        assertEquals(listOf("start", "show"), events.filter { it == "start" || it == "show" })
        // The last report is 100 percent, and the end card covers the screen.
        assertEquals("progress 100", events.last())
        val content = activity.requireViewById<ViewGroup>(android.R.id.content)
        assertTrue((0 until content.childCount).any { content.getChildAt(it) is EndCardView })
        assertTrue(errors.isEmpty())

        // Once ended, a pause and resume neither reports a pause nor starts the video again.
        controller.pause().resume()
        // Idling the main looper for two seconds gives a restarted player time to report, so the
        // absence of start, pause or resume events is meaningful.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue("pause" !in events && "resume" !in events && events.count { it == "start" } == 1)
    }

    @Test
    fun aFileThePlayerCannotReadReportsError9017() {
        // The file holds 4096 bytes of a repeating counting pattern, which is not a video the
        // player can read.
        val activity = open(cacheFile("broken.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }).get()
        waitFor(10, 2) { errors.isNotEmpty() }

        // single also asserts that exactly one error was reported.
        assertEquals("9017", errors.single().code)
        assertTrue(!activity.ended && "start" !in events)
    }

    @Test
    fun aUnitWithoutACampaignFinishesAtOnce() {
        // With no URL, createMediaItem returns null, and the screen must finish during setup.
        TestVideoActivity.videoUrl = null
        val activity = Robolectric.buildActivity(TestVideoActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }
}
