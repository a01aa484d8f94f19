package com.telsatec.aihair

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.ralbenex.commont.base.activity.BaseActivity
import com.tencent.mmkv.MMKV
import com.zalnero.removal.composeRoots
import com.zalnero.removal.waitFor
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AiHairServer
import unnamed.HairGenerator
import unnamed.HairStyleFetcherFactory

/**
 * AI hair as the home screen opens it: the picked photo goes with a style's prompts to the hair
 * service (its stand-in, on this machine), the result is shown and saved; the service's errors reach
 * the screen's messages; leaving while a style is generating asks first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiHairActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var photo: Uri

    @Before
    fun start() {
        MMKV.defaultMMKV().encode(HairStyleFetcherFactory.HOST_KEY, AiHairServer.start())
        AiHairServer.failNext = false
        AiHairServer.queueFullNext = false
        val file = File(app.cacheDir, "hair_in.png")
        Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(90, 140, 200)) }
            .let { bitmap -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Robolectric's native graphics build their JNI table on the first file decode: done here, on the test's thread.
        file.inputStream().use { BitmapFactory.decodeFileDescriptor(it.fd) }
        photo = Uri.fromFile(file)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** Clicks the Compose node (on the activity or its latest dialog) that shows the text, as a touch on it does. */
    private fun click(activity: Activity, text: String) {
        (composeRoots(activity.window.decorView) + (ShadowDialog.getLatestDialog()?.window?.decorView?.let { composeRoots(it) } ?: emptyList()))
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * The AI hair screen as the home's AI Hair entry starts it, with the picked photo; without one
     * it asks the app's picker, here answered with the photo.
     */
    private fun open(withPhoto: Boolean = true): AiHairActivity {
        val intent = Intent(app, AiHairActivity::class.java)
        if (withPhoto) intent.putExtra("KEY_RESULT_SINGLE", photo)
        val activity = Robolectric.buildActivity(AiHairActivity::class.java, intent).setup().get()
        waitFor(300) { activity.viewModel.imageSource != null }
        assertEquals(photo, activity.viewModel.imageSource?.uri)
        idle()
        return activity
    }

    private fun generate(activity: AiHairActivity, style: String): HairGenerator {
        click(activity, style)
        val viewModel = activity.viewModel
        waitFor(300) { !viewModel.loadingState.value }
        return viewModel
    }

    @Test
    fun aPickedPhotoGetsTheChosenHairstyleAndIsSaved() {
        val activity = open()
        val viewModel = generate(activity, "Long wavy")
        assertEquals(1, viewModel.results.size)
        val result = HairGenerator.toBitmap(viewModel.bitmapStore.value!!)
        // The service tinted the hair's part (the upper two fifths) light brown, the rest is the photo.
        assertEquals(Color.rgb(115, 115, 125), result.getPixel(50, 10))
        assertEquals(Color.rgb(90, 140, 200), result.getPixel(50, 90))

        click(activity, "Save")
        waitFor(300) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Saved to the gallery", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun serviceErrorsReachTheScreensMessages() {
        val activity = open()
        AiHairServer.failNext = true
        var viewModel = generate(activity, "Short blonde")
        assertEquals("Generation failed. Try again.", ShadowToast.getTextOfLatestToast())
        assertNull(viewModel.bitmapStore.value)

        AiHairServer.queueFullNext = true
        viewModel = generate(activity, "Short blonde")
        assertEquals("Too many people are in the queue. Try again later.", ShadowToast.getTextOfLatestToast())
        assertTrue(viewModel.results.isEmpty())
    }

    @Test
    fun leavingWhileGeneratingAsksFirstAndStops() {
        val picker = BaseActivity.primaryPickHandler
        BaseActivity.primaryPickHandler = { _, callback -> callback.apply(photo) }
        val activity = try { open(withPhoto = false) } finally { BaseActivity.primaryPickHandler = picker }
        click(activity, "Long wavy")
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(!activity.isFinishing)
        click(activity, "Stop")
        idle()
        assertTrue(activity.isFinishing)
        assertTrue(!activity.viewModel.loadingState.value)
    }
}
