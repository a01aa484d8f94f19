package com.ralbenex.bodybeautify

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import com.zalnero.removal.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.BitmapDrawProxy
import unnamed.BodyBeautifyFragment2
import unnamed.BodyBeautifyOperateStack
import unnamed.CanvasOverlay
import unnamed.FaceAdjustmentController
import unnamed.SubscriptionState

/**
 * The face adjustment editor (the editor table's type 16): on a photo of one face, a tab's tap shows
 * its options, the V face option at 80 warps the preview, and the confirm stays locked for a user who
 * hasn't paid and applies the warp as one step for a member.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceAdjustEditorTest {
    @After
    fun notAMember() {
        SubscriptionState.getInstance().isVip = false
    }

    @Test
    fun theVFaceWarpsThePhotoForAMemberOnly() {
        SubscriptionState.getInstance().isVip = false
        val fragment = openBodyScreen(face(), "face_adjust_pick.png")
        val decor = fragment.requireActivity().window.decorView
        val before = (fragment.drawRender.image as BitmapDrawProxy).bitmap!!
        val editor = fragment.openEditor(16) as BodyBeautifyFragment2
        waitFor(step = 50) { editor.viewModel.callback != null && editor.content is CanvasOverlay }
        val controller = editor.viewModel.callback as FaceAdjustmentController
        waitFor(step = 50) { controller.entries.isNotEmpty() }
        assertEquals(1, controller.entries.size)

        // The tab row and the option list: the Face tab's tap shows its options, the V face's tap selects it.
        waitFor(step = 50) { tapText(decor, "Face") }
        waitFor(step = 50) { shownTexts(decor).contains("V face") }
        assertEquals(1, controller.selectedTab.intValue)
        assertTrue(tapText(decor, "V face"))
        val item = controller.selectedItem.value
        assertEquals("v_face", item.param)
        // A finger's drag along the level slider.
        waitFor(step = 50) { slider(decor) != null }
        dragSlider(decor, 0.9f)
        assertNotEquals(0f, controller.selectedValue.floatValue)
        val overlay = editor.content as CanvasOverlay
        waitFor(step = 50) { overlay.bitmap != null }
        assertFalse(overlay.bitmap!!.sameAs(before))
        // The paid key's banner offers the trial.
        waitFor(step = 50) { shownTexts(decor).contains("Try now") }
        assertTrue(shownTexts(decor).contains("Your adjustments use VIP items"))

        val head = fragment.binding.controllerHeadBinding
        fragment.tapHead(head.ivSubmit)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(editor.isLocked)
        assertTrue((fragment.drawRender.image as BitmapDrawProxy).bitmap!!.sameAs(before))

        // A member (this test's own call): the confirm applies the warp.
        SubscriptionState.getInstance().isVip = true
        fragment.tapHead(head.ivSubmit)
        waitFor(step = 50) { BodyBeautifyOperateStack.helper.obtain().undoStack.isNotEmpty() }
        assertEquals(1, BodyBeautifyOperateStack.helper.obtain().undoStack.size)
        assertFalse((fragment.drawRender.image as BitmapDrawProxy).bitmap!!.sameAs(before))
    }

    /** A blue ground with one skin-toned face, striped across so that a warp moves pixels, and two dark eyes. */
    private fun face(): Bitmap {
        val photo = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 300) {
            val dx = (x - 100) / 55f
            val dy = (y - 140) / 75f
            val inFace = dx * dx + dy * dy <= 1f
            photo.setPixel(x, y, if (!inFace) Color.rgb(40, 70, 150) else if ((y / 4) % 2 == 0) Color.rgb(225, 175, 140) else Color.rgb(200, 140, 110))
        }
        for (cx in intArrayOf(80, 120)) for (x in cx - 3..cx + 3) for (y in 117..123) photo.setPixel(x, y, Color.rgb(30, 25, 25))
        return photo
    }
}
