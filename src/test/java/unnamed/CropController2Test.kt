package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.source.FileSource
import com.ralbenex.commont.source.VideoSource
import com.telsatec.video.TestVideo
import com.telsatec.video.databinding.ControllerCropBinding
import com.telsatec.video.databinding.FragmentVideoEditBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.bytedeco.javacpp.Loader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import t1.FFmpegExecutor
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch

/** The video edit screen's crop panel: its frame over the video and the crop job behind its confirm button. */
@RunWith(RobolectricTestRunner::class)
class CropController2Test {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
    private val binding = FragmentVideoEditBinding.inflate(activity.layoutInflater).also { activity.setContentView(it.root) }
    private val player = binding.videoEditView.playerController
    private val panel = CropController2(activity, activity, binding)

    /** Lets the app's time pass in small steps, with the other threads, until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        repeat(3000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(2)
        }
    }

    private fun ffmpeg(vararg arguments: String) {
        val done = CountDownLatch(1)
        FFmpegExecutor.executeCommands(arrayOf("-y", *arguments)) { _, _ -> done.countDown() }
        done.await()
    }

    /**
     * A 64x48 one-second video made by ffmpeg, stored turned by [rotation] degrees, loaded into
     * the edit view, which is 640x480.
     */
    private fun openPanel(rotation: Int = 0): VideoInfo {
        TestVideo.installDecoder()
        var file = File(activity.cacheDir, "clip.mp4")
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=64x48:rate=10", "-t", "1", "-c:v", "libx264", file.path)
        if (rotation != 0) {
            // ffmpeg counts its turns the other way round.
            val turned = File(activity.cacheDir, "turned.mp4")
            ffmpeg("-display_rotation", "${-rotation}", "-i", file.path, "-c", "copy", turned.path)
            file = turned
        }
        val info = VideoInfo(VideoSource(FileSource(2, file.path)), 64, 48, rotation, 1000)
        val prepared = MainScope().launch { player.prepareVideo(info) }
        waitFor { prepared.isCompleted }
        // The surface's size, as the GL thread hands it to the renderer.
        player.dataSource().onSurfaceChanged(null, 640, 480)
        binding.videoEditView.setController(panel)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return info
    }

    private fun pickRatio(position: Int) {
        val list = (panel.touchController as ControllerCropBinding).cropList
        list.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 640, 80)
        // The tap guard's last tap outlives a test, while the clock starts again in each one.
        BaseActivity::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun touch(action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        binding.videoEditView.coverView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }

    /** The video size ffmpeg reads from a file. */
    private fun videoSize(path: String): String {
        val dir = Loader.cacheResource(org.bytedeco.ffmpeg.ffmpeg::class.java, Loader.getPlatform())
        val process = ProcessBuilder(File(dir, "ffmpeg").path, "-hide_banner", "-i", path).redirectErrorStream(true).start()
        val text = process.inputStream.bufferedReader().readText()
        process.waitFor()
        return Regex("Video: .*?, (\\d+x\\d+)[ ,]").find(text)!!.groupValues[1]
    }

    @Test
    fun aVideoCroppedToOneToOneBecomesASquareVideo() {
        val original = openPanel()
        pickRatio(2)
        binding.headerBinding.ivSubmit.performClick()
        waitFor { player.currentVideoInfo() !== original && !panel.visible }
        val cropped = player.currentVideoInfo()!!
        assertFalse(panel.visible)
        assertEquals("48x48", videoSize((cropped.source.base as FileSource).path))
    }

    @Test
    fun aTurnedVideoIsCroppedAsItIsShown() {
        // Shown a quarter turn round, as 48x64: 16:9 of that is 48x27, its sides taken down to even.
        val original = openPanel(90)
        pickRatio(4)
        binding.headerBinding.ivSubmit.performClick()
        waitFor { player.currentVideoInfo() !== original && !panel.visible }
        assertEquals("48x26", videoSize((player.currentVideoInfo()!!.source.base as FileSource).path))
    }

    @Test
    fun confirmingTheUntouchedFrameClosesThePanelWithoutAJob() {
        val original = openPanel()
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
        assertEquals(450f, frame.cropRect.width(), 0.5f)
        val corner = frame.cropRect.right to frame.cropRect.bottom
        touch(MotionEvent.ACTION_DOWN, corner.first, corner.second)
        touch(MotionEvent.ACTION_MOVE, 900f, 300f)
        touch(MotionEvent.ACTION_UP, 900f, 300f)
        assertTrue(frame.bounds.contains(frame.cropRect))
        assertEquals(frame.cropRect.width(), frame.cropRect.height(), 0.5f)
        touch(MotionEvent.ACTION_DOWN, frame.cropRect.centerX(), frame.cropRect.centerY())
        touch(MotionEvent.ACTION_MOVE, frame.cropRect.centerX() - 1000f, frame.cropRect.centerY())
        touch(MotionEvent.ACTION_UP, frame.cropRect.centerX(), frame.cropRect.centerY())
        assertEquals(frame.bounds.left, frame.cropRect.left, 0.01f)
    }
}
