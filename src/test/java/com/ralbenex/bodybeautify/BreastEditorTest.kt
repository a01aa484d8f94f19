package com.ralbenex.bodybeautify

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import com.zalnero.removal.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.BitmapDrawProxy
import unnamed.BodyBeautifyFragment3
import unnamed.BodyBeautifyOperateStack
import unnamed.FaceBeautyOverlay
import unnamed.SnappingSlider

/**
 * The breast editor (the editor table's type 4): its panel shows its two sliders, set up when it
 * opens, two circles lie on the photo, and the confirm at the highest level enlarges the photo there
 * as one step; a confirm with no change closes it to the photo at the size it had before, it opens again with
 * its panel, and Back closes it, keeping the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BreastEditorTest {
    @Test
    fun theConfirmEnlargesThePhotoUnderTheCircles() {
        // Vertical stripes 4 px wide: any sideways push inside a circle changes pixels.
        val pixels = IntArray(200 * 300) { if ((it % 200 / 4) % 2 == 0) Color.BLACK else Color.WHITE }
        val fragment = openBodyScreen(Bitmap.createBitmap(pixels, 200, 300, Bitmap.Config.ARGB_8888), "breast_pick.png")
        val decor = fragment.requireActivity().window.decorView
        val before = (fragment.drawRender.image as BitmapDrawProxy).bitmap!!
        val editor = fragment.openEditor(4) as BodyBeautifyFragment3
        waitFor(step = 50) { shownTexts(decor).containsAll(listOf("Level", "Light")) }
        assertTrue(shownTexts(decor).containsAll(listOf("Level", "Light")))
        // The set-up at the opening put the level slider at 0.5 of its 0 to 2.5.
        assertEquals(0.5f, (editor.levelSlider.value as SnappingSlider).animatedValue, 0.001f)
        waitFor(step = 100) { (editor.content as? FaceBeautyOverlay)?.getFaceSet()?.isNotEmpty() == true }
        val overlay = editor.content as FaceBeautyOverlay
        assertEquals(2, overlay.getFaceSet().size)

        overlay.sliderX = 2.5f
        overlay.refreshFaces()
        fragment.tapHead(fragment.binding.controllerHeadBinding.ivSubmit)
        waitFor(step = 100) { BodyBeautifyOperateStack.helper.obtain().undoStack.isNotEmpty() }
        assertEquals(1, BodyBeautifyOperateStack.helper.obtain().undoStack.size)
        assertFalse((fragment.drawRender.image as BitmapDrawProxy).bitmap!!.sameAs(before))
    }

    @Test
    fun theEditorClosesToThePhotoOpensAgainAndBackClosesIt() {
        val red = Color.rgb(200, 40, 40)
        val fragment = openBodyScreen(Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(red) }, "breast_again_pick.png")
        val decor = fragment.requireActivity().window.decorView
        val photoView = fragment.binding.proxyView
        // The photo's shown size: the editor's panel comes and goes, the photo keeps it.
        fun shownSize() = RectF(0f, 0f, 200f, 300f).also { fragment.drawRender.getImageMatrix().mapRect(it) }.let { it.width() to it.height() }
        val sizeBefore = shownSize()
        fragment.openEditor(4)
        waitFor(step = 50) { shownTexts(decor).contains("Level") }
        fragment.tapHead(fragment.binding.controllerHeadBinding.ivSubmit)
        waitFor(step = 50) { photoView.getProxy() !is BodyBeautifyFragment3 }
        waitFor(step = 50, limit = 3000) { shownSize() == sizeBefore }
        assertEquals(sizeBefore, shownSize())
        val shown = fragment.shownPhoto()
        val pixels = IntArray(shown.width * shown.height).also { shown.getPixels(it, 0, shown.width, 0, 0, shown.width, shown.height) }
        assertTrue(pixels.count { it == red } > 1000)

        fragment.openEditor(4)
        waitFor(step = 50) { shownTexts(decor).contains("Level") }
        assertTrue(shownTexts(decor).containsAll(listOf("Level", "Light")))

        // Back closes the open editor and keeps the screen.
        fragment.requireActivity().onBackPressed()
        waitFor(step = 50) { photoView.getProxy() !is BodyBeautifyFragment3 }
        assertFalse(photoView.getProxy() is BodyBeautifyFragment3)
        assertFalse(fragment.requireActivity().isFinishing)
    }
}
