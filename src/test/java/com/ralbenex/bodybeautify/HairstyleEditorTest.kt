package com.ralbenex.bodybeautify

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.ralbenex.bodybeautify.controller.hairstyle.HairstyleController
import com.tencent.mmkv.MMKV
import com.zalnero.removal.composeRoots
import com.zalnero.removal.waitFor
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import unnamed.BitmapDrawProxy
import unnamed.BodyBeautifyFragment7
import unnamed.BodyBeautifyOperateStack
import unnamed.HairImageView
import unnamed.HairSegmentServer
import unnamed.ResourceApiService
import unnamed.ResourceServer
import unnamed.SegmentEndpoint

/**
 * The hairstyle editor (the editor table's type 13) on the body screen as the home opens it: the
 * face is found, a picked style is fitted to the eyes, and the confirm puts it on the photo.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HairstyleEditorTest {
    /** The body screen on a photo with a face under dark hair, its hairstyle editor open once the hair mask is made. */
    private fun openHairEditor(): Pair<BodyBeautifyFragment7, HairImageView> {
        // A white photo with a face (a skin oval, two dark eyes) under dark hair.
        val photo = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        Canvas(photo).apply {
            drawOval(60f, 40f, 140f, 110f, Paint().apply { color = Color.rgb(40, 30, 25) })
            drawOval(65f, 70f, 135f, 170f, Paint().apply { color = Color.rgb(224, 172, 140) })
            drawCircle(85f, 110f, 5f, Paint().apply { color = Color.rgb(30, 20, 20) })
            drawCircle(115f, 110f, 5f, Paint().apply { color = Color.rgb(30, 20, 20) })
        }
        val fragment = openBodyScreen(photo, "hair_pick.png")
        // The styles list and the hair mask come from the services' stand-ins, where the settings point: set once the
        // screen is open, as its start runs the app's initializers again and MMKV then keeps this test's app.
        MMKV.defaultMMKV().encode(ResourceApiService.HOST_KEY, ResourceServer.start())
        MMKV.defaultMMKV().encode(SegmentEndpoint.HOST_KEY, HairSegmentServer.start())
        val layer = (fragment.openEditor(13) as HairstyleController).getTouchDrawProxy()
        // Frames come as the clock moves, as the start command has them: the apply tip that the detection
        // shows is Compose's Popup, which asks for a frame on every frame to poll its place.
        ShadowChoreographer.setPaused(true)
        // The face and the hair mask: the detection runs as the panel opens.
        waitFor(step = 16) { layer.maskBitmap != null }
        return fragment to layer
    }

    @Test
    fun aPickedStyleIsFittedToTheEyesAndTheConfirmKeepsIt() {
        val (fragment, layer) = openHairEditor()
        val decor = fragment.requireActivity().window.decorView

        assertEquals(true, tapText(decor, "Hairstyle"))
        // The styles' cards (the first free one is picked at once when the list shows): the second, the blond.
        waitFor(step = 16) { styleCards(decor).size >= 2 }
        styleCards(decor)[1].boundsInWindow.center.let { touch(decor, it.x, it.y) }
        waitFor(step = 16) { layer.hairItem?.hairBean?.id == 302 && layer.hairItem!!.active }
        val before = fragment.drawRender.image
        fragment.tapHead(fragment.binding.controllerHeadBinding.ivSubmit)
        // The confirm renders the photo with the hair off the main thread, then shows it.
        waitFor(step = 16) { fragment.drawRender.image !== before }
        assertEquals(1, BodyBeautifyOperateStack.helper.obtain().undoStack.size)

        // The blond hair fitted to the eyes (85, 110) and (115, 110) reaches down beside the cheek;
        // below the chin the photo stays white.
        val result = (fragment.drawRender.image as BitmapDrawProxy).bitmap
        assertEquals(Color.rgb(210, 150, 60), result.getPixel(40, 150))
        assertEquals(Color.WHITE, result.getPixel(100, 200))
    }

    @Test
    fun theBrushAddsHairAtItsSliderSizeAndTheConfirmKeepsIt() {
        val (fragment, layer) = openHairEditor()
        val decor = fragment.requireActivity().window.decorView
        // The brush tool is the smear (mode 2), whose one slider, its size (20..240 px), slides in over the colour's;
        // one tap picks its apply tool.
        assertEquals(true, tapText(decor, "Brush"))
        val places = ArrayList<Any?>()
        waitFor(step = 16) {
            places += slider(decor)?.second.takeIf { "Size" in shownTexts(decor) }
            places.size > 5 && places.last() != null && places.takeLast(5).distinct().size == 1
        }
        assertEquals(1, layer.secondaryTarget!!.applyTipState.modeState.intValue)
        dragSlider(decor, 0.9f)
        val size = layer.secondaryTarget!!.primaryStack.getCounts(4)
        assertTrue(size > 200f)
        // The strokes are drawn, and kept for the mask, at that width.
        assertEquals(size, layer.gestureHandler.baseStrokeWidth, 0f)
        assertEquals(size, layer.gestureHandler.paint.strokeWidth, 0f)

        // A stroke cancelled partway (the system takes the touch) is dropped: the next stroke does not carry it on.
        val at = floatArrayOf(20f, 250f, 180f, 250f).also { fragment.drawRender.getImageMatrix().mapPoints(it) }
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to at[0], MotionEvent.ACTION_MOVE to at[2], MotionEvent.ACTION_CANCEL to at[2]).forEachIndexed { i, (action, x) ->
            fragment.binding.proxyView.dispatchTouchEvent(MotionEvent.obtain(t, t + 300L * i, action, x, at[1], 0))
        }
        // A stroke over the white above the hair adds hair there, which the confirm puts on the photo as one step.
        fragment.dragOverPhoto(20f, 15f, 180f, 15f)
        val before = fragment.drawRender.image
        fragment.tapHead(fragment.binding.controllerHeadBinding.ivSubmit)
        waitFor(step = 16) { fragment.drawRender.image !== before }
        assertEquals(1, BodyBeautifyOperateStack.helper.obtain().undoStack.size)
        val result = (fragment.drawRender.image as BitmapDrawProxy).bitmap
        assertNotEquals(Color.WHITE, result.getPixel(100, 15))
        assertEquals(Color.WHITE, result.getPixel(100, 250))
    }

    @Test
    fun aCancelledDetectionShowsNoFailure() {
        val (_, layer) = openHairEditor()
        val detector = layer.secondaryTarget!!
        // A detection cancelled as its panel closes, or a new picture restarts it, leaves no "not detected" label and no network error.
        runCatching { runBlocking { cancel(); detector.detectHair(layer, layer.canvasHost.image) } }
        assertFalse(detector.detectFlag.value)
        assertFalse(detector.networkErrorFlag.value || detector.fallbackShown)
    }

    /** The clickable cells of the styles' lazy grid, laid out first (the palette's cells name their colour; a style's card names nothing). */
    private fun styleCards(decor: View): List<SemanticsNode> = composeRoots(decor).onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        .filter { it.config.getOrNull(SemanticsProperties.CollectionInfo) != null }
        .flatMap { grid -> grid.children.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.ContentDescription) == null } }
}
