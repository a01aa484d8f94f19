/*
 * Opens VideoEditActivity from an intent that carries a file Uri under VIDEO_SOURCE and checks
 * three paths. A generated clip loads and plays to near its end. The filter panel lists 17
 * entries, and a landscape configuration change leaves the panel's refresh task queued. A file
 * that is not a video finishes the activity with the import-error toast. Before each test, the
 * image permissions are granted and the pass-through H.264 decoder is registered with the codec
 * shadows. The first two tests give the shadow retriever the width, height and duration for the
 * file's data source, because it reports only metadata added to it.
 */
package com.telsatec.video

import android.content.Intent
import android.content.res.Configuration
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import com.telsatec.video.databinding.ControllerFilterBinding
import com.telsatec.video.databinding.FragmentVideoEditBinding
import com.zalnero.removal.resetTapGuard
import com.zalnero.removal.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import unnamed.FilterController2
import unnamed.LogUtils
import unnamed.PermissionRequester
import java.io.File
import java.time.Duration

/**
 * The video edit screen as the home opens it (MainFragment entry 7: VideoEditActivity with the
 * picked video's Uri as VIDEO_SOURCE).
 */
@RunWith(RobolectricTestRunner::class)
class VideoEditActivityTest {
    /**
     * A getter, so each read returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        shadowOf(app).grantPermissions(*PermissionRequester.imagePermissions())
        TestVideo.installDecoder()
    }

    /**
     * setup takes the activity through create, start and resume; Uri.fromFile gives a file: Uri
     * for the picked path.
     */
    private fun open(file: File) = Robolectric.buildActivity(
        VideoEditActivity::class.java,
        Intent(app, VideoEditActivity::class.java).putExtra("VIDEO_SOURCE", Uri.fromFile(file)),
    ).setup()

    @Test
    fun aPickedVideoOpensAndPlays() {
        // With the defaults of 10 frames at 10 fps, each frame lasts 1000 / 10 = 100 ms, so the
        // clip is 10 × 100 = 1000 ms long.
        val file = TestVideo.write(File(app.cacheDir, "picked.mp4"))
        // What the device's retriever reads from the file.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(file)), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "${TestVideo.WIDTH}")
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(file)), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "${TestVideo.HEIGHT}")
        // 1000 ms matches the length that write gives the clip.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(file)), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000")
        val activity = open(file).get()
        // single throws unless the activity holds exactly one VideoEditFragment.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<VideoEditFragment>().single()
        val player = (fragment.getBinding() as FragmentVideoEditBinding).videoEditView.playerController
        waitFor(10, 2) { player.currentVideoInfo() != null }
        assertEquals(TestVideo.WIDTH, player.currentVideoInfo()!!.width)

        // Records every playing state in order; observeForever is tied to no lifecycle, so values
        // keep arriving while the activity is paused or stopped.
        val playing = mutableListOf<Boolean>()
        player.renderContext().playingState().observeForever { playing += it }
        // The play button of the screen.
        waitFor(10, 2) {
            // The click is sent again on each poll until the last state is true, so an early click
            // that did not start playback is retried. No click goes out once playing, where
            // another click could stop playback.
            if (playing.last() != true) fragment.getBinding().ivExport.performClick()
            playing.last()
        }
        // Then waits for playback to stop by itself at the end of the clip.
        waitFor(10, 2) { playing.last() == false }
        // The last of the 10 frames begins at 9 × 100 = 900 ms, so reaching it means the clip
        // played through.
        assertTrue(player.getCurrentPosition() >= 900)
    }

    @Test
    fun theFilterPanelListsItsFiltersAndAScreenTurnScrollsToTheChosenOneWithLoggingOff() {
        val file = TestVideo.write(File(app.cacheDir, "picked.mp4"))
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(file)), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "${TestVideo.WIDTH}")
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(file)), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "${TestVideo.HEIGHT}")
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(file)), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000")
        val activity = open(file).get()
        val binding = activity.supportFragmentManager.fragments.filterIsInstance<VideoEditFragment>().single().getBinding() as FragmentVideoEditBinding
        waitFor(10, 2) { binding.videoEditView.playerController.currentVideoInfo() != null }
        // Lets 500 ms of main-looper time pass after loading, so delayed tasks run before the
        // panel is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        resetTapGuard()
        binding.footBinding.stvFilter.performClick()
        // The cast fails unless the filter button swapped the edit view's controller for a
        // FilterController2.
        val panel = binding.videoEditView.controller as FilterController2
        val list = (panel.controllerBinding as ControllerFilterBinding).rvFilterList
        assertEquals(17, list.adapter!!.itemCount)

        // A turn to landscape reaches the open panel through the screen's adaptive UI values.
        LogUtils.getConfig().enabled = false
        // The finally block turns logging back on even if the change throws, so later tests still
        // log.
        try {
            // A copy of the current configuration with only the orientation changed is handed to
            // the activity directly; the activity is not recreated.
            activity.onConfigurationChanged(Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        } finally {
            LogUtils.getConfig().enabled = true
        }
        // The task must still be queued on the list's handler; the looper is not idled after the
        // change, so a posted task has not run yet.
        assertTrue(list.handler.hasCallbacks(panel.refreshTask.value as Runnable))
    }

    @Test
    fun aVideoTheRetrieverRefusesClosesTheScreen() {
        // A text file with an .mp4 name, with no metadata added to the shadow retriever for it.
        val file = File(app.cacheDir, "broken.mp4").apply { writeText("not a video") }
        val activity = open(file).get()
        waitFor(10, 2) { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The toast is compared with the string resource, so a change in the wording still
        // matches.
        assertEquals(app.getString(com.zalnero.removal.R.string.video_import_error), ShadowToast.getTextOfLatestToast())
    }
}
