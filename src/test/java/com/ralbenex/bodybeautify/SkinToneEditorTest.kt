package com.ralbenex.bodybeautify

import android.graphics.Bitmap
import android.graphics.Color
import com.zalnero.removal.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.BitmapDrawProxy
import unnamed.BodyBeautifyFragment10
import unnamed.BodyBeautifyOperateStack

/**
 * The skin-tone page (the editor table's type 15) on the body screen as the home opens it: the skin
 * model finds the skin and the first tone is chosen; the confirm puts the photo with the skin recoloured
 * on the screen and leaves the rest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SkinToneEditorTest {
    @Test
    fun theFoundSkinTakesTheToneAndTheConfirmKeepsIt() {
        // Left half a skin colour, right half blue.
        val pixels = IntArray(200 * 300) { if (it % 200 < 100) Color.rgb(224, 172, 140) else Color.rgb(30, 60, 200) }
        val fragment = openBodyScreen(Bitmap.createBitmap(pixels, 200, 300, Bitmap.Config.ARGB_8888), "skin_tone_pick.png")
        val page = fragment.openEditor(15) as BodyBeautifyFragment10
        // The page fetches the skin model's pack, finds the skin and chooses the first tone; the found mask
        // opens in the pen tools, whose confirm keeps it.
        waitFor(step = 100) { page.editor?.isMaskingActive() == true }
        val editor = page.editor!!
        assertEquals(editor.presetTones.first(), editor.selectedTone.value)
        fragment.tapHead(fragment.binding.controllerHeadBinding.ivSubmit)
        waitFor(step = 16) { !editor.isMaskingActive() }

        // The page's confirm: the rendered tone becomes the screen's photo, one step.
        val before = fragment.drawRender.image
        fragment.tapHead(fragment.binding.controllerHeadBinding.ivSubmit)
        waitFor(step = 16) { fragment.drawRender.image !== before }
        assertEquals(1, BodyBeautifyOperateStack.helper.obtain().undoStack.size)
        val photo = (fragment.drawRender.image as BitmapDrawProxy).bitmap!!
        assertNotEquals(pixels[150 * 200 + 50], photo.getPixel(50, 150))
        assertEquals(pixels[150 * 200 + 150], photo.getPixel(150, 150))
    }
}
