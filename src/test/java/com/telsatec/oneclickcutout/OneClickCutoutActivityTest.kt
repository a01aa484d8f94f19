package com.telsatec.oneclickcutout

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.ralbenex.commont.dialog.AlertDialog
import com.zalnero.removal.Gallery
import com.zalnero.removal.composeRoots
import com.zalnero.removal.resetTapGuard
import com.zalnero.removal.waitFor
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
 * gallery and hands it back; a photo with no subject meets the screen's "try again?" question, and yes tries again.
 * The background tool puts a chosen colour behind the subject.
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

    /** A grey photo with a red square subject. */
    private fun subjectPhoto() = photo("subject.png") { bitmap ->
        bitmap.eraseColor(Color.rgb(200, 200, 200))
        for (y in 30 until 60) for (x in 40 until 80) bitmap.setPixel(x, y, Color.RED)
    }

    private fun savedPicture(screen: Activity): Bitmap {
        click(screen, "Save")
        waitFor { shadowOf(screen).resultIntent != null }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        return app.contentResolver.openInputStream(shadowOf(screen).resultIntent.data!!)!!.use { BitmapFactory.decodeStream(it) }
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
        val screen = open(subjectPhoto())
        val engine = screen.getViewModel().renderEngine
        waitFor { engine.hasSubject() }
        val mask = engine.currentMask()!!
        assertEquals(255, Color.alpha(mask.getPixel(60, 45)))
        assertEquals(0, Color.alpha(mask.getPixel(5, 5)))
        // The screen shows the subject in the middle of the picture area, between the head and the tool list.
        val root = composeRoots(screen.window.decorView).single()
        val shot = Bitmap.createBitmap(root.view.width, root.view.height, Bitmap.Config.ARGB_8888).also { root.view.draw(Canvas(it)) }
        val top = nodes(screen).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Back") }.boundsInRoot.bottom
        val bottom = nodes(screen).first { it.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Cutout" } == true }.boundsInRoot.top
        assertEquals(Color.RED, shot.getPixel(shot.width / 2, ((top + bottom) / 2).toInt()))

        val saved = savedPicture(screen)
        assertEquals(Color.RED, saved.getPixel(60, 45))
        assertEquals(0, Color.alpha(saved.getPixel(5, 5)))

        // A plain photo has no subject: the cutout fails and asks whether to try again.
        val plain = open(photo("plain.png") { it.eraseColor(Color.rgb(200, 200, 200)) })
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        // Yes runs the cutout again: it fails again and asks again.
        question.confirmView.performClick()
        assertFalse(question.isShowing)
        waitFor { question.isShowing }
        assertTrue(question.isShowing)
        // No leaves the photo with the AI Cutout button, whose cutout fails the same way and asks again.
        question.cancelView.performClick()
        click(plain, "AI Cutout")
        val asksAgain = { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { it !== question && it.isShowing } == true }
        waitFor(done = asksAgain)
        assertTrue(asksAgain())
    }

    @Test
    fun aChosenColourReplacesTheBackground() {
        val screen = open(subjectPhoto())
        waitFor { screen.getViewModel().renderEngine.hasSubject() }
        // Through Erase, whose panel stores the brush settings as it leaves.
        click(screen, "Erase")
        click(screen, "Background")
        // The panel opens on its colours, the only entries on the screen without a label: white, then black.
        val colours = {
            nodes(screen).filter {
                it.config.getOrNull(SemanticsProperties.Text) == null && it.config.getOrNull(SemanticsProperties.ContentDescription) == null
            }
        }
        // Robolectric draws no frames, and Compose lays out a change that keeps the screen's size when it draws:
        // the test lays the screen out as a frame would.
        waitFor(step = 100) {
            composeRoots(screen.window.decorView).forEach { it.measureAndLayoutForTest() }
            colours().size > 1
        }
        colours()[1].config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        val saved = savedPicture(screen)
        assertEquals(Color.RED, saved.getPixel(60, 45))
        assertEquals(Color.BLACK, saved.getPixel(5, 5))
    }
}
