package com.telsatec.facemosaic

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.ralbenex.account.activity.OpenVipActivity
import com.ralbenex.commont.base.activity.BaseActivity
import com.telsatec.dynamicfeatureface.FaceMosaicEditActivity
import com.zalnero.removal.Gallery
import com.zalnero.removal.R
import com.zalnero.removal.composeRoots
import com.zalnero.removal.resetTapGuard
import com.zalnero.removal.waitFor
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.GoogleBillingClient
import unnamed.PermissionRequester
import unnamed.SubscriptionState

/**
 * Face mosaic as the home opens it: the photo picked on its page goes to the edit page only once a
 * user who hasn't paid has subscribed on the VIP page (leaving it unpaid opens nothing); the edit
 * page (the feature module's stand-in) covers the face it finds with the mosaic and Save writes it
 * to the gallery.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceMosaicActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val picker = BaseActivity.primaryPickHandler
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun start() {
        shadowOf(app).grantPermissions(*PermissionRequester.imagePermissions())
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        resetTapGuard()
    }

    @After
    fun end() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        idle()
        BaseActivity.primaryPickHandler = picker
        SubscriptionState.getInstance().isVip = false
        GoogleBillingClient.instance.approvePurchases = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** Clicks the Compose node that shows the text, as a touch on it does. */
    private fun click(activity: Activity, text: String) {
        composeRoots(activity.window.decorView)
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** "Choose a photo", the photo picked (after the tap guard's 250 ms), and the VIP page it then opens. */
    private fun pick(home: Activity, photo: Uri): Intent {
        var answer: androidx.arch.core.util.Function<Uri, Unit>? = null
        BaseActivity.primaryPickHandler = { _, callback -> answer = callback }
        Thread.sleep(300)
        click(home, app.getString(R.string.face_mosaic_pick))
        idle()
        Thread.sleep(300)
        answer!!.apply(photo)
        var page: Intent? = null
        waitFor { page = shadowOf(home).nextStartedActivity; page != null }
        assertEquals(OpenVipActivity::class.java.name, page!!.component?.className)
        return page!!
    }

    @Test
    fun theFaceFoundInThePickedPhotoIsCoveredAndSaved() {
        // A blue photo with one face: a 64 px square at (32, 32), its rows in two skin tones.
        val file = File(app.cacheDir, "faces.png")
        Bitmap.createBitmap(160, 128, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.rgb(90, 140, 200))
            for (y in 32 until 96) for (x in 32 until 96) {
                setPixel(x, y, if (y % 2 == 0) Color.rgb(230, 190, 160) else Color.rgb(200, 150, 120))
            }
        }.let { bitmap -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Robolectric's native graphics build their JNI table on the first file decode: done here, on the test's thread.
        file.inputStream().use { BitmapFactory.decodeFileDescriptor(it.fd) }
        val home = Robolectric.buildActivity(FaceMosaicActivity::class.java).setup().also { opened += it }.get()
        idle()

        // Leaving the VIP page unpaid opens nothing.
        var page = pick(home, Uri.fromFile(file))
        shadowOf(home).receiveResult(page, Activity.RESULT_CANCELED, null)
        idle()
        assertNull(shadowOf(home).nextStartedActivity)

        // A purchase there leads on to the edit page.
        page = pick(home, Uri.fromFile(file))
        GoogleBillingClient.instance.approvePurchases = true
        val vip = Robolectric.buildActivity(OpenVipActivity::class.java, page).setup().also { opened += it }.get()
        idle()
        vip.requireViewById<View>(R.id.btn_subscribe).performClick()
        idle()
        shadowOf(home).receiveResult(page, shadowOf(vip).resultCode, shadowOf(vip).resultIntent)
        var edit: Intent? = null
        waitFor { edit = shadowOf(home).nextStartedActivity; edit != null }
        assertEquals(FaceMosaicEditActivity::class.java.name, edit!!.component?.className)

        val editor = Robolectric.buildActivity(FaceMosaicEditActivity::class.java, edit).setup().also { opened += it }.get()
        waitFor { !editor.busy.value }
        val result = editor.result.value!!
        // The mild blur's cells are a twelfth of the found 64 px face: 5 px, each its rows' mean.
        assertEquals(Color.rgb(218, 174, 144), result.getPixel(40, 34))
        assertEquals(result.getPixel(40, 34), result.getPixel(40, 35))
        assertNotEquals(result.getPixel(40, 34), result.getPixel(40, 38))
        assertEquals(Color.rgb(90, 140, 200), result.getPixel(10, 10))
        assertEquals(Color.rgb(90, 140, 200), result.getPixel(100, 40))

        ShadowToast.reset()
        click(editor, "Save")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Saved to the gallery", ShadowToast.getTextOfLatestToast())
        val saved = app.contentResolver.openInputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"))!!
            .use { BitmapFactory.decodeStream(it) }
        assertEquals(Color.rgb(218, 174, 144), saved.getPixel(40, 34))
    }
}
