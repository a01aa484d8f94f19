package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.commont.render.view.ProxyView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The body screen's image view: a bitmap is fitted into the view, two fingers on the view zoom it
 * around the point between them and one drags it; a user who is not VIP sees the watermark in the
 * image's corner, a VIP doesn't, and a tap on it takes it away only once its page is unlocked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ZoomableImageViewTest {
    private val app = RuntimeEnvironment.getApplication()
    private val image = ZoomableImageView(app)

    /** A 1000 x 1000 ProxyView showing the image view with a white 500 x 250 bitmap. */
    private fun show(): ProxyView {
        val view = ProxyView(app)
        val size = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        view.measure(size, size)
        view.layout(0, 0, 1000, 1000)
        view.setProxy(image)
        image.setBitmap(Bitmap.createBitmap(500, 250, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        return view
    }

    private fun shown(): RectF = RectF(0f, 0f, 500f, 250f).also { image.imageMatrix.mapRect(it) }

    private fun event(action: Int, vararg points: Pair<Float, Float>): MotionEvent {
        val properties = Array(points.size) { i -> MotionEvent.PointerProperties().also { it.id = i } }
        val coords = Array(points.size) { i -> MotionEvent.PointerCoords().also { it.x = points[i].first; it.y = points[i].second } }
        val time = SystemClock.uptimeMillis()
        return MotionEvent.obtain(time, time, action, points.size, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    @Test
    fun aBitmapIsFittedAndTheFingersZoomAndDragIt() {
        show()
        val bounds = image.contentBounds
        val fitted = shown()
        assertEquals(bounds.width().toFloat(), fitted.width(), 0.5f)
        assertEquals(bounds.exactCenterX(), fitted.centerX(), 0.5f)

        // Two fingers 100 px apart spread to 200 px around the same centre: twice the size, and
        // the image point between the fingers stays under them.
        val pointerDown = MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        val center = fitted.centerY()
        val held = floatArrayOf(500f, center).also { Matrix().apply { image.imageMatrix.invert(this) }.mapPoints(it) }
        image.onTouchEvent(event(MotionEvent.ACTION_DOWN, 450f to center))
        image.onTouchEvent(event(pointerDown, 450f to center, 550f to center))
        image.onTouchEvent(event(MotionEvent.ACTION_MOVE, 450f to center, 550f to center))
        image.onTouchEvent(event(MotionEvent.ACTION_MOVE, 400f to center, 600f to center))
        assertEquals(fitted.width() * 2, shown().width(), 1f)
        image.imageMatrix.mapPoints(held)
        assertEquals(500f, held[0], 1f)
        assertEquals(center, held[1], 1f)

        // Lifting one finger and moving the other drags the zoomed image with it, held back
        // since it already reaches past the view.
        val pointerUp = MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        image.onTouchEvent(event(pointerUp, 400f to center, 600f to center))
        val before = shown()
        image.onTouchEvent(event(MotionEvent.ACTION_MOVE, 430f to center + 20f))
        val moved = shown()
        assertTrue(moved.left > before.left && moved.left < before.left + 30f)
        assertTrue(moved.top > before.top && moved.top < before.top + 20f)
        assertEquals(before.width(), moved.width(), 0.01f)
    }

    /** The watermark's place in the image: inside its bottom-right corner, mapped onto the view. */
    private fun corner(): FloatArray = floatArrayOf(430f, 225f).also { image.imageMatrix.mapPoints(it) }

    /** The colour the view draws at the watermark's place. */
    private fun drawnCorner(): Int {
        val frame = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)
        image.draw(Canvas(frame))
        val point = corner()
        return frame.getPixel(point[0].toInt(), point[1].toInt())
    }

    /** Shows the bitmap with the view's watermark switched on, as the body screen does. */
    private fun showWithWatermark() {
        show()
        (image.gestureLazy.value as TouchGestureHandler).enabled = true
    }

    @Test
    fun theWatermarkShowsOnlyToUsersWhoAreNotVip() {
        showWithWatermark()
        assertNotEquals(Color.WHITE, drawnCorner())

        SubscriptionState.getInstance().isVip = true
        try {
            val vip = ZoomableImageViewTest()
            vip.showWithWatermark()
            assertEquals(Color.WHITE, vip.drawnCorner())
        } finally {
            SubscriptionState.getInstance().isVip = false
        }
    }

    private fun tapTheWatermark() {
        val point = corner()
        image.onTouchEvent(event(MotionEvent.ACTION_DOWN, point[0] to point[1]))
        image.onTouchEvent(event(MotionEvent.ACTION_UP, point[0] to point[1]))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTapTakesTheWatermarkAwayOnlyOnceItsPageIsUnlocked() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
        screen.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        screen.setup()
        showWithWatermark()

        tapTheWatermark()
        assertNotEquals(Color.WHITE, drawnCorner())

        UnlockManager.instance.getUnlockState().addShareReward(19)
        tapTheWatermark()
        assertEquals(Color.WHITE, drawnCorner())
    }
}
