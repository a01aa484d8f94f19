package com.ralbenex.bodybeautify

import android.graphics.Bitmap
import android.graphics.Color
import com.zalnero.removal.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.BitmapDrawProxy
import unnamed.BrushShape

/**
 * The crop editor (the editor table's type 11): its orientation toolbar turns the crop, and once the
 * editor closes the screen's photo is still whole.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropEditorTest {
    @Test
    fun rotateRightTurnsTheCropAndThePhotoOutlivesTheEditor() {
        val pixels = IntArray(200 * 300) { if (it % 200 < 100) Color.RED else Color.WHITE }
        val fragment = openBodyScreen(Bitmap.createBitmap(pixels, 200, 300, Bitmap.Config.ARGB_8888), "crop_pick.png")
        val decor = fragment.requireActivity().window.decorView
        val editor = fragment.openEditor(11) as BrushShape
        waitFor(step = 50) { shownTexts(decor).contains("Rotate right") }
        val crop = editor.cropHolder!!
        assertTrue(tapText(decor, "Rotate right"))
        waitFor(step = 50) { crop.getImageState().rotation == 90 }
        assertEquals(90, crop.getImageState().rotation)

        fragment.tapHead(fragment.binding.controllerHeadBinding.ivSubmit)
        waitFor(step = 50) { fragment.binding.proxyView.getProxy() == null }
        assertNull(fragment.binding.proxyView.getProxy())
        val photo = (fragment.drawRender.image as BitmapDrawProxy).bitmap!!
        assertFalse(photo.isRecycled)
        assertEquals(Color.RED, photo.getPixel(10, 10))
    }
}
