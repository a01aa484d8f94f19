package com.ralbenex.bodybeautify

import android.graphics.Bitmap
import android.graphics.Color
import com.zalnero.removal.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.BeautySkinController
import unnamed.SkinEffectItem

/**
 * The skin editor (the editor table's type 0): its panel draws its slider, and a finger's drag along
 * it to the end sets the selected item's level and the skin parameter to the full 1, one undo step.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SkinEditorTest {
    @Test
    fun aDragAlongTheSliderSetsTheFullLevel() {
        val photo = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 160, 120)) }
        val fragment = openBodyScreen(photo, "skin_pick.png")
        val decor = fragment.requireActivity().window.decorView
        val editor = fragment.openEditor(0) as BeautySkinController
        waitFor(step = 50) { slider(decor) != null }
        dragSlider(decor, 1f)
        waitFor(step = 50) { fragment.binding.controllerHeadBinding.ivCtlUndo.isSelected }
        val item = editor.items[editor.selectedIndex.intValue] as SkinEffectItem
        assertEquals(1f, item.data.level, 0.011f)
        assertEquals(1f, editor.`val`.getValue(item.data.getType()), 0.011f)
        assertTrue(fragment.binding.controllerHeadBinding.ivCtlUndo.isSelected)
    }
}
