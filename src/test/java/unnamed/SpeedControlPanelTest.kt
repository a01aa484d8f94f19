/*
 * Drives the video edit screen's speed tool on a real two-second clip. Each test builds its own
 * activity, inflated edit layout and player as fields. The player is prepared with the clip on a
 * main-scope coroutine, then ToolProvider's tool 5 becomes the view's controller and a row of its
 * speed list is tapped. The new VideoInfo points at a file whose ffmpeg-reported duration is
 * checked.
 */
package unnamed

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.commont.source.FileSource
import com.ralbenex.commont.source.VideoSource
import com.telsatec.video.TestVideo
import com.telsatec.video.databinding.ControllerTimeBinding
import com.telsatec.video.databinding.FragmentVideoEditBinding
import com.telsatec.video.utils.FFmpegUtils
import com.zalnero.removal.resetTapGuard
import com.zalnero.removal.tap
import com.zalnero.removal.waitFor
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The video edit screen's time panel: a speed chosen in its list plays the video at that speed. */
@RunWith(RobolectricTestRunner::class)
class SpeedControlPanelTest {
    /**
     * The AppCompat theme is set on the activity before setup, since the AppCompat widgets in the
     * inflated layout require one.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
    private val binding = FragmentVideoEditBinding.inflate(activity.layoutInflater).also { activity.setContentView(it.root) }
    private val player = binding.videoEditView.playerController

    /** The ffmpeg files are named by the clock, which starts again in each test. */
    @After
    fun release() = FFmpegUtils.release()

    @Test
    fun twiceTheSpeedMakesTheVideoHalfAsLong() {
        TestVideo.installDecoder()
        val file = TestVideo.clip(File(activity.cacheDir, "clip.mp4"), 2)
        // The width, height and 2000 ms length given to the player match the two-second 64x48
        // clip.
        val original = VideoInfo(VideoSource(FileSource(2, file.path)), 64, 48, 0, 2000)
        val prepared = MainScope().launch { player.prepareVideo(original) }
        waitFor(10, 2) { prepared.isCompleted }
        val panel = ToolProvider(activity, activity, binding).getOrCreateTool(5) as SpeedControlPanel
        binding.videoEditView.setController(panel)
        // Half a second of main-looper time lets the panel build and lay out its list before a row
        // is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val list = (panel.controllerBinding as ControllerTimeBinding).rvTimeList
        resetTapGuard()
        // "2.0x", the fourth speed.
        list.tap(3)
        // The player swaps in a new VideoInfo object only when the speed job ends, so an identity
        // check against the original marks the end.
        waitFor(10, 2) { player.currentVideoInfo() !== original }
        val info = TestVideo.info((player.currentVideoInfo()!!.source.base as FileSource).path)
        // Two seconds at twice the speed gives one second; the 00:00:00.9 form also passes when
        // the encoded length falls just under it.
        assertTrue(info, info.contains("Duration: 00:00:01.0") || info.contains("Duration: 00:00:00.9"))
    }
}
