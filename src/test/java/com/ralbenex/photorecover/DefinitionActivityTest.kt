package com.ralbenex.photorecover

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.exporter.SaveActivity
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.commont.initializer.MMKVInitializer
import com.zalnero.removal.Gallery
import com.zalnero.removal.R
import com.zalnero.removal.tap
import com.zalnero.removal.waitFor
import java.io.File
import org.junit.After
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
import org.robolectric.shadows.ShadowChoreographer
import unnamed.DefinitionSaveTask
import unnamed.SubscriptionState

/**
 * The definition screen: the image it opens with is checked, then enlarged (mode 0) for a VIP user,
 * and its Save hands the result to the save screen, which writes it at the size chosen there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DefinitionActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // As BaseApp does at the start: the image loaders read the application from the holder.
        AppContextHolder.init(app)
        MMKVInitializer().create(app)
        // The loading spinner animates for as long as the size question waits; with frames paused the
        // looper can be idled while it shows.
        ShadowChoreographer.setPaused(true)
        SubscriptionState.getInstance().isVip = true
    }

    @After
    fun end() {
        SubscriptionState.getInstance().isVip = false
    }

    @Test
    fun anImageIsEnlargedTwiceOnceItsSizeIsConfirmedAndSavedAtAChosenSize() {
        val file = File(app.cacheDir, "definition_in.png")
        val source = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(90, 140, 200)) }
        file.outputStream().use { source.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Robolectric's native graphics set up their JNI class table on the first file decode; done
        // here, on the test's thread, the screen's decodes on worker threads find it ready.
        file.inputStream().use { BitmapFactory.decodeFileDescriptor(it.fd) }
        val intent = Intent(app, DefinitionActivity::class.java).putExtra("extra_image_uri", Uri.fromFile(file))
        val activity = Robolectric.buildActivity(DefinitionActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = activity.viewModel

        // The size check asks first (once the size is read off the main thread); confirming it (as the
        // dialog's button does) lets processing start.
        val host = viewModel.dialogHost
        waitFor { host.current != null }
        val dialog = host.current!!.dialog
        assertEquals(app.getString(R.string.label_picture_size_confirm), dialog.title)
        dialog.onConfirm!!.invoke()
        host.dismiss()
        dialog.onClose!!.invoke()

        waitFor { viewModel.getScaleMap()[0] != null }
        val result = viewModel.getScaleMap()[0]!!
        assertEquals(800, result.originalSize.width)
        assertEquals(400, result.originalSize.height)
        val enlarged = result.loadBitmap()!!
        assertEquals(800, enlarged.width)
        assertEquals(Color.rgb(90, 140, 200), enlarged.getPixel(400, 200))
        assertTrue(!activity.isFinishing)

        // Save, as the screen's button runs it: the save screen opens on the result.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        viewModel.launchTask { DefinitionSaveTask(activity).saveResult() }
        var started: Intent? = null
        waitFor(16) { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(SaveActivity::class.java.name, started!!.component!!.className)
        val save = Robolectric.buildActivity(SaveActivity::class.java, started).setup().get()
        // 720 x 360, the first size offered for the 800 x 400 result; then "More" shares it.
        save.requireViewById<RecyclerView>(R.id.rv_format_size).tap(0, 16)
        save.requireViewById<RecyclerView>(R.id.rv_save_functions).tap(5, 16)
        var chooser: Intent? = null
        waitFor(16) { shadowOf(save).nextStartedActivity?.also { chooser = it } != null }
        @Suppress("DEPRECATION")
        val uri = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val saved = app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(720, saved.width)
        assertEquals(360, saved.height)
        val pixel = saved.getPixel(360, 180)
        for ((shift, value) in listOf(16 to 90, 8 to 140, 0 to 200)) assertTrue(Math.abs(value - (pixel shr shift and 255)) <= 8)

        // A new request replaces a running one: the spinner stays until the new result is in.
        val big = File(app.cacheDir, "definition_big.png")
        big.outputStream().use { Bitmap.createBitmap(700, 700, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        viewModel.getScaleMap().remove(0)
        viewModel.process(Uri.fromFile(file))
        viewModel.process(Uri.fromFile(big))
        waitFor { !viewModel.processing.value }
        assertEquals(1400, viewModel.getScaleMap()[0]?.originalSize?.width)
    }

    /** An image gone before its size is read counts as too small: the screen offers another pick. */
    @Test
    fun anImageThatCannotBeReadIsTooSmall() {
        val intent = Intent(app, DefinitionActivity::class.java).putExtra("extra_image_uri", Uri.fromFile(File(app.cacheDir, "gone.png")))
        val activity = Robolectric.buildActivity(DefinitionActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.viewModel.dialogHost
        waitFor { host.current != null }
        assertEquals(app.getString(R.string.label_picture_too_small), host.current!!.dialog.title)
    }
}
