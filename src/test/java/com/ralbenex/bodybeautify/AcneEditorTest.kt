package com.ralbenex.bodybeautify

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.view.View
import com.zalnero.removal.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.AspectScaleLayout
import unnamed.BitmapDrawProxy
import unnamed.BodyBeautifyFragment7
import unnamed.BodyBeautifyFragment8
import unnamed.BodyBeautifyOperateStack
import unnamed.MaskOverlayController

/**
 * The acne editor (the editor table's type 7): it opens in auto mode with the dark spots of a face
 * filled and its black eyes and red mouth kept; the level slid to 0 brings them back; in manual mode a finger's stroke over one spot fills
 * it as one step, which undo takes back and redo brings back; the confirm puts the photo with only
 * that spot filled on the screen's stack as one step.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AcneEditorTest {
    private val skin = Color.rgb(230, 190, 160)
    private val spots = listOf(110 to 150, 190 to 150, 150 to 280)
    private val eyes = listOf(110 to 110, 190 to 110)
    private val lips = Color.rgb(200, 40, 50)

    private fun face() = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.rgb(60, 70, 90))
        val canvas = Canvas(this)
        canvas.drawOval(50f, 60f, 250f, 340f, Paint().apply { color = skin })
        spots.forEach { (x, y) -> canvas.drawCircle(x.toFloat(), y.toFloat(), 6f, Paint().apply { color = Color.rgb(90, 50, 40) }) }
        eyes.forEach { (x, y) -> canvas.drawCircle(x.toFloat(), y.toFloat(), 8f, Paint().apply { color = Color.BLACK }) }
        canvas.drawOval(125f, 212f, 175f, 228f, Paint().apply { color = lips })
    }

    /** A finger drawn over the shown photo, in its pixels: the image's matrix maps into the editor's space, which the screen's padding layout moves. */
    private fun BodyBeautifyFragment7.strokeOverPhoto(x1: Float, y1: Float, x2: Float, y2: Float) {
        val at = floatArrayOf(x1, y1, x2, y2).also { drawRender.getImageMatrix().mapPoints(it) }
        ((binding.proxyView.currentProxy as AspectScaleLayout).scaleMatrix.value as Matrix).mapPoints(at)
        touch(binding.proxyView, at[0], at[1], *Array(10) { i -> at[0] + (at[2] - at[0]) * (i + 1) / 10f to at[1] + (at[3] - at[1]) * (i + 1) / 10f })
    }

    /** Waits as the screen runs until [done], which must then hold. */
    private fun until(done: () -> Boolean) {
        waitFor(step = 16, done = done)
        assertTrue(done())
    }

    private fun near(a: Int, b: Int) = (0..2).all { Math.abs((a shr (8 * it) and 0xff) - (b shr (8 * it) and 0xff)) < 30 }

    @Test
    fun autoFillsTheSpotsAndAManualStrokeFillsOneAsAStep() {
        val fragment = openBodyScreen(face(), "acne_pick.png")
        val editor = fragment.openEditor(7) as BodyBeautifyFragment8
        val decor = fragment.requireActivity().window.decorView
        until { editor.content != null }
        val controller = editor.content as MaskOverlayController
        fun shown() = controller.overlayData.displayBitmap!!
        val (x, y) = spots[0]
        assertTrue(shownTexts(decor).containsAll(listOf("Level", "Auto", "Manual")))
        until { near(skin, shown().getPixel(x, y)) }
        assertTrue(eyes.all { (ex, ey) -> listOf(ex, ex - 6).all { near(Color.BLACK, shown().getPixel(it, ey)) } })
        assertTrue(listOf(150, 128).all { near(lips, shown().getPixel(it, 220)) })

        // The level slid from its end to its start.
        val (root, track) = slider(decor)!!
        val ty = (track.top + track.bottom) / 2
        touch(root as View, track.right - 2f, ty, *Array(20) { i -> track.right - 2f - track.width * (i + 1) / 20f to ty })
        until { !near(skin, shown().getPixel(x, y)) }
        assertTrue(tapText(decor, "Manual"))
        until { "Size" in shownTexts(decor) }
        fragment.strokeOverPhoto(x - 25f, y.toFloat(), x + 25f, y.toFloat())
        until { near(skin, shown().getPixel(x, y)) }
        assertTrue(!near(skin, shown().getPixel(spots[1].first, spots[1].second)))

        val head = fragment.binding.controllerHeadBinding
        fragment.tapHead(head.ivCtlUndo)
        until { !near(skin, shown().getPixel(x, y)) }
        fragment.tapHead(head.ivCtlRedo)
        until { near(skin, shown().getPixel(x, y)) }

        fragment.tapHead(head.ivSubmit)
        until { BodyBeautifyOperateStack.helper.obtain().undoStack.isNotEmpty() }
        assertEquals(1, BodyBeautifyOperateStack.helper.obtain().undoStack.size)
        val photo = (fragment.drawRender.image as BitmapDrawProxy).bitmap!!
        assertTrue(near(skin, photo.getPixel(x, y)))
        assertTrue(!near(skin, photo.getPixel(spots[1].first, spots[1].second)))
    }
}
