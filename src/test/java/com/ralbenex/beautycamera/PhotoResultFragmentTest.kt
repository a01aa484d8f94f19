/*
 * Builds a 200×300 ProxyView holding a FitProxyView made from a red source and a blue filtered
 * 100×100 picture, with a 100 px top margin. It then reads single pixels from fresh drawings of
 * the view. The test expects the blue picture to scale up to fill the 200×200 area under the
 * margin, and setShowSource to switch the drawing to the red source and back.
 */
package com.ralbenex.beautycamera

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.activity.ComponentActivity
import com.ralbenex.commont.render.view.ProxyView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import proxy.BitmapProxy

/** The result screen's preview: the filtered picture fitted inside the margins, the source while held. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoResultFragmentTest {
    private fun solid(color: Int) = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    @Test
    fun thePictureIsFittedInsideTheMarginsAndAPressShowsTheSource() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Zero padding leaves only the margins to shrink the drawing area, which the pixel
        // positions below assume.
        val view = ProxyView(activity).apply { setPaddingPercentage(0f) }
        // The view is not attached to a window, so it is measured and laid out by hand to give
        // draw a size.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 200, 300)
        val proxy = PhotoResultFragment.FitProxyView(BitmapProxy.create(solid(Color.RED)), BitmapProxy.create(solid(Color.BLUE)))
        view.setProxy(proxy.apply { setMargins(Rect(0, 100, 0, 0)) })
        // Each call draws the view again, so a read after setShowSource sees the new state.
        fun pixel(x: Int, y: Int) = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }.getPixel(x, y)

        // The 100 px top margin leaves a 200 x 200 area at y 100..300 for the square picture.
        assertEquals(Color.TRANSPARENT, pixel(100, 90))
        // A scale of 2 turns 100×100 into 200×200, so y 110 and y 290 sit just inside both ends of
        // the picture.
        assertEquals(Color.BLUE, pixel(100, 110))
        assertEquals(Color.BLUE, pixel(100, 290))

        proxy.setShowSource(true)
        // (100, 200) is the centre of the fitted area.
        assertEquals(Color.RED, pixel(100, 200))
        proxy.setShowSource(false)
        assertEquals(Color.BLUE, pixel(100, 200))
    }
}
