package com.ralbenex.bodybeautify

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.zalnero.removal.R
import com.zalnero.removal.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.BitmapDrawProxy
import unnamed.BodyBeautifyFragment9
import unnamed.BodyBeautifyOperateStack
import unnamed.WhitenFixLayer

/**
 * The whiten editor (the editor table's type 9): a finger's stroke with the first colour (white) paints
 * its brush layer as one step, which the head's undo takes back (the photo shown as it was there) and its redo brings back; the confirm puts the whitened stroke
 * on the photo as one step of the screen and leaves the rest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WhitenEditorTest {
    @Test
    fun aStrokeWhitensThePhotoWhereItWent() {
        val grey = Color.rgb(100, 100, 100)
        val fragment = openBodyScreen(Bitmap.createBitmap(IntArray(200 * 300) { grey }, 200, 300, Bitmap.Config.ARGB_8888), "whiten_pick.png")
        val editor = fragment.openEditor(9) as BodyBeautifyFragment9
        waitFor(step = 16) { (editor.content as WhitenFixLayer?)?.cachedBitmap != null }
        val layer = editor.content as WhitenFixLayer
        val head = fragment.binding.controllerHeadBinding
        // Undo and redo as the user finds them: the head's views of those ids.
        fun button(id: Int) = fragment.requireActivity().findViewById<View>(id)!!
        fragment.dragOverPhoto(20f, 150f, 180f, 150f)
        waitFor(step = 16) { layer.isBusy() && layer.layer!!.bitmap.getPixel(100, 150) != 0 }
        val stroke = layer.layer!!.bitmap.getPixel(100, 150)
        fragment.tapHead(button(R.id.iv_ctl_undo))
        waitFor(step = 16) { !layer.isBusy() }
        assertEquals(0, layer.layer!!.bitmap.getPixel(100, 150))
        // The photo as shown is the original where the stroke went: no band of the finger's path stays.
        val at = floatArrayOf(100f, 150f).also { fragment.drawRender.getImageMatrix().mapPoints(it) }
        fun shown() = fragment.shownPhoto().getPixel(at[0].toInt(), at[1].toInt())
        waitFor(step = 16, limit = 5000) { shown() == grey }
        assertEquals(grey, shown())
        fragment.tapHead(button(R.id.iv_ctl_redo))
        waitFor(step = 16) { layer.isBusy() }
        assertEquals(stroke, layer.layer!!.bitmap.getPixel(100, 150))
        fragment.tapHead(head.ivSubmit)
        waitFor(step = 16) { BodyBeautifyOperateStack.helper.obtain().undoStack.isNotEmpty() }
        assertEquals(1, BodyBeautifyOperateStack.helper.obtain().undoStack.size)
        val photo = (fragment.drawRender.image as BitmapDrawProxy).bitmap!!
        assertTrue(Color.red(photo.getPixel(100, 150)) > 110)
        assertEquals(grey, photo.getPixel(100, 0))
    }
}
