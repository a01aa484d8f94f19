/*
 * Drives the sound panel's record button through a real activity. Each test presses the button by
 * sending a down event and starting the recording, waits 1100 ms, then ends the gesture in one of
 * three ways: lifting in place, sliding above the button and lifting, or cancelling. It then
 * checks the recorder's flags and whether the panel kept a recorded source.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.commont.source.FileSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The sound panel's record button: hold to record, release to keep, slide up to cancel. */
@RunWith(RobolectricTestRunner::class)
class VideoSoundControllerTest {

    /**
     * The AppCompat theme is set before setup, because an AppCompatActivity needs one when it
     * creates its views.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
    private val panel = VideoSoundController(activity, activity, null)
    /**
     * At 200 x 80, a touch at y 40 falls inside the button and y -30 falls above it.
     */
    private val button = View(activity).apply { layout(0, 0, 200, 80) }

    private fun touch(action: Int, y: Float) =
        panel.onTouch(button, MotionEvent.obtain(0L, 0L, action, 100f, y, 0))

    private fun press() {
        touch(MotionEvent.ACTION_DOWN, 40f)
        panel.startRecording(button)
    }

    @Test
    fun aRecordingHeldASecondBecomesThePanelsSound() {
        press()
        val path = panel.voiceRecorder.filePath
        assertNotNull(path)
        Thread.sleep(1100)
        touch(MotionEvent.ACTION_UP, 40f)
        assertFalse(panel.voiceRecorder.recording)
        // The panel's sound wraps a FileSource at the path the recorder held before the release.
        assertEquals(path, (panel.recordedSource!!.base as FileSource).path)
    }

    @Test
    fun slidingUpOffTheButtonCancelsTheRecording() {
        press()
        Thread.sleep(1100)
        touch(MotionEvent.ACTION_MOVE, -30f)
        assertEquals(true, panel.voiceRecorder.cancelled)
        touch(MotionEvent.ACTION_UP, -30f)
        // Cancelling clears the recorder's path, so no sound is kept.
        assertNull(panel.voiceRecorder.filePath)
        assertNull(panel.recordedSource)
    }

    @Test
    fun aGestureTakenByTheParentEndsAndDropsTheRecording() {
        press()
        Thread.sleep(1100)
        touch(MotionEvent.ACTION_CANCEL, 40f)
        assertFalse(panel.voiceRecorder.recording)
        assertNull(panel.voiceRecorder.filePath)
        assertNull(panel.recordedSource)
    }
}
