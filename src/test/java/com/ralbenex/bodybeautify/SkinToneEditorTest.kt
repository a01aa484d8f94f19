package com.ralbenex.bodybeautify

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.zalnero.removal.composeRoots
import com.zalnero.removal.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.BitmapDrawProxy
import unnamed.BodyBeautifyFragment10
import unnamed.BodyBeautifyOperateStack

/**
 * The skin-tone page (the editor table's type 15) on the body screen as the home opens it, on a face:
 * the found skin leaves the panel up (no mask painting); a tapped tone shows its two sliders one above the other,
 * and one confirm puts the photo with the skin recoloured on the screen as one step, the blue background and the
 * dark brown hair as they were.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SkinToneEditorTest {
    @Test
    fun aTappedToneRecoloursTheFoundSkinAndTheConfirmKeepsIt() {
        // A skin-colour oval on blue, dark brown hair on top of it.
        fun inOval(x: Int, y: Int, cx: Int, cy: Int, rx: Int, ry: Int) =
            (x - cx) * (x - cx) * ry * ry + (y - cy) * (y - cy) * rx * rx <= rx * rx * ry * ry
        val pixels = IntArray(200 * 300) {
            val x = it % 200
            val y = it / 200
            when {
                inOval(x, y, 100, 170, 60, 80) -> Color.rgb(224, 172, 140)
                inOval(x, y, 100, 110, 70, 60) && y < 150 -> Color.rgb(70, 45, 30)
                else -> Color.rgb(30, 60, 200)
            }
        }
        val fragment = openBodyScreen(Bitmap.createBitmap(pixels, 200, 300, Bitmap.Config.ARGB_8888), "skin_tone_pick.png")
        val decor = fragment.requireActivity().window.decorView
        val page = fragment.openEditor(15) as BodyBeautifyFragment10
        waitFor(step = 100) { page.editor?.skinMask != null }
        val editor = page.editor!!
        waitFor(step = 50) { tapText(decor, "Ivory peach") }
        assertFalse(editor.isMaskingActive())
        assertEquals(editor.presetTones.first(), editor.selectedTone.value)
        // The tone's two sliders show one above the other: the Intensity label's row ends above Strength's.
        fun label(text: String) = composeRoots(decor).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { shown -> shown.text == text } == true }?.boundsInRoot
        fun stacked() = label("Intensity")?.let { intensity -> label("Strength")?.let { intensity.bottom <= it.top } } == true
        waitFor(step = 50) { stacked() }
        assertTrue(stacked())

        fragment.tapHead(fragment.binding.controllerHeadBinding.ivSubmit)
        waitFor(step = 50) { fragment.binding.proxyView.getProxy() === fragment.drawRender }
        assertTrue(fragment.binding.proxyView.getProxy() === fragment.drawRender)
        assertEquals(1, BodyBeautifyOperateStack.helper.obtain().undoStack.size)
        val photo = (fragment.drawRender.image as BitmapDrawProxy).bitmap!!
        assertNotEquals(pixels[200 * 200 + 70], photo.getPixel(70, 200))
        assertEquals(pixels[10 * 200 + 10], photo.getPixel(10, 10))
        assertEquals(pixels[70 * 200 + 100], photo.getPixel(100, 70))
    }
}
