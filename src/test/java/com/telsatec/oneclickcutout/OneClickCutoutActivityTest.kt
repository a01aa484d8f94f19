package com.telsatec.oneclickcutout

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.zalnero.removal.Gallery
import com.zalnero.removal.composeRoots
import com.zalnero.removal.resetTapGuard
import com.zalnero.removal.waitFor
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The one-click cutout opened with a photo: the subject found in it is cut out, and Save puts the result in the
 * gallery and hands it back; a photo with no subject meets the screen's "try again?" question.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OneClickCutoutActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun start() {
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        resetTapGuard()
    }

    @After
    fun end() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun photo(name: String, draw: (Bitmap) -> Unit): Uri {
        val file = File(app.cacheDir, name)
        Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).also(draw)
            .let { bitmap -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Robolectric's native graphics build their JNI table on the first file decode: done here, on the test's thread.
        file.inputStream().use { BitmapFactory.decodeFileDescriptor(it.fd) }
        return Uri.fromFile(file)
    }

    private fun open(photo: Uri): OneClickCutoutActivity {
        val intent = Intent(app, OneClickCutoutActivity::class.java).putExtra("ImageParcelableParameter", photo)
        return Robolectric.buildActivity(OneClickCutoutActivity::class.java, intent).setup().also { opened += it }.get()
    }

    private fun nodes(activity: Activity) = composeRoots(activity.window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** Clicks the Compose node that shows or is described (an icon) as [label]. */
    private fun click(activity: Activity, label: String) {
        nodes(activity).first { node ->
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true ||
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true
        }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun theSubjectIsCutOutAndSaved() {
        // A grey photo with a red square subject.
        val screen = open(photo("subject.png") { bitmap ->
            bitmap.eraseColor(Color.rgb(200, 200, 200))
            for (y in 30 until 60) for (x in 40 until 80) bitmap.setPixel(x, y, Color.RED)
        })
        val engine = screen.getViewModel().renderEngine
        waitFor { engine.hasSubject() }
        val mask = engine.currentMask()!!
        assertEquals(255, Color.alpha(mask.getPixel(60, 45)))
        assertEquals(0, Color.alpha(mask.getPixel(5, 5)))

        click(screen, "Save")
        waitFor { shadowOf(screen).resultIntent != null }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val saved = app.contentResolver.openInputStream(shadowOf(screen).resultIntent.data!!)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(Color.RED, saved.getPixel(60, 45))
        assertEquals(0, Color.alpha(saved.getPixel(5, 5)))

        // A plain photo has no subject: the cutout fails and asks whether to try again.
        open(photo("plain.png") { it.eraseColor(Color.rgb(200, 200, 200)) })
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNotNull(ShadowDialog.getLatestDialog())
    }
}
