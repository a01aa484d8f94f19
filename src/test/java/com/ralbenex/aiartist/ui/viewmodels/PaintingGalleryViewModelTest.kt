/*
 * Tests `PaintingGalleryViewModel` and `TextRelevantViewModel` directly, without an activity,
 * under Robolectric. `start` stores the painting host under `SwipeState.HOST_KEY` before each
 * test. Every painting goes through `paint`, which polls the status until it leaves -1. Error
 * mapping is checked by calling `getErrorCode` with wrapped exceptions.
 */
package com.ralbenex.aiartist.ui.viewmodels

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.ralbenex.aiartist.R
import com.ralbenex.aiartist.data.ArtistFetcherException
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.from
import com.tencent.mmkv.MMKV
import am.SwipeState
import g0.EffectFailure
import java.io.File
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import painting.EffectCache
import unnamed.AiDrawingServer
import unnamed.UnlockManager

/** The AI painting's rules: the chosen style reaches the painting; how failures are told apart; the prompt's limits. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaintingGalleryViewModelTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Runs before every test, so each view model built later finds the host value in the
        // default MMKV store.
        MMKV.defaultMMKV().encode(SwipeState.HOST_KEY, AiDrawingServer.start())
    }

    /**
     * The view models' state writes have Compose's UI dispatcher post its work on the main looper. A test's end
     * drops what is queued there, and the dispatcher then waits for good (no later test's LaunchedEffect runs): runs it.
     */
    @After
    fun end() = shadowOf(Looper.getMainLooper()).idle()

    private fun photo(): ImageSource {
        // The same file name on each call: every call overwrites the previous PNG with the same
        // 120x80 fill.
        val file = File(app.cacheDir, "artist_in.png")
        val bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(90, 140, 200)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return ImageSource.from(Uri.fromFile(file))
    }

    /**
     * Starts the painting, then busy-waits on real time, not the looper. It checks every 20 ms for
     * up to 20,000 ms and returns the status. If the deadline passes, the returned value is still
     * -1.
     */
    private fun paint(viewModel: PaintingGalleryViewModel, painting: EffectCache): Int {
        viewModel.setPainting(painting)
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.getStatusCode() == -1 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return viewModel.getStatusCode()
    }

    @Test
    fun theChosenStyleReachesThePainting() {
        val viewModel = PaintingGalleryViewModel()
        val styles = TextRelevantViewModel()
        val source = photo()

        // `indexOfFirst` gives -1 if no style carries that text resource. The prompt text is empty
        // here, so the style prompt is what differs between the two paintings.
        styles.selectStyle(styles.styleItems.indexOfFirst { it.textRes == R.string.ai_style_cyberpunk })
        assertEquals(0, paint(viewModel, EffectCache(source, "", styles.getStylePrompt(app))))
        val cyberpunk = viewModel.getDisplayBitmap()!!.getPixel(10, 10)

        styles.selectStyle(styles.styleItems.indexOfFirst { it.textRes == R.string.ai_style_sky })
        assertEquals(0, paint(viewModel, EffectCache(source, "", styles.getStylePrompt(app))))
        // Same source and empty text, only the style changed: pixel (10,10) must differ between
        // the two results.
        assertNotEquals(cyberpunk, viewModel.getDisplayBitmap()!!.getPixel(10, 10))
    }

    @Test
    fun aNewPaintingStopsTheOneStillRunning() {
        val viewModel = PaintingGalleryViewModel()
        val unlocks = UnlockManager.instance.getUnlockData()
        // Two units are added to the count under key 11 so that one is left for the spend checked
        // below. `before` records the count after adding.
        repeat(2) { unlocks.addType(11) }
        val before = unlocks.data.mutableMap[11]!!
        val source = photo()
        // The first painting is started without waiting, so the second `setPainting` call arrives
        // while it is still running.
        viewModel.setPainting(EffectCache(source, "a lighthouse"))
        assertEquals(0, paint(viewModel, EffectCache(source, "a harbour")))
        // A real second's wait, so a spend by the first painting, had it gone on, would show in
        // the count below.
        Thread.sleep(1000)
        // Only the painting shown spends an unlock.
        assertEquals(before - 1, unlocks.data.mutableMap[11])
    }

    @Test
    fun failuresOfTheServiceAreToldApart() {
        val viewModel = PaintingGalleryViewModel()
        AiDrawingServer.failNext = true
        // `failNext` makes the service fail this painting. The source is null, so only the prompt
        // text is sent.
        assertEquals(PaintingGalleryViewModel.ResultCode.CODE_2, paint(viewModel, EffectCache(null, "a lighthouse")))
        AiDrawingServer.rejectWords += "forbidden"
        // A prompt containing a word from `rejectWords` maps to `CODE_4`. A new view model is used
        // for this painting.
        assertEquals(PaintingGalleryViewModel.ResultCode.CODE_4, paint(PaintingGalleryViewModel(), EffectCache(null, "forbidden")))
        // Exception codes are mapped straight to results: -4 to `CODE_1`, -2 to `CODE_3`, and -5
        // to no code (-1). A plain `IllegalStateException` falls back to `CODE_2`.
        assertEquals(PaintingGalleryViewModel.ResultCode.CODE_1, viewModel.getErrorCode(EffectFailure(ArtistFetcherException(-4))))
        assertEquals(PaintingGalleryViewModel.ResultCode.CODE_3, viewModel.getErrorCode(EffectFailure(ArtistFetcherException(-2))))
        assertEquals(-1, viewModel.getErrorCode(EffectFailure(ArtistFetcherException(-5))))
        assertEquals(PaintingGalleryViewModel.ResultCode.CODE_2, viewModel.getErrorCode(EffectFailure(IllegalStateException())))
    }

    @Test
    fun stylesAlternateBetweenTheHalvesOfTheListAndLongPromptsAreCut() {
        val styles = TextRelevantViewModel()
        assertEquals(
            listOf(R.string.ai_style_nothing, R.string.ai_style_moody, R.string.ai_style_cyberpunk, R.string.ai_style_sky),
            styles.styleItems.take(4).map { it.textRes },
        )
        // 250 characters in, 200 kept: the prompt is cut to its limit, not rejected.
        styles.updateFieldValue(androidx.compose.ui.text.input.TextFieldValue("x".repeat(250)))
        assertEquals(200, styles.getPromptText().length)
        // Tapping a suggestion fills the prompt; tapping it again keeps the text but deselects it.
        assertEquals(true, styles.applySuggestion(0, app.resources))
        // After the first tap returns true, the prompt is exactly the first suggestion's string.
        assertEquals(app.getString(R.string.ai_pre_suggestion_1), styles.getPromptText())
        assertEquals(false, styles.applySuggestion(0, app.resources))
    }
}
