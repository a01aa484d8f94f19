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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.BodyBeautifyFragment

/**
 * The face filter (the editor table's type 8): its panel shows the filter groups by name, and a tap
 * on the first preset after the original binds that preset at 0.7.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceFilterEditorTest {
    @Test
    fun aPresetTappedIsBoundAtItsStartLevel() {
        val pixels = IntArray(200 * 300) { if (it % 200 < 100) Color.rgb(200, 150, 120) else Color.WHITE }
        val fragment = openBodyScreen(Bitmap.createBitmap(pixels, 200, 300, Bitmap.Config.ARGB_8888), "filter_pick.png")
        val decor = fragment.requireActivity().window.decorView
        val editor = fragment.openEditor(8) as BodyBeautifyFragment
        waitFor(step = 50) { shownTexts(decor).containsAll(listOf("Original", "Natural")) }
        assertTrue(shownTexts(decor).containsAll(listOf("Original", "Natural")))

        // The preset cells: the clickable nodes without a text, left to right; the second is Natural's.
        val root = composeRoots(decor).first()
        val cells = root.semanticsOwner.getAllSemanticsNodes(true)
            .filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }.sortedBy { it.boundsInRoot.left }
        val cell = cells[1].boundsInRoot
        touch(root as View, cell.center.x, cell.center.y)
        waitFor(step = 50) { editor.faceData != null }
        assertEquals("ziran", editor.faceData!!.filterName)
        assertEquals(0.7f, editor.faceData!!.filterLevel, 0.001f)
    }
}
