package com.ralbenex.bodybeautify

import android.graphics.Bitmap
import android.graphics.Color
import com.zalnero.removal.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.BitmapDrawProxy
import unnamed.BodyBeautifyOperateStack
import unnamed.BrushShape

/**
 * The crop editor (the editor table's type 11): with the ratio 1:1 chosen on its toolbar, the confirm
 * crops the photo to the square the frame holds, as one step; with a quarter turn in Free, the confirm
 * turns the whole photo.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropEditorTest {
    @Test
    fun theConfirmCropsThePhotoToTheChosenRatio() {
        // Red on the left half, blue over white on the right: the square kept is the photo's top.
        val pixels = IntArray(200 * 300) { if (it % 200 < 100) Color.RED else if (it / 200 < 100) Color.BLUE else Color.WHITE }
        val fragment = openBodyScreen(Bitmap.createBitmap(pixels, 200, 300, Bitmap.Config.ARGB_8888), "crop_pick.png")
        val decor = fragment.requireActivity().window.decorView
        val editor = fragment.openEditor(11) as BrushShape
        waitFor(step = 50) { shownTexts(decor).contains("1:1") }
        assertTrue(tapText(decor, "1:1"))
        waitFor(step = 50) { editor.cropHolder!!.getCropState().ratio == 1f }

        fragment.tapHead(fragment.binding.controllerHeadBinding.ivSubmit)
        waitFor(step = 50) { fragment.binding.proxyView.getProxy() === fragment.drawRender }
        assertEquals(1, BodyBeautifyOperateStack.helper.obtain().undoStack.size)
        val photo = (fragment.drawRender.image as BitmapDrawProxy).bitmap!!
        assertEquals(200, photo.width)
        assertEquals(200, photo.height)
        assertEquals(Color.RED, photo.getPixel(10, 190))
        assertEquals(Color.BLUE, photo.getPixel(190, 10))
    }

    @Test
    fun theConfirmTurnsTheWholePhoto() {
        // Red on the left half, blue over white on the right: a turn right puts red on top, blue at the bottom right.
        val pixels = IntArray(200 * 300) { if (it % 200 < 100) Color.RED else if (it / 200 < 100) Color.BLUE else Color.WHITE }
        val fragment = openBodyScreen(Bitmap.createBitmap(pixels, 200, 300, Bitmap.Config.ARGB_8888), "crop_pick.png")
        val decor = fragment.requireActivity().window.decorView
        val editor = fragment.openEditor(11) as BrushShape
        waitFor(step = 50) { shownTexts(decor).contains("Rotate right") }
        assertTrue(tapText(decor, "Rotate right"))
        waitFor(step = 50) { editor.cropHolder!!.getImageState().rotation == 90 }

        fragment.tapHead(fragment.binding.controllerHeadBinding.ivSubmit)
        waitFor(step = 50) { fragment.binding.proxyView.getProxy() == null }
        assertEquals(1, BodyBeautifyOperateStack.helper.obtain().undoStack.size)
        val photo = (fragment.drawRender.image as BitmapDrawProxy).bitmap!!
        assertEquals(300, photo.width)
        assertEquals(200, photo.height)
        assertEquals(Color.RED, photo.getPixel(5, 5))
        assertEquals(Color.RED, photo.getPixel(295, 5))
        assertEquals(Color.WHITE, photo.getPixel(5, 195))
        assertEquals(Color.BLUE, photo.getPixel(295, 195))
    }
}
