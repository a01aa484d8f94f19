/*
 * Checks two ImageHelperKit routines on small synthetic input: approxPolygon reduces a stroke's
 * flat x,y float pairs to its key points, and matchLines moves a drawn segment onto a dark line in
 * the photo only when one is there.
 */
package com.ralbenex.imagehelper

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The line eraser's stroke rules: a drawn stroke becomes a polyline, which snaps to a thin line of the photo. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageHelperKitTest {
    @Test
    fun aWobblyStrokeKeepsOnlyItsEndsAndCornersAndASinglePointIsNoPolygon() {
        val stroke = ArrayList<Float>()
        // A zigzag of 20 points, x from 0 to 190, with y swinging between 3 and -3.
        for (i in 0..19) { stroke.add(i * 10f); stroke.add(if (i % 2 == 0) 3f else -3f) }
        stroke.addAll(listOf(200f, 0f, 200f, 100f, 200f, 200f))
        // The ±3 wobble and the midpoint (200, 100) drop out, leaving the start, the corner and
        // the end.
        assertArrayEquals(floatArrayOf(0f, 3f, 200f, 0f, 200f, 200f), ImageHelperKit.approxPolygon(stroke.toFloatArray()), 0f)
        // One x,y pair is a single point, so the result is null.
        assertNull(ImageHelperKit.approxPolygon(floatArrayOf(3f, 4f)))
    }

    @Test
    fun aLineDrawnNearAWireSnapsOntoItAndNothingMovesOnAPlainPhoto() {
        val photo = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val plain = intArrayOf(50, 130, 250, 140)
        assertFalse(ImageHelperKit.matchLines(photo, plain, Math.toRadians(20.0).toFloat()))
        assertArrayEquals(intArrayOf(50, 130, 250, 140), plain)
        // Draws a two-pixel black row at y 150 and 151 for the segment to snap to.
        for (x in 0 until 300) { photo.setPixel(x, 150, Color.BLACK); photo.setPixel(x, 151, Color.BLACK) }
        val drawn = intArrayOf(50, 130, 250, 140)
        assertTrue(ImageHelperKit.matchLines(photo, drawn, Math.toRadians(20.0).toFloat()))
        // Indices 1 and 3 hold the two y values.
        for (i in 1 until 4 step 2) assertTrue("y ${drawn[i]}", drawn[i] in 149..152)
        assertTrue(drawn[0] in 45..55 && drawn[2] in 245..255)
    }
}
