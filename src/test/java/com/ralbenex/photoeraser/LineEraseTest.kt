package com.ralbenex.photoeraser

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralbenex.commont.initializer.MMKVInitializer
import com.ralbenex.photoeraser.stack.CacheRegistry
import com.zalnero.removal.waitFor
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.BitmapDrawProxy
import unnamed.LineEraserProxy
import unnamed.PhotoEraserFragment2
import unnamed.getRenderHost

/** Line removal: the eraser's line tool, chosen in its bar, takes a drawn line off the photo; a line beside the photo marks nothing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class LineEraseTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Opens the photo in the eraser and chooses the line tool in its bar; the matrix maps the photo's points to the view's. */
    private fun openInLineTool(photo: Bitmap, name: String): Pair<PhotoEraserFragment2, Matrix> {
        MMKVInitializer().create(app)
        val file = File(app.cacheDir, name)
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(app, PhotoEraserActivity::class.java).setData(Uri.fromFile(file))
        val activity = Robolectric.buildActivity(PhotoEraserActivity::class.java, intent).setup().visible().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PhotoEraserFragment2>().single()
        val host = fragment.viewModel.getRenderHost()
        waitFor { host.imageSource != null && !activity.getLoadDialog().isShowing }
        var item: View? = null
        waitFor { find(fragment.binding.controllerList, "Line erase")?.also { item = it } != null }
        while (!item!!.isClickable) item = item!!.parent as View
        item!!.performClick()
        val view = fragment.binding.proxyView
        waitFor { view.width > 0 }
        val matrix = host.render.imageMatrix()
        matrix.postConcat(Matrix().also { view.copyPaddingBaseMatrix(it) })
        return fragment to matrix
    }

    /** Draws a line through the points, in the view's coordinates, one touch event each 10 ms from time. */
    private fun drawLine(view: View, points: FloatArray, time: Long) {
        for (i in 0 until points.size / 2) {
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.size / 2 - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10L, action, points[i * 2], points[i * 2 + 1], 0))
        }
    }

    @Test
    fun aLineDrawnOverAWireTakesTheWireOffThePhoto() {
        // A grey photo crossed by a dark diagonal wire, 3 px thick.
        val grey = Color.rgb(200, 200, 200)
        val photo = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply {
            eraseColor(grey)
            for (i in 60..240) for (d in -1..1) setPixel(i, i + d, Color.rgb(30, 30, 30))
        }
        // The bar offers the line tool after Remove; choosing it puts it over the photo.
        val (fragment, matrix) = openInLineTool(photo, "line_in.png")
        val host = fragment.viewModel.getRenderHost()
        assertTrue(fragment.binding.proxyView.getProxy() is LineEraserProxy)

        // A line drawn 8 px beside the wire, in the view's coordinates.
        val view = fragment.binding.proxyView
        val points = FloatArray(42) { if (it % 2 == 0) 50f + it * 5 else 58f + (it - 1) * 5 }
        matrix.mapPoints(points)
        val time = SystemClock.uptimeMillis()
        // A line drawn beside the photo, above it, marks nothing: it is dropped and the photo stays as it was opened.
        val outside = floatArrayOf(50f, -20f, 250f, -20f)
        matrix.mapPoints(outside)
        assertTrue(outside[1] > 0f)
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, outside[0], outside[1], 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, outside[2], outside[3], 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, outside[2], outside[3], 0))
        Thread.sleep(1000) // time for a fill, were one started
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(host.render.bitmapProxy)
        drawLine(view, points, time)
        waitFor { host.render.bitmapProxy != null }

        // The wire is filled from the grey around it; the rest of the photo is as it was.
        val result = (host.render.bitmapProxy as BitmapDrawProxy).bitmap
        for (i in listOf(80, 150, 220)) {
            val pixel = result.getPixel(i, i)
            assertTrue("wire at $i filled: ${Integer.toHexString(pixel)}", Color.red(pixel) in 190..210)
        }
        assertEquals(grey, result.getPixel(250, 30))
        CacheRegistry.clearInstance(true)
    }

    @Test
    fun aLineThatLeavesThePhotoAndComesBackKeepsThePointWhereItComesBack() {
        // A grey photo with a dark upright wire along column 240, rows 60 to 240.
        val grey = Color.rgb(200, 200, 200)
        val photo = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply {
            eraseColor(grey)
            for (i in 60..240) for (d in -1..1) setPixel(240 + d, i, Color.rgb(30, 30, 30))
        }
        val (fragment, matrix) = openInLineTool(photo, "line_back_in.png")
        val host = fragment.viewModel.getRenderHost()
        val view = fragment.binding.proxyView

        // A line from inside the photo out over its top edge, back in at (240, 60) and down the
        // wire: the point where it comes back in is kept, so the wire is taken off.
        val points = floatArrayOf(60f, 60f, 100f, -60f, 240f, 60f, 240f, 240f, 240f, 240f)
        matrix.mapPoints(points)
        val time = SystemClock.uptimeMillis()
        drawLine(view, points, time)
        waitFor { host.render.bitmapProxy != null }
        val result = (host.render.bitmapProxy as BitmapDrawProxy).bitmap
        for (i in listOf(80, 120)) {
            val pixel = result.getPixel(240, i)
            assertTrue("wire at $i filled: ${Integer.toHexString(pixel)}", Color.red(pixel) in 190..210)
        }
        CacheRegistry.clearInstance(true)
    }
}
