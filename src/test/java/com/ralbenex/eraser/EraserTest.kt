/*
 * Exercises the eraser's pixel operations on a 32 x 32 green photo with a black square. Inpainting
 * is tested through an Inpainter loaded by class name and through InpaintUtil. Eraser's colour
 * flood and radius erase are tested on a mutable copy used as the mask. Masks are also built by
 * FreehandMaskBuilder from a recorded stroke. Fill results are compared with exact colours, and
 * one test also checks that the input photo is left unchanged.
 */
package com.ralbenex.eraser

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.ralbenex.photoretouchutil.InpaintUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import unnamed.FreehandMaskBuilder
import unnamed.Inpainter

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EraserTest {
    /**
     * Filled pixels must come back as exactly this value, since the asserts use equality.
     */
    private val green = Color.rgb(40, 180, 60)

    /** A green photo with a black square "object" at 12..20. */
    private fun photo(): Bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply {
        eraseColor(green)
        // drawRect excludes the right and bottom edges, so the square covers pixels 12 to 19 on
        // each axis.
        Canvas(this).drawRect(12f, 12f, 20f, 20f, Paint().apply { color = Color.BLACK })
    }

    /** Strokes painted on a transparent bitmap, as the effects draw the user's brush. */
    private fun strokes(left: Float, top: Float, right: Float, bottom: Float): Bitmap =
        Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply {
            // Opaque white marks the area to fill, and the rest of the bitmap stays transparent.
            Canvas(this).drawRect(left, top, right, bottom, Paint().apply { color = Color.WHITE })
        }

    @Test
    fun markedObjectIsFilledFromItsSurroundingsByTheInpainterLoadedByName() {
        // Loading the class reflectively keeps this test bound only to the Inpainter interface.
        val inpainter = Class.forName("com.ralbenex.inpaint2.Inpaint2Impl").getConstructor().newInstance() as Inpainter
        val photo = photo()
        // The mask runs from 10 to 22, covering the square plus a two-pixel margin of green to
        // fill from.
        val result = inpainter.inpaint(RuntimeEnvironment.getApplication(), photo, strokes(10f, 10f, 22f, 22f))!!
        // The sampled points are the square's first corner, its centre and its last corner.
        for (p in listOf(12 to 12, 16 to 16, 19 to 19)) assertEquals(green, result.getPixel(p.first, p.second))
        // The result is a separate bitmap: the photo passed in still shows black.
        assertEquals(Color.BLACK, photo.getPixel(16, 16))
    }

    @Test
    fun inpaintRefusesAMaskThatLeavesNothingToFillFromOrIsNotAlpha8() {
        val photo = photo()
        // A mask over all 32 x 32 pixels leaves nothing to fill from, so the result is null.
        // extractAlpha makes this mask ALPHA_8, so the refusal here comes from the mask's
        // coverage, not its format.
        assertNull(InpaintUtil.inpaint(photo, strokes(0f, 0f, 32f, 32f).extractAlpha()))
        // The same 10 to 22 mask that succeeds elsewhere is refused here because it is left as
        // ARGB_8888.
        assertNull(InpaintUtil.inpaint(photo, strokes(10f, 10f, 22f, 22f)))
    }

    @Test
    fun autoColorClearsOnlyTheJoinedAreaOfTheTappedColour() {
        val photo = photo()
        val mask = photo.copy(Bitmap.Config.ARGB_8888, true)
        // Flooding from the square's centre with 10 and true clears the joined black area in the
        // mask, while the green outside stays as it was.
        Eraser.autoColor(photo, mask, 16, 16, 10, true)
        assertEquals(0, mask.getPixel(16, 16))
        assertEquals(green, mask.getPixel(5, 5))
        // A start at x 40 lies beyond the 32-pixel width, so the call returns false.
        assertFalse(Eraser.autoColor(photo, mask, 40, 0, 10, true))
    }

    @Test
    fun magicErasesWithinTheRadiusAndRestoresWithoutClear() {
        val photo = photo()
        val mask = photo.copy(Bitmap.Config.ARGB_8888, true)
        // With 3 around (5, 5), the pixel at (5, 8) is 3 away and is cleared, while (5, 9) is 4
        // away and kept.
        Eraser.magic(photo, mask, 5, 5, 3, true)
        assertEquals(0, mask.getPixel(5, 8))
        assertEquals(green, mask.getPixel(5, 9))
        // Passing false over the same circle puts the photo's pixels back into the mask.
        Eraser.magic(photo, mask, 5, 5, 3, false)
        assertEquals(green, mask.getPixel(5, 8))
    }

    /** A brush stroke across the object, drawn the way the brush screen records it. */
    private fun FreehandMaskBuilder.stroke(width: Float, pen: Int) {
        // Radius and pen type are set before startStroke, so the whole stroke from x 8 to x 24
        // along y 16 uses them.
        radius = width
        penType = pen.toByte()
        startStroke(8f, 16f)
        continueStroke(16f, 16f)
        finishStroke(24f, 16f)
    }

    @Test
    fun brushStrokeMasksTheObjectAndTheMaskedAreaIsFilledFromItsSurroundings() {
        // Pen 0 at width 12 draws across the square's middle row.
        val builder = FreehandMaskBuilder().apply { stroke(12f, 0) }
        val photo = photo()
        // renderMask turns the recorded strokes into a mask that InpaintUtil accepts, and the
        // square comes back green.
        val result = InpaintUtil.inpaint(photo, builder.renderMask(photo, builder.mask))!!
        for (p in listOf(12 to 12, 16 to 16, 19 to 19)) assertEquals(green, result.getPixel(p.first, p.second))
    }

    @Test
    fun maskBlurFeathersTheStrokeAndTheEraserPenClearsIt() {
        val builder = FreehandMaskBuilder().apply { stroke(12f, 0) }
        val photo = photo()
        // The stroke ends at y 10; dilating and blurring carry the mask softly past it.
        assertEquals(0, Color.alpha(builder.renderMask(photo, builder.mask).getPixel(16, 8)))
        val soft = builder.applyMaskBlur(photo, builder.mask)
        assertEquals(255, Color.alpha(soft.getPixel(16, 16)))
        // An alpha strictly between 0 and 255 at (16, 8) shows that the blur softened the mask's
        // edge.
        assertTrue(Color.alpha(soft.getPixel(16, 8)) in 1..254)
        // Pen 2 at width 20, drawn over the same path, clears what the first stroke marked.
        builder.stroke(20f, 2)
        assertEquals(0, Color.alpha(builder.applyMaskBlur(photo, builder.mask).getPixel(16, 16)))
    }
}
