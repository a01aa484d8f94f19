package com.ralbenex.bodybeautify

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The body screen as the home opens it (the face-reshape tag, ActionClickListener's default case):
 * the photo picked in the album reaches the screen, which shows it; with no step made, the head's
 * close button (HeadClickListener) leaves at once.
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
}
