package com.ralbenex.bodybeautify

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.zalnero.removal.composeRoots
import com.zalnero.removal.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.BitmapDrawProxy
import unnamed.BodyBeautifyFragment
import unnamed.BodyBeautifyOperateStack

/**
 * The face filter (the editor table's type 8): its panel shows the filter groups by name; the first
 * preset (Natural's first) is bound at 0.7 and tints the preview, a preset of the Pink group tints it
 * otherwise, and the confirm puts that tint on the photo as one step.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceFilterEditorTest {
    @Test
    fun eachPresetTintsThePhotoAndTheConfirmKeepsTheLast() {
        val skin = Color.rgb(200, 150, 120)
        val pixels = IntArray(200 * 300) { if (it % 200 < 100) skin else Color.WHITE }
        val fragment = openBodyScreen(Bitmap.createBitmap(pixels, 200, 300, Bitmap.Config.ARGB_8888), "filter_pick.png")
        val decor = fragment.requireActivity().window.decorView
        val editor = fragment.openEditor(8) as BodyBeautifyFragment
        waitFor(step = 50) { shownTexts(decor).containsAll(listOf("Original", "Natural", "Pink")) }
        assertTrue(shownTexts(decor).containsAll(listOf("Original", "Natural", "Pink")))

        // The preset cells: the clickable nodes without a text, left to right; the second is Natural's first.
        val root = composeRoots(decor).first()
        fun cells() = root.semanticsOwner.getAllSemanticsNodes(true)
            .filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }.sortedBy { it.boundsInRoot.left }
        fun tapCell(index: Int) = cells()[if (index < 0) cells().size - 1 else index].boundsInRoot.let { touch(root as View, it.center.x, it.center.y) }
        fun preview() = editor.viewModel.cachedResult?.bitmap?.getPixel(10, 10)
        tapCell(1)
        waitFor(step = 50) { preview() != null }
        assertEquals("ziran1", editor.faceData!!.filterName)
        assertEquals(0.7f, editor.faceData!!.filterLevel, 0.001f)
        val natural = preview()!!
        assertNotEquals(skin, natural)

        // The Pink tab brings its group into the list; its last shown cell is one of its presets.
        assertTrue(tapText(decor, "Pink"))
        tapCell(-1)
        waitFor(step = 50) { editor.faceData!!.filterName.startsWith("fennen") && preview().let { it != null && it != natural } }
        val pink = preview()!!
        assertNotEquals(natural, pink)

        fragment.tapHead(fragment.binding.controllerHeadBinding.ivSubmit)
        waitFor(step = 50) { fragment.binding.proxyView.getProxy() === fragment.drawRender }
        assertEquals(1, BodyBeautifyOperateStack.helper.obtain().undoStack.size)
        assertEquals(pink, (fragment.drawRender.image as BitmapDrawProxy).bitmap!!.getPixel(10, 10))
    }
}
