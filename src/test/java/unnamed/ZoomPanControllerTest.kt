package unnamed

import android.graphics.Matrix
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The zoom of the shared image view (ZoomableImageView's zoom state): a 500 px image fitted into a
 * 1000 px view shows at scale 2; two fingers zoom it, never past ten times the fit, and a pinch
 * that leaves it smaller than the fit settles back to the fit on release; a fast swipe flings on,
 * also after a cancelled gesture.
 */
@RunWith(RobolectricTestRunner::class)
class ZoomPanControllerTest {
    private val controller = ZoomPanController(RuntimeEnvironment.getApplication(), ViewHost { }, Matrix())

    private fun event(action: Int, vararg xs: Float, y: Float = 500f, time: Long = SystemClock.uptimeMillis()): MotionEvent {
        val properties = Array(xs.size) { i -> MotionEvent.PointerProperties().also { it.id = i } }
        val coords = Array(xs.size) { i -> MotionEvent.PointerCoords().also { it.x = xs[i]; it.y = y } }
        return MotionEvent.obtain(time, time, action, xs.size, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    /** Two fingers at 450 and 550 move apart (or together) to [left] and [right], then lift. */
    private fun pinch(left: Float, right: Float, release: Boolean) {
        controller.onTouchEvent(event(MotionEvent.ACTION_DOWN, 450f))
        controller.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 450f, 550f))
        controller.onTouchEvent(event(MotionEvent.ACTION_MOVE, 450f, 550f))
        controller.onTouchEvent(event(MotionEvent.ACTION_MOVE, left, right))
        if (release) {
            controller.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), left, right))
            controller.onTouchEvent(event(MotionEvent.ACTION_UP, left))
        }
    }

    @Test
    fun aSpreadZoomsAtMostTenTimesTheFit() {
        ZoomPanController.updateSize(controller, 1000, 1000, 500, 500)
        assertEquals(2f, controller.transform.getScale(), 0.001f)

        // 100 px apart to 1500: fifteen times, held at the limit of 20.
        pinch(-250f, 1250f, release = false)
        assertEquals(20f, controller.transform.getScale(), 0.01f)
    }

    @Test
    fun aPinchAfterACancelledOneZoomsAgain() {
        ZoomPanController.updateSize(controller, 1000, 1000, 500, 500)
        pinch(400f, 600f, release = false)
        controller.onTouchEvent(event(MotionEvent.ACTION_CANCEL, 400f, 600f))
        val scale = controller.transform.getScale()

        pinch(400f, 600f, release = false)
        assertEquals(scale * 2, controller.transform.getScale(), 0.01f)
    }

    @Test
    fun aSwipeAfterACancelledPinchFlings() {
        // A 500x250 photo fits at scale 2; a pinch below the fit is cancelled and settles back.
        ZoomPanController.updateSize(controller, 1000, 1000, 500, 250)
        pinch(475f, 525f, release = false)
        controller.onTouchEvent(event(MotionEvent.ACTION_CANCEL, 475f, 525f))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // Two fingers swipe the fitted photo up at 2000 px/s and lift: the photo flings on.
        val t = SystemClock.uptimeMillis()
        val secondPointer = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        controller.onTouchEvent(event(MotionEvent.ACTION_DOWN, 475f, time = t))
        controller.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or secondPointer, 475f, 525f, time = t))
        for (i in 0..4) controller.onTouchEvent(event(MotionEvent.ACTION_MOVE, 475f, 525f, y = 500f - 20f * i, time = t + 10L * i))
        controller.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP or secondPointer, 475f, 525f, y = 420f, time = t + 50L))
        controller.onTouchEvent(event(MotionEvent.ACTION_UP, 475f, y = 420f, time = t + 50L))

        assertTrue(controller.flingDetector.flingAnimator.isRunning)
    }

    @Test
    fun aPinchBelowTheFitSettlesBackOnRelease() {
        ZoomPanController.updateSize(controller, 1000, 1000, 500, 500)

        pinch(475f, 525f, release = true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(2f, controller.transform.getScale(), 0.01f)
        assertEquals(0f, controller.transform.getValue(Matrix.MTRANS_X), 0.5f)
        assertEquals(0f, controller.transform.getValue(Matrix.MTRANS_Y), 0.5f)
    }
}
