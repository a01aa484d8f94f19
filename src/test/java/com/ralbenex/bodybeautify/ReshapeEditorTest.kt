package com.ralbenex.bodybeautify

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.zalnero.removal.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import unnamed.BitmapDrawProxy
import unnamed.BodyBeautifyOperateStack
import unnamed.BodyStateHolder
import unnamed.ReshapeComposeFragment

/**
 * The reshape editor (the editor table's type 17) on the body screen as the home opens it: on a photo
 * of one figure it finds the body, the slim-waist option's slider narrows the waist, and the confirm
 * puts the reshaped photo on the screen as one step and closes the editor.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReshapeEditorTest {
    @Test
    fun theSlimWaistSliderNarrowsTheFiguresWaist() {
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
        val fragment = openBodyScreen(figure, "reshape_pick.png")
        val decor = fragment.requireActivity().window.decorView
        // The pose model's pack, which the start fetches as Play delivers it.
        waitFor(step = 100) { AssetPackManagerFactory.getInstance(RuntimeEnvironment.getApplication()).getPackLocation("PoseLandmarkerModel") != null }
        val editor = fragment.openEditor(17) as ReshapeComposeFragment
        val before = (fragment.drawRender.image as BitmapDrawProxy).bitmap
        // The waist the pose gives this figure: between its shoulders and hips, rows 190 to 240.
        val waist = 190 until 240
        val widthBefore = waist.sumOf { figureWidth(before, it) }

        // The options take a tap once the figure's body is found (the overlay's box around it).
        waitFor(step = 50) { (editor.modelHolder.callback as BodyStateHolder?)?.bodyTracker?.active() != null }
        waitFor(step = 50) { tapText(decor, "Slim waist") }
        waitFor(step = 50) { slider(decor) != null }
        dragSlider(decor, 1f)
        fragment.tapHead(fragment.binding.controllerHeadBinding.ivSubmit)
        // The confirm closes the editor: the photo view shows the photo again.
        waitFor(step = 50) { fragment.binding.proxyView.getProxy() === fragment.drawRender }
        assertSame(fragment.drawRender, fragment.binding.proxyView.getProxy())

        val after = (fragment.drawRender.image as BitmapDrawProxy).bitmap
        assertEquals(before.width to before.height, after.width to after.height)
        assertEquals(1, BodyBeautifyOperateStack.helper.obtain().undoStack.size)
        // The torso, 90 px wide, is drawn in by 4 px at row 200, less towards the hips.
        assertEquals(90 to 86, figureWidth(before, 200) to figureWidth(after, 200))
        assertTrue(waist.sumOf { figureWidth(after, it) } < widthBefore)
        // Away from the waist (the head, the legs) the figure is as it was.
        assertEquals(figureWidth(before, 50), figureWidth(after, 50))
        assertEquals(figureWidth(before, 350), figureWidth(after, 350))
    }

    /** How many dark pixels the photo's row [y] holds. */
    private fun figureWidth(photo: Bitmap, y: Int) = (0 until photo.width).count { Color.red(photo.getPixel(it, y)) < 128 }
}
