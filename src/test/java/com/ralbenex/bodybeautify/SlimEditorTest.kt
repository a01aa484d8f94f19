package com.ralbenex.bodybeautify

import android.graphics.Bitmap
import android.graphics.Color
import com.zalnero.removal.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.BitmapDrawProxy
import unnamed.BodyBeautifyFragment5
import unnamed.BodyBeautifyOperateStack

/**
 * The slim editor (the editor table's type 1) on the body screen as the home opens it: the classic
 * brush pushes the photo along a finger's drag, and the confirm puts the pushed photo on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SlimEditorTest {
    @Test
    fun aDragPushesThePhotoAndTheConfirmKeepsIt() {
        // A photo black left of x 100, white right of it.
        val pixels = IntArray(200 * 300) { if (it % 200 < 100) Color.BLACK else Color.WHITE }
        val fragment = openBodyScreen(Bitmap.createBitmap(pixels, 200, 300, Bitmap.Config.ARGB_8888), "slim_pick.png")
        val editor = fragment.openEditor(1) as BodyBeautifyFragment5
        // The freeze guide, shown over the panel at its first opening, is Compose's Popup, which polls
        // its place on every frame and so never lets the paused main looper go idle: closed first, as
        // a tap on it does.
        editor.getViewModel().hideFreezeGuide()
        waitFor(step = 16) { editor.content != null }

        // Across the edge at x 100, from right to left, as a finger sends it: many small moves.
        fragment.dragOverPhoto(130f, 150f, 70f, 150f)
        // The stroke's step joins the editor's history off the main thread; the undo button lights up then.
        waitFor(step = 16) { fragment.binding.controllerHeadBinding.ivCtlUndo.isSelected }
        val before = fragment.drawRender.image
        fragment.tapHead(fragment.binding.controllerHeadBinding.ivSubmit)
        // The confirm draws the photo through the mesh off the main thread, then shows it.
        waitFor(step = 16) { fragment.drawRender.image !== before }
        assertEquals(1, BodyBeautifyOperateStack.helper.obtain().undoStack.size)

        // The step's photo: on the drag's row the classic brush pushed the edge 6 px of the drag's 60 to the
        // left (each move shifts the grid by at most 1/25 of the drag so far, less away from the finger; the
        // photo shown at the scale that fits it between the screen's head and its panel); far above the drag
        // it stays at 100.
        val photo = (fragment.drawRender.image as BitmapDrawProxy).bitmap
        assertEquals(200 to 300, photo.width to photo.height)
        assertEquals(94, edge(photo, 150))
        assertEquals(100, edge(photo, 10))
    }

    /** The first light pixel of the photo's row [y]. */
    private fun edge(photo: Bitmap, y: Int) = (0 until photo.width).first { Color.red(photo.getPixel(it, y)) > 127 }
}
