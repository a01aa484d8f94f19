package com.ralbenex.bodybeautify

import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.zalnero.removal.R
import com.zalnero.removal.waitFor
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.BeautySkinController
import unnamed.BodyBeautifyFragment7
import unnamed.SkinEffectItem

/**
 * The skin editor (the editor table's type 0): its panel draws its slider, and a finger's drag along
 * it to the end sets the selected item's level and the skin parameter to the full 1, one undo step,
 * and the photo it shows is smoothed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SkinEditorTest {
    /**
     * The body screen on a photo of columns of two near skin colours, 10 levels of red apart, picked as
     * [name], with the skin editor open and its slider dragged to the end.
     */
    private fun openDraggedSkinEditor(name: String): Pair<BodyBeautifyFragment7, BeautySkinController> {
        val photo = Bitmap.createBitmap(IntArray(200 * 300) { Color.rgb(200 + it % 2 * 10, 160, 120) }, 200, 300, Bitmap.Config.ARGB_8888)
        val fragment = openBodyScreen(photo, name)
        val decor = fragment.requireActivity().window.decorView
        val editor = fragment.openEditor(0) as BeautySkinController
        waitFor(step = 50) { slider(decor) != null }
        dragSlider(decor, 1f)
        return fragment to editor
    }

    @Test
    fun aDragAlongTheSliderSetsTheFullLevelAndSmoothsThePhoto() {
        val (fragment, editor) = openDraggedSkinEditor("skin_pick.png")
        val decor = fragment.requireActivity().window.decorView
        waitFor(step = 50) { fragment.binding.controllerHeadBinding.ivCtlUndo.isSelected }
        val item = editor.items[editor.selectedIndex.intValue] as SkinEffectItem
        assertEquals(1f, item.data.level, 0.011f)
        assertEquals(1f, editor.`val`.getValue(item.data.getType()), 0.011f)
        assertTrue(fragment.binding.controllerHeadBinding.ivCtlUndo.isSelected)
        // The photo the editor shows: its columns blurred together.
        val smoothed = { editor.gpuImageHelper.cachedResult?.bitmap?.let { abs(Color.red(it.getPixel(100, 150)) - Color.red(it.getPixel(101, 150))) < 3 } == true }
        waitFor(step = 50, done = smoothed)
        assertTrue(smoothed())
        // The head's undo button (its view, by id) takes the drag back.
        fragment.tapHead(decor.findViewById<View>(R.id.iv_ctl_undo)!!)
        assertEquals(0f, item.data.level, 0.011f)
    }

    @Test
    fun aHoldOnCompareThatIsCancelledShowsTheEditAgain() {
        val (fragment, editor) = openDraggedSkinEditor("skin_compare.png")
        val compare = fragment.binding.controllerHeadBinding.ctlCompared
        waitFor(step = 50) { compare.isSelected && !editor.isProcessing() }
        // The finger holds compare, then a parent takes the gesture over and cancels it.
        val t = SystemClock.uptimeMillis()
        compare.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertTrue(editor.isPressed)
        compare.dispatchTouchEvent(MotionEvent.obtain(t, t + 16, MotionEvent.ACTION_CANCEL, 1f, 1f, 0))
        assertFalse(editor.isPressed)
        assertFalse(compare.isPressed)
    }
}
