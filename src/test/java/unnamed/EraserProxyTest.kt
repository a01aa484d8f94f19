package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.os.SystemClock
import android.view.MotionEvent
import com.ralbenex.commont.render.view.ProxyView
import com.ralbenex.photoeraser.stack.CacheRegistry
import com.zalnero.removal.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import render.DrawRender

/**
 * Brush removal as the eraser screen joins it (ViewSession ties the history to the render,
 * applyItem puts the brush on the ProxyView), run directly: the screen itself is not built.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EraserProxyTest {
    @Test
    fun aMarkedObjectIsFilledFromItsSurroundingsAnEmptyMarkIsRefusedAndUndoShowsThePhotoAgain() {
        val grey = Color.rgb(128, 128, 128)
        // A grey photo with a black square in its middle: the object to remove.
        val photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
            eraseColor(grey)
            for (x in 90 until 110) for (y in 90 until 110) setPixel(x, y, Color.BLACK)
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().visible().get()
        val view = ProxyView(activity)
        activity.setContentView(view)
        val host = RenderHost(DrawRender(RuntimeEnvironment.getApplication()))
        host.pendingImage = BitmapDrawProxy(photo)
        CacheRegistry.getInstance().undoRedoDao.render = host.render
        view.setProxy(host)
        waitFor { view.width > 0 && host.imageSource != null }

        val tool = EraserProxy(host)
        view.setProxy(tool)
        // Nothing marked: the brush refuses and the photo stays as it was opened.
        assertFalse(tool.apply())
        assertNull(host.render.bitmapProxy)

        // A stroke across the square, from image pixels to the view's coordinates.
        val matrix = host.render.imageMatrix()
        matrix.postConcat(Matrix().also { view.copyPaddingBaseMatrix(it) })
        val points = floatArrayOf(88f, 100f, 112f, 100f)
        matrix.mapPoints(points)
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, points[0], points[1], 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, points[2], points[3], 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, points[2], points[3], 0))
        waitFor { host.render.bitmapProxy != null && CacheRegistry.getInstance().undoRedoDao.undoAvailable().value == true }

        val result = (host.render.bitmapProxy as BitmapDrawProxy).bitmap
        val centre = result.getPixel(100, 100)
        assertTrue("centre filled from the grey around it: ${Integer.toHexString(centre)}", Color.red(centre) in 110..146)
        assertEquals(grey, result.getPixel(10, 10))

        CacheRegistry.getInstance().undoRedoDao.undo()
        waitFor { host.render.bitmapProxy == null }
        assertNull(host.render.bitmapProxy)
        assertSame(photo, (host.render.shown as BitmapDrawProxy).bitmap)
    }
}
