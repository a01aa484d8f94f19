package com.ralbenex.bodybeautify

import android.graphics.Bitmap
import android.graphics.Color
import com.zalnero.removal.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.BodyBeautifyFragment4
import unnamed.BodyBeautifyOperateStack
import unnamed.WrinkleBrushLayer

/**
 * The wrinkle editor (the editor table's type 6): a finger's stroke over the photo joins its brush
 * layer's history, and the confirm puts the stroke's blend on the screen's stack as one step.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WrinkleEditorTest {
    @Test
    fun aStrokeThenTheConfirmIsOneStep() {
        val pixels = IntArray(200 * 300) { if (it % 200 < 100) Color.BLACK else Color.WHITE }
        val fragment = openBodyScreen(Bitmap.createBitmap(pixels, 200, 300, Bitmap.Config.ARGB_8888), "wrinkle_pick.png")
        val editor = fragment.openEditor(6) as BodyBeautifyFragment4
        waitFor(step = 16) { editor.content != null }
        val layer = editor.content as WrinkleBrushLayer
        fragment.dragOverPhoto(50f, 150f, 150f, 150f)
        waitFor(step = 16) { layer.isBusy() }
        fragment.tapHead(fragment.binding.controllerHeadBinding.ivSubmit)
        waitFor(step = 16) { BodyBeautifyOperateStack.helper.obtain().undoStack.isNotEmpty() }
        assertEquals(1, BodyBeautifyOperateStack.helper.obtain().undoStack.size)
    }
}
