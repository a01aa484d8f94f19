/*
 * Drives SaveViewModel directly against a bare SupportActivity and a gallery content provider.
 * loadImage reads a generated PNG, saveRatio and changeQuality either take or refuse a setting,
 * and share writes the picture and starts a chooser. Results arrive through callbacks, so each
 * step waits on a variable its callback sets. share is run off the main thread through offMain.
 */
package com.ralbenex.exporter.viewmodel

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import com.zalnero.removal.Gallery
import com.zalnero.removal.waitFor
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import me.yokeyword.fragmentation.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The save screen's export: an edited picture is loaded, a size is chosen, and sharing writes it
 * into the gallery at that size and hands it to the system's share.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveViewModelTest {
    /**
     * This is a getter, so each use reads the application Robolectric provides for the current
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: SupportActivity

    @Before
    fun gallery() {
        // Registering Gallery under MediaStore's authority sends gallery inserts, and the later
        // openInputStream on the shared Uri, to this provider.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        // The activity is only created, not started or resumed. That is enough for it to be handed
        // to the view model and to record started activities.
        activity = Robolectric.buildActivity(SupportActivity::class.java).create().get()
    }

    /** A 3000 x 1500 picture: red on the left half, blue on the right. */
    private fun edited(): Uri {
        val file = File(app.cacheDir, "edited.png")
        Bitmap.createBitmap(3000, 1500, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.RED)
            // Columns 1500 to 2999 turn blue, splitting the picture into two halves at the middle.
            for (y in 0 until 1500) for (x in 1500 until 3000) setPixel(x, y, Color.BLUE)
        }.let { bitmap -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // One decode on the test thread comes before the view model's own decoding of this file.
        file.inputStream().use { BitmapFactory.decodeFileDescriptor(it.fd) }
        return Uri.fromFile(file)
    }

    private fun <T> offMain(block: suspend () -> T): T {
        // Starts the block on the IO dispatcher and lets waitFor poll until it completes. Because
        // the block has already completed, runBlocking's await returns at once, either with its
        // value or by rethrowing its exception.
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor { call.isCompleted }
        return runBlocking { call.await() }
    }

    /**
     * loaded stays null until a callback fires. It then holds the first callback's Boolean, or
     * false from the error callback. The format argument defaults to 1.
     */
    private fun load(viewModel: SaveViewModel, uri: Uri, format: Int = 1): Boolean? {
        var loaded: Boolean? = null
        viewModel.loadImage(activity, uri, format, { loaded = it }, { loaded = false })
        waitFor { loaded != null }
        return loaded
    }

    @Test
    fun aChosenSizeIsWrittenAndShared() {
        val viewModel = SaveViewModel()
        // For this picture the first callback passes false.
        assertEquals(false, load(viewModel, edited()))
        // The normal size keeps the long side at 1280; the original is offered as the max size.
        assertEquals("1280*640", viewModel.targetSizeLiveData.value)
        assertEquals("3000*1500", viewModel.originalSizeLiveData.value)

        var chosen = false
        // 800 x 400 keeps the original 2:1 ratio, and the success callback flips chosen.
        viewModel.saveRatio(800, 400, { chosen = true }, {})
        waitFor { chosen }
        viewModel.setOutputFormat(1)
        // share must return true; the chooser it started is read from the activity next.
        assertTrue(offMain { viewModel.share(activity, 6) })

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val saved = app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(800, saved.width)
        assertEquals(400, saved.height)
        // At a width of 800, x 100 falls in the red half and x 700 in the blue half. Both match
        // exactly after writing with format 1.
        assertEquals(Color.RED, saved.getPixel(100, 200))
        assertEquals(Color.BLUE, saved.getPixel(700, 200))
    }

    @Test
    fun badSizesAndQualitiesAreRefused() {
        val viewModel = SaveViewModel()
        load(viewModel, edited())
        var refused = 0
        // Width 0 and quality 101 each call their refusal callback once, giving refused == 2. The
        // target size stays at the 1280*640 set by the load.
        viewModel.saveRatio(0, 400, {}, { refused++ })
        viewModel.changeQuality(101) { refused++ }
        waitFor { refused == 2 }
        assertEquals(2, refused)
        assertEquals("1280*640", viewModel.targetSizeLiveData.value)
    }

    @Test
    fun anUnreadablePictureIsNotLoaded() {
        var error: String? = null
        // For a file that does not exist, the error callback delivers a message, and nothing is
        // loaded.
        SaveViewModel().loadImage(activity, Uri.fromFile(File(app.cacheDir, "missing.png")), 0, {}, { error = it })
        waitFor { error != null }
        assertTrue(error != null)
    }
}
