package com.ralbenex.bodybeautify

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import com.ralbenex.exporter.SaveActivity
import com.ralbenex.routing.RemoteRouting
import com.zalnero.removal.waitFor
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.BodyBeautifyOperateStack

/**
 * The body screen as the home opens it (the face-reshape tag, ActionClickListener's default case):
 * the photo picked in the album reaches the screen, which shows it; with no step made, the head's
 * close button (HeadClickListener) leaves at once, after one it asks; its Save hands the edited photo to the save screen, its undo takes the step back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BodyBeautifyActivityTest {
    @Test
    fun theHomeOpensThePickedPhotoOnTheBodyScreen() {
        val photo = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 160, 120)) }
        val fragment = openBodyScreen(photo, "body_pick.png")
        assertEquals(Uri.fromFile(File(RuntimeEnvironment.getApplication().cacheDir, "body_pick.png")), fragment.uri)
        assertEquals(200 to 300, fragment.drawRender.image!!.width to fragment.drawRender.image!!.height)
        val screen = fragment.requireActivity()
        assertFalse(screen.isFinishing)
        fragment.binding.headBinding.cardImageOne.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theSaveHandsTheEditedPhotoToTheSaveScreen() {
        // Red on the left half, blue on the right: the 1:1 crop keeps the photo's top 200×200.
        val pixels = IntArray(200 * 300) { if (it % 200 < 100) Color.RED else Color.BLUE }
        val fragment = openBodyScreen(Bitmap.createBitmap(pixels, 200, 300, Bitmap.Config.ARGB_8888), "save_pick.png")
        val decor = fragment.requireActivity().window.decorView
        fragment.openEditor(11)
        waitFor(step = 50) { shownTexts(decor).contains("1:1") }
        assertTrue(tapText(decor, "1:1"))
        fragment.tapHead(fragment.binding.controllerHeadBinding.ivSubmit)
        waitFor(step = 50) { fragment.binding.proxyView.getProxy() === fragment.drawRender }
        // With a step made, the close button asks before leaving.
        fragment.binding.headBinding.cardImageOne.performClick()
        assertTrue(fragment.exitDialog.isInitialized())
        assertFalse(fragment.requireActivity().isFinishing)

        fragment.binding.headBinding.frameContainer.performClick()
        var started: Intent? = null
        waitFor(step = 100) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == SaveActivity::class.java.name }?.also { started = it } != null }
        val params = started!!.getParcelableExtra<RemoteRouting>("cc_extra_remote_cc")!!.params!!
        assertEquals(fragment.uri, params["ORIGiN_URI"])
        val saved = BitmapFactory.decodeFile((params["UriParcelableParameter"] as Uri).path)
        assertEquals(200 to 200, saved.width to saved.height)
        assertEquals(Color.RED, saved.getPixel(10, 190))
        assertEquals(Color.BLUE, saved.getPixel(190, 10))

        // The head's undo takes the crop back: the photo at its picked size, the step on the redo stack.
        fragment.binding.headBinding.undoButton.performClick()
        waitFor(step = 50) { fragment.drawRender.image!!.height == 300 }
        assertEquals(200, fragment.drawRender.image!!.width)
        assertEquals(1, BodyBeautifyOperateStack.helper.obtain().redoStack.size)
        assertFalse(fragment.binding.headBinding.undoButton.isSelected)
    }
}
