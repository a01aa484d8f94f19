package com.ralbenex.aiartist

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import am.SwipeState
import com.ralbenex.aiartist.ui.viewmodels.PaintingGalleryViewModel
import com.tencent.mmkv.MMKV
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.AiDrawingServer

/**
 * The AI painting screen as the home screen opens it with a photo: the painting is made on the
 * painting service (its stand-in, on this machine), shown with the watermark of a user who is not
 * VIP, and saved.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AIArtistActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aPhotoGivenByTheHomeScreenIsPaintedAndSaved() {
        MMKV.defaultMMKV().encode(SwipeState.HOST_KEY, AiDrawingServer.start())
        val file = File(app.cacheDir, "artist_activity_in.png")
        Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(90, 140, 200)) }
            .let { bitmap -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }

        val intent = Intent(app, AIArtistActivity::class.java).putExtra("AIArtistActivity", Uri.fromFile(file))
        val activity = Robolectric.buildActivity(AIArtistActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[PaintingGalleryViewModel::class.java]
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.getStatusCode() == -1 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(PaintingGalleryViewModel.ResultCode.CODE_0, viewModel.getStatusCode())
        val painting = viewModel.getDisplayBitmap()!!
        assertEquals(120, painting.width)
        assertNotEquals(Color.rgb(90, 140, 200), painting.getPixel(10, 10))
        // The watermark, in the bottom-right corner.
        assertEquals(Color.rgb(128, 128, 128), painting.getPixel(87, 68))
        assertNotNull(runBlocking { viewModel.saveResultImage() }?.uri)
    }
}
