package com.ralbenex.glesproc

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The slim step's push (SlimFilter draws each ShrinkData through Slim.drawBitmap): the content at
 * the start point moves toward the end point, and the image beyond the radius stays as it was.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SlimTest {
    @Test
    fun aPushMovesTheContentWithinItsRadiusOnly() {
        // Red tells the column (4 a pixel), green the row.
        val src = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)
        for (y in 0 until 60) for (x in 0 until 60) src.setPixel(x, y, Color.rgb(x * 4, y * 4, 0))
        val dst = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)

        val slim = Slim()
        slim.drawBitmap(src, dst, floatArrayOf(30f, 30f), floatArrayOf(20f, 30f), 15f)
        slim.release()

        // At the end point the picture now shows columns from the right of it (pushed left) ...
        assertTrue(Color.red(dst.getPixel(20, 30)) > 80 + 12)
        // ... on the same row,
        assertEquals(30 * 4, Color.green(dst.getPixel(20, 30)))
        // and outside the radius nothing moved.
        assertEquals(src.getPixel(50, 30), dst.getPixel(50, 30))
        assertEquals(src.getPixel(20, 5), dst.getPixel(20, 5))
    }
}
