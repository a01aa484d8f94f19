package com.ralbenex.bodybeautify

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.zalnero.removal.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.BitmapDrawProxy
import unnamed.BodyBeautifyOperateStack
import unnamed.BodyBeautifyFragment8

/**
 * The long legs editor (the editor table's type 10) on the body screen as the home opens it: its two
 * lines dragged onto the figure's legs, the strength slider at its end stretches the band between
 * them half again, and the confirm puts the taller photo on the screen as one step.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LongLegsEditorTest {
    @Test
    fun theSliderStretchesTheLegsBetweenTheTwoLines() {
        // One dark figure on white, its legs on rows 230 to 389.
        val figure = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)
        Canvas(figure).apply {
            drawColor(Color.WHITE)
            val ink = Paint().apply { color = Color.rgb(60, 40, 30) }
            drawCircle(150f, 50f, 30f, ink)
            drawRect(105f, 75f, 195f, 230f, ink)
            drawRect(110f, 230f, 145f, 390f, ink)
            drawRect(155f, 230f, 190f, 390f, ink)
        }
        val fragment = openBodyScreen(figure, "long_legs_pick.png")
        val decor = fragment.requireActivity().window.decorView
        val editor = fragment.openEditor(10) as BodyBeautifyFragment8
        val before = (fragment.drawRender.image as BitmapDrawProxy).bitmap
        // The lines start at rows 150 and 250, an eighth of the height about the middle: the
        // lower one goes down to row 380, the upper one to row 240, over the legs.
        waitFor(step = 50) { editor.renderTarget != null && slider(decor) != null }
        dragLine(fragment, 150f, 250f, 150f, 380f)
        dragLine(fragment, 150f, 150f, 150f, 240f)
        dragSlider(decor, 1f)
        fragment.tapHead(fragment.binding.controllerHeadBinding.ivSubmit)
        waitFor(step = 50) { (fragment.drawRender.image as BitmapDrawProxy).bitmap !== before }

        val after = (fragment.drawRender.image as BitmapDrawProxy).bitmap
        assertEquals(1, BodyBeautifyOperateStack.helper.obtain().undoStack.size)
        // The head shows a body step: its body reset and its apply to the area come on, its facial reset stays off.
        val head = fragment.binding.headBinding
        waitFor(step = 50) { head.clickImageThree.isEnabled }
        assertTrue(head.clickImageFour.isEnabled)
        assertFalse(head.clickImageTwo.isEnabled)
        // The band of 140 rows drawn 1.5 times as tall: 70 rows more, all in the legs.
        assertEquals(300 to 470, after.width to after.height)
        assertEquals(160 + 70, (230 until after.height).count { dark(after, 127, it) })
        // Above the band the figure is as it was; below it, moved down by 70.
        assertEquals(rowOf(before, 100), rowOf(after, 100))
        assertEquals(rowOf(before, 395), rowOf(after, 465))
    }

    private fun dark(photo: Bitmap, x: Int, y: Int) = Color.red(photo.getPixel(x, y)) < 128

    private fun rowOf(photo: Bitmap, y: Int) = (0 until photo.width).map { dark(photo, it, y) }

    /** A finger drawn over the shown photo from (x1, y1) to (x2, y2) in its pixels, through the photo's matrix and the screen's inset. */
    private fun dragLine(fragment: unnamed.BodyBeautifyFragment7, x1: Float, y1: Float, x2: Float, y2: Float) {
        val at = floatArrayOf(x1, y1, x2, y2)
        fragment.drawRender.getImageMatrix().mapPoints(at)
        android.graphics.Matrix().also { fragment.binding.proxyView.copyPaddingBaseMatrix(it) }.mapPoints(at)
        touch(fragment.binding.proxyView, at[0], at[1], *Array(30) { i -> at[0] + (at[2] - at[0]) * (i + 1) / 30f to at[1] + (at[3] - at[1]) * (i + 1) / 30f })
    }
}
