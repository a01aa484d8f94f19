/*
 * Tests the video edit screen's erase tool end to end on a clip made by ffmpeg. openPanel prepares
 * the player, gives its data source a 640x480 surface and installs ToolProvider's tool 0 as the
 * controller. drag sends a down, a move and an up to the cover view, and a click on the preview
 * starts the job. Frames of the original and result files are decoded by the ffmpeg program and
 * compared as grey bytes inside the marked area. Undo must bring back the original source, and a
 * rectangle outside the video must leave the player's info untouched.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.commont.source.FileSource
import com.ralbenex.commont.source.VideoSource
import com.telsatec.video.TestVideo
import com.telsatec.video.databinding.ControllerEraseBinding
import com.telsatec.video.databinding.FragmentVideoEditBinding
import com.zalnero.removal.waitFor
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import kotlin.math.abs

/** The video edit screen's erase panel: a rectangle dragged over the video is removed over a time range. */
@RunWith(RobolectricTestRunner::class)
class VideoEraseControllerTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
    private val binding = FragmentVideoEditBinding.inflate(activity.layoutInflater).also { activity.setContentView(it.root) }
    private val player = binding.videoEditView.playerController
    /**
     * Built per test instance together with the fields above, so each test gets its own activity,
     * binding, player and panel.
     */
    private val panel = ToolProvider(activity, activity, binding).getOrCreateTool(0) as VideoEraseController

    /** A 64x48 two-second video made by ffmpeg, shown 640x480 in the edit view, with the panel open on it. */
    private fun openPanel(): VideoInfo {
        TestVideo.installDecoder()
        val file = TestVideo.clip(File(activity.cacheDir, "clip.mp4"), 2)
        val info = VideoInfo(VideoSource(FileSource(2, file.path)), 64, 48, 0, 2000)
        val prepared = MainScope().launch { player.prepareVideo(info) }
        waitFor(10, 2) { prepared.isCompleted }
        // The 640x480 surface is ten times the 64x48 video. So view point 100,80 maps to video
        // pixel 10,8, and 400,300 maps to 40,30, which is the rectangle that difference measures.
        player.dataSource().onSurfaceChanged(null, 640, 480)
        binding.videoEditView.setController(panel)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return info
    }

    private fun drag(fromX: Float, fromY: Float, toX: Float, toY: Float) {
        val time = SystemClock.uptimeMillis()
        val cover = binding.videoEditView.coverView
        cover.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, fromY, 0))
        // All three events share one timestamp; the single move carries the rectangle from the
        // down point straight to the up point.
        cover.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, toX, toY, 0))
        cover.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, toX, toY, 0))
    }

    /** The grey levels of the frame at [seconds], as ffmpeg decodes it. */
    private fun frame(path: String, seconds: Double): ByteArray {
        // Seeks to the time, decodes one frame and writes it to stdout as raw 8-bit grey, one byte
        // a pixel, row by row; stderr is discarded rather than piped.
        val process = ProcessBuilder(TestVideo.program, "-nostdin", "-ss", "$seconds", "-i", path, "-frames:v", "1",
            "-f", "rawvideo", "-pix_fmt", "gray", "-").redirectError(ProcessBuilder.Redirect.DISCARD).start()
        // The output is read to its end before waitFor, so ffmpeg never blocks on a full stdout
        // pipe.
        return process.inputStream.readBytes().also { process.waitFor() }
    }

    /** The mean difference of two 64x48 frames inside the video rectangle 10,8 - 40,30. */
    private fun difference(a: ByteArray, b: ByteArray): Double {
        var sum = 0.0
        // Kotlin bytes are signed, so and 255 brings each back to 0..255 before subtracting; the
        // index is row times 64 plus column.
        for (y in 8 until 30) for (x in 10 until 40) sum += abs((a[y * 64 + x].toInt() and 255) - (b[y * 64 + x].toInt() and 255))
        // 22 rows by 30 columns: the sum is averaged over 660 pixels.
        return sum / (22 * 30)
    }

    @Test
    fun aMarkedRectangleIsRemovedOverTheChosenTimeAndUndone() {
        val original = openPanel()
        // The range bar's end at one second: the first half of the video.
        (panel.controllerBinding as ControllerEraseBinding).rangeSeekBar.setRange(-1, 1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        drag(100f, 80f, 400f, 300f)
        binding.ivPreview.performClick()
        // A finished erase shows as a player source that differs from the original one.
        waitFor(10, 2) { player.currentVideoInfo()?.source != original.source }
        val erased = (player.currentVideoInfo()!!.source.base as FileSource).path
        val source = (original.source.base as FileSource).path
        // At 0.5 s, inside the chosen range, the area must differ by more than 20 grey levels on
        // average; at 1.5 s, outside it, by less than 5.
        assertTrue(difference(frame(source, 0.5), frame(erased, 0.5)) > 20)
        assertTrue(difference(frame(source, 1.5), frame(erased, 1.5)) < 5)

        // The header's undo puts the original source back in the player.
        binding.headerBinding.civUndo.performClick()
        waitFor(10, 2) { player.currentVideoInfo()?.source == original.source }
        assertEquals(original.source, player.currentVideoInfo()!!.source)
    }

    @Test
    fun aRectangleOutsideTheVideoStartsNoJob() {
        val original = openPanel()
        // Below the video's 480 rows in the view.
        drag(100f, 500f, 400f, 700f)
        binding.ivPreview.performClick()
        // The wait is for a change that should not come, so it runs out instead of ending early;
        // assertSame then shows the player still holds the same info object.
        waitFor(10, 2, 6_000) { player.currentVideoInfo() !== original }
        assertSame(original, player.currentVideoInfo())
    }
}
