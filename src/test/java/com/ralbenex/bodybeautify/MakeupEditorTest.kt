package com.ralbenex.bodybeautify

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.zalnero.removal.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.BitmapDrawProxy
import unnamed.BodyBeautifyFragment8
import unnamed.BodyBeautifyOperateStack
import unnamed.MakeupLayer
import kotlin.math.abs

/**
 * The makeup editor (the editor table's type 14) on a face: a lipstick colours the lips, a blush the
 * cheeks, each one undo step, an eye shadow the lids, and the confirm puts them on the photo as one step.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MakeupEditorTest {
    @Test
    fun lipstickAndBlushColourTheFaceAndTheConfirmKeepsBoth() {
        // A white photo with a face (a skin oval, two dark eyes, a red mouth 1.5 eye distances below them),
        // dark hair above it and beside it down below the eyes' row.
        val skin = Color.rgb(224, 172, 140)
        val mouth = Color.rgb(200, 30, 40)
        val photo = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        Canvas(photo).apply {
            drawRect(45f, 40f, 155f, 135f, Paint().apply { color = Color.rgb(70, 45, 25) })
            drawOval(60f, 60f, 140f, 190f, Paint().apply { color = skin })
            drawCircle(85f, 110f, 3f, Paint().apply { color = Color.rgb(30, 20, 20) })
            drawCircle(115f, 110f, 3f, Paint().apply { color = Color.rgb(30, 20, 20) })
            drawOval(82f, 148f, 118f, 162f, Paint().apply { color = mouth })
        }
        val fragment = openBodyScreen(photo, "makeup_pick.png")
        val editor = fragment.openEditor(14) as BodyBeautifyFragment8
        waitFor(step = 16) { editor.getContent() != null }
        val layer = editor.getContent() as MakeupLayer
        val decor = fragment.requireActivity().window.decorView
        waitFor(step = 16) { layer.faceCount.intValue >= 0 }
        assertEquals(1, layer.faceCount.intValue)
        // The face landmarker's points: the left cheek (50); the lower lip is the red mouth's at (100, 158).
        val points = layer.faces[0]
        fun at(i: Int) = points[2 * i] * 200 to points[2 * i + 1] * 300
        val lip = 100 to 158
        val cheek = at(50).first.toInt() - 3 to at(50).second.toInt()
        val lid = at(468).first.toInt() to (at(468).second - 0.25f * (at(473).first - at(468).first)).toInt()
        // The eyes are found on the face, not at its edge beside the hair: the cheek lies on the skin.
        assertTrue(abs(at(468).first - 85) < 4 && abs(at(473).first - 115) < 4 && abs(at(468).second - 110) < 4)
        assertEquals(skin, photo.getPixel(cheek.first, cheek.second))

        waitFor(step = 16) { "Lipstick" in shownTexts(decor) }
        assertTrue(tapText(decor, "Ruby wine"))
        waitFor(step = 16) { layer.preview != null }
        // The lipstick's colour on the mouth (bluer), none on the skin between the nose and the lips.
        assertTrue(Color.blue(layer.preview!!.getPixel(lip.first, lip.second)) > Color.blue(mouth) + 10)
        assertEquals(skin, layer.preview!!.getPixel(100, 140))
        assertEquals(skin, layer.preview!!.getPixel(cheek.first, cheek.second))

        assertTrue(tapText(decor, "Blush"))
        waitFor(step = 16) { "Coral rose" in shownTexts(decor) }
        assertTrue(tapText(decor, "Coral rose"))
        waitFor(step = 16) { layer.preview!!.getPixel(cheek.first, cheek.second) != skin }
        assertTrue(Color.green(layer.preview!!.getPixel(cheek.first, cheek.second)) < Color.green(skin) - 8)

        // Two steps: undo takes the blush back, then the lipstick; redo brings both again.
        val head = fragment.binding.controllerHeadBinding
        waitFor(step = 16) { head.ivCtlUndo.isSelected }
        fragment.tapHead(head.ivCtlUndo)
        waitFor(step = 16) { !layer.config.blushEnabled && layer.preview?.getPixel(cheek.first, cheek.second) == skin }
        fragment.tapHead(head.ivCtlUndo)
        waitFor(step = 16) { !layer.config.lipstickEnabled && layer.preview == null }
        assertEquals(false, head.ivCtlUndo.isSelected)
        fragment.tapHead(head.ivCtlRedo)
        fragment.tapHead(head.ivCtlRedo)
        waitFor(step = 16) { layer.config.blushEnabled && layer.preview?.getPixel(cheek.first, cheek.second) != skin }

        // The eye shadow's tones over the upper lids.
        assertTrue(tapText(decor, "Eye shadow"))
        waitFor(step = 16) { "Dusty rose" in shownTexts(decor) }
        assertTrue(tapText(decor, "Dusty rose"))
        waitFor(step = 16) { layer.preview!!.getPixel(lid.first, lid.second) != skin }
        assertTrue(Color.green(layer.preview!!.getPixel(lid.first, lid.second)) < Color.green(skin) - 5)

        // The confirm: one makeup step, the photo with all three, white off the face.
        val before = fragment.drawRender.image
        fragment.tapHead(head.ivSubmit)
        waitFor(step = 16) { fragment.drawRender.image !== before }
        val stack = BodyBeautifyOperateStack.helper.obtain().undoStack
        assertEquals(1, stack.size)
        val result = (fragment.drawRender.image as BitmapDrawProxy).bitmap
        assertTrue(Color.blue(result.getPixel(lip.first, lip.second)) > Color.blue(mouth) + 10)
        assertTrue(Color.green(result.getPixel(cheek.first, cheek.second)) < Color.green(skin) - 8)
        assertTrue(Color.green(result.getPixel(lid.first, lid.second)) < Color.green(skin) - 5)
        assertEquals(Color.WHITE, result.getPixel(100, 250))
    }
}
