package com.ralbenex.bodybeautify

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.commont.applink.AppLinkActionOpenFunction
import com.ralbenex.telsatec.MainActivity
import com.zalnero.removal.answerAlbum
import com.zalnero.removal.waitFor
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.BodyBeautifyFragment7
import unnamed.MediaType
import unnamed.PermissionRequester

/**
 * The body screen as the home opens it (the face-reshape tag, ActionClickListener's default case):
 * the photo picked in the album reaches the screen, which shows it; with no step made, the head's
 * close button (HeadClickListener) leaves at once.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BodyBeautifyActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theHomeOpensThePickedPhotoOnTheBodyScreen() {
        shadowOf(app).grantPermissions(*PermissionRequester.imagePermissions())
        val file = File(app.cacheDir, "body_pick.png")
        Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 160, 120)) }
            .let { bitmap -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Robolectric's native graphics build their JNI table on the first file decode: done here, on the test's thread.
        file.inputStream().use { BitmapFactory.decodeFileDescriptor(it.fd) }
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        home.newIntent(Intent(app, MainActivity::class.java).putExtra("app_link_action", AppLinkActionOpenFunction("MainFeatureFaceReshape")))
        shadowOf(Looper.getMainLooper()).idle()
        answerAlbum(home.get(), MediaFile(1, MediaType.IMAGE, file.name, file.path, Uri.fromFile(file), 0, null, 0, "image/png", 0, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val open = shadowOf(home.get()).nextStartedActivity
        assertEquals(BodyBeautifyActivity::class.java.name, open.component?.className)

        val screen = Robolectric.buildActivity(BodyBeautifyActivity::class.java, open).setup().visible().get()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<BodyBeautifyFragment7>().single()
        waitFor(step = 100) { shadowOf(Looper.getMainLooper()).idle(); fragment.drawRender.image != null }
        assertEquals(Uri.fromFile(file), fragment.uri)
        assertEquals(200 to 300, fragment.drawRender.image!!.width to fragment.drawRender.image!!.height)
        assertFalse(screen.isFinishing)
        fragment.binding.headBinding.cardImageOne.performClick()
        assertTrue(screen.isFinishing)
    }
}
