package com.ralbenex.bodybeautify

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.zalnero.removal.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import unnamed.BitmapDrawProxy
import unnamed.BodyBeautifyOperateStack

/**
 * The thin body editor (the editor table's type 12) on the body screen as the home opens it: on a
 * photo of one figure, the strength slider at its end and the confirm narrow the figure found by the
 * pose model, as one step.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThinBodyEditorTest {
    @Test
    fun theStrengthSliderNarrowsTheFigure() {
        // One dark figure on white.
        val figure = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)
        Canvas(figure).apply {
            drawColor(Color.WHITE)
            val ink = Paint().apply { color = Color.rgb(60, 40, 30) }
            drawCircle(150f, 50f, 30f, ink)
            drawRect(105f, 75f, 195f, 230f, ink)
            drawRect(70f, 80f, 110f, 200f, ink)
            drawRect(190f, 80f, 230f, 200f, ink)
            drawRect(110f, 230f, 145f, 390f, ink)
            drawRect(155f, 230f, 190f, 390f, ink)
        }
        val fragment = openBodyScreen(figure, "thin_body_pick.png")
        val decor = fragment.requireActivity().window.decorView
        waitFor(step = 100) { AssetPackManagerFactory.getInstance(RuntimeEnvironment.getApplication()).getPackLocation("PoseLandmarkerModel") != null }
        fragment.openEditor(12)
        val before = (fragment.drawRender.image as BitmapDrawProxy).bitmap
        waitFor(step = 50) { slider(decor) != null }
        dragSlider(decor, 1f)
        fragment.tapHead(fragment.binding.controllerHeadBinding.ivSubmit)
        waitFor(step = 50) { (fragment.drawRender.image as BitmapDrawProxy).bitmap !== before }

        val after = (fragment.drawRender.image as BitmapDrawProxy).bitmap
        assertEquals(before.width to before.height, after.width to after.height)
        assertEquals(1, BodyBeautifyOperateStack.helper.obtain().undoStack.size)
        // The torso and the hips are drawn in; the head keeps its width.
        assertTrue(figureWidth(after, 150) < figureWidth(before, 150))
        assertTrue(figureWidth(after, 225) < figureWidth(before, 225))
        assertEquals(figureWidth(before, 50), figureWidth(after, 50))
    }

    /** How many dark pixels the photo's row [y] holds. */
    private fun figureWidth(photo: Bitmap, y: Int) = (0 until photo.width).count { Color.red(photo.getPixel(it, y)) < 128 }
}
