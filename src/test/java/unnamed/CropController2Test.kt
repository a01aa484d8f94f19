/*
 * Drives the video edit screen's crop panel under Robolectric with short videos made by ffmpeg.
 * Most tests inflate the edit layout into a plain AppCompatActivity, take tool 1 from ToolProvider
 * as the panel, and go through openPanel. openPanel prepares the video on the player, gives the
 * renderer a 640x480 surface and sets the panel as the view's controller. Ratios are picked by
 * tapping the panel's list rows, and frame drags are sent as touches to the cover view. Results
 * are read from the player's current video info and the output file's size. The first test opens
 * VideoEditActivity itself from a picked file instead.
 */
package unnamed

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.commont.source.FileSource
import com.ralbenex.commont.source.VideoSource
import com.telsatec.video.TestVideo
import com.telsatec.video.VideoEditActivity
import com.telsatec.video.VideoEditFragment
import com.telsatec.video.utils.FFmpegUtils
import com.telsatec.video.databinding.ControllerCropBinding
import com.telsatec.video.databinding.FragmentVideoEditBinding
import com.zalnero.removal.resetTapGuard
import com.zalnero.removal.row
import com.zalnero.removal.waitFor
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** The video edit screen's crop panel: its frame over the video and the crop job behind its confirm button. */
@RunWith(RobolectricTestRunner::class)
class CropController2Test {

    /**
     * The theme is set on the activity before setup runs its onCreate.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
    private val binding = FragmentVideoEditBinding.inflate(activity.layoutInflater).also { activity.setContentView(it.root) }
    private val player = binding.videoEditView.playerController
    private val panel = ToolProvider(activity, activity, binding).getOrCreateTool(1) as CropController2

    /** The ffmpeg files are named by the clock, which starts again in each test. */
    @After
    fun release() = FFmpegUtils.release()

    /**
     * A 64x48 one-second video made by ffmpeg, stored turned by [rotation] degrees (or a file that
     * is no video at all), loaded into the edit view, which is 640x480.
     */
    private fun openPanel(rotation: Int = 0, damaged: Boolean = false): VideoInfo {
        TestVideo.installDecoder()
        var file = File(activity.cacheDir, "clip.mp4")
        TestVideo.clip(file, 1)
        // The damaged case writes text over the clip, so the later crop job has no video to read.
        if (damaged) file.writeText("not a video")
        if (rotation != 0) {
            // ffmpeg counts its turns the other way round.
            val turned = File(activity.cacheDir, "turned.mp4")
            // -c copy keeps the streams as they are and only sets the display rotation.
            TestVideo.ffmpeg("-display_rotation", "${-rotation}", "-i", file.path, "-c", "copy", turned.path)
            file = turned
        }
        val info = VideoInfo(VideoSource(FileSource(2, file.path)), 64, 48, rotation, 1000)
        // prepareVideo suspends, so it is launched on the main scope and polled until the job
        // completes.
        val prepared = MainScope().launch { player.prepareVideo(info) }
        waitFor(10, 2) { prepared.isCompleted }
        // The surface's size, as the GL thread hands it to the renderer.
        player.dataSource().onSurfaceChanged(null, 640, 480)
        binding.videoEditView.setController(panel)
        // Half a second of main-looper time lets the panel lay out and show before the test acts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return info
    }

    private fun tap(view: View) {
        // The tap guard is reset before each click, and the looper then runs 500 ms so the click's
        // posted work finishes.
        resetTapGuard()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun pickRatio(position: Int, crop: CropController2 = panel) {
        // The generic controllerBinding is cast to the crop layout's binding to reach its list;
        // row gives the view at that position.
        val list = (crop.controllerBinding as ControllerCropBinding).cropList
        tap(list.row(position))
    }

    private fun touch(action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        // Each event goes straight to the cover view at view coordinates, with the same down and
        // event time.
        binding.videoEditView.coverView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }

    /** The video size ffmpeg reads from a file. */
    private fun videoSize(path: String): String =
        Regex("Video: .*?, (\\d+x\\d+)[ ,]").find(TestVideo.info(path))!!.groupValues[1]

    @Test
    fun aVideoCroppedToOneToOneOnTheEditScreenBecomesASquareVideo() {
        // The screen as the home opens it, with a 64x48 video picked (its size as the device's
        // retriever reads it).
        TestVideo.installDecoder()
        // The image permissions are granted so the edit screen can open the picked file without
        // asking.
        shadowOf(activity.application).grantPermissions(*PermissionRequester.imagePermissions())
        val file = File(activity.cacheDir, "picked.mp4")
        TestVideo.clip(file, 1)
        val uri = Uri.fromFile(file)
        // Robolectric's retriever returns only metadata registered for a data source, so width,
        // height and duration are given for the picked file's uri.
        for ((key, value) in listOf(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "64",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "48", MediaMetadataRetriever.METADATA_KEY_DURATION to "1000")) {
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(activity, uri), key, value)
        }
        val screen = Robolectric.buildActivity(VideoEditActivity::class.java,
            Intent(activity, VideoEditActivity::class.java).putExtra("VIDEO_SOURCE", uri)).setup().get()
        val edit = screen.supportFragmentManager.fragments.filterIsInstance<VideoEditFragment>().single().getBinding() as FragmentVideoEditBinding
        val shown = edit.videoEditView.playerController
        // The edit screen loads the picked video on its own, so the test polls until the player
        // has its info.
        waitFor(10, 2) { shown.currentVideoInfo() != null }
        val original = shown.currentVideoInfo()
        shown.dataSource().onSurfaceChanged(null, 640, 480)
        tap(edit.footBinding.stvCrop)
        val crop = edit.videoEditView.controller as CropController2
        // Of 64x48 the largest 1:1 frame is 48x48, the size the output file must have.
        pickRatio(2, crop)
        tap(edit.headerBinding.ivSubmit)
        // The job is done only once the player holds new video info and the panel has closed; this
        // wait has a longer limit.
        waitFor(10, 2, 60_000) { shown.currentVideoInfo() !== original && !crop.visible }
        assertFalse(crop.visible)
        assertEquals("48x48", videoSize((shown.currentVideoInfo()!!.source.base as FileSource).path))
    }

    @Test
    fun aTurnedVideoIsCroppedAsItIsShown() {
        // Shown a quarter turn round, as 48x64: 16:9 of that is 48x27, its sides taken down to even.
        val original = openPanel(90)
        pickRatio(4)
        binding.headerBinding.ivSubmit.performClick()
        waitFor(10, 2) { player.currentVideoInfo() !== original && !panel.visible }
        assertEquals("48x26", videoSize((player.currentVideoInfo()!!.source.base as FileSource).path))
    }

    @Test
    fun aCropFfmpegCantMakeClosesThePanelAndKeepsTheVideo() {
        // The crop job fails on the damaged file, so the panel closes and the player keeps the
        // very same VideoInfo object.
        val original = openPanel(damaged = true)
        pickRatio(2)
        binding.headerBinding.ivSubmit.performClick()
        waitFor(10, 2) { !panel.visible }
        assertFalse(panel.visible)
        assertSame(original, player.currentVideoInfo())
    }

    @Test
    fun confirmingTheUntouchedFrameClosesThePanelWithoutAJob() {
        val original = openPanel()
        // With no ratio picked and the frame untouched, confirm closes the panel at once, so there
        // is no wait and the info stays the same object.
        binding.headerBinding.ivSubmit.performClick()
        assertFalse(panel.visible)
        assertSame(original, player.currentVideoInfo())
    }

    @Test
    fun theFrameStaysOnTheVideoAndKeepsItsRatio() {
        openPanel()
        pickRatio(2)
        val frame = panel.cropView!!
        // The video's 640x480 fills the view less a 40dp margin on its long side: 600x450.
        assertEquals(20f, frame.bounds.left, 0.5f)
        // At 1:1 the frame takes the full 450 px height, so its width is 450 too.
        assertEquals(450f, frame.cropRect.width(), 0.5f)
        val corner = frame.cropRect.right to frame.cropRect.bottom
        // Dragging the bottom-right corner far past the right edge must leave the frame inside the
        // bounds and still square.
        touch(MotionEvent.ACTION_DOWN, corner.first, corner.second)
        touch(MotionEvent.ACTION_MOVE, 900f, 300f)
        touch(MotionEvent.ACTION_UP, 900f, 300f)
        assertTrue(frame.bounds.contains(frame.cropRect))
        assertEquals(frame.cropRect.width(), frame.cropRect.height(), 0.5f)
        // Dragging the middle 1000 px left moves the whole frame until its left side stops at the
        // bounds' left edge.
        touch(MotionEvent.ACTION_DOWN, frame.cropRect.centerX(), frame.cropRect.centerY())
        touch(MotionEvent.ACTION_MOVE, frame.cropRect.centerX() - 1000f, frame.cropRect.centerY())
        touch(MotionEvent.ACTION_UP, frame.cropRect.centerX(), frame.cropRect.centerY())
        assertEquals(frame.bounds.left, frame.cropRect.left, 0.01f)
    }
}
