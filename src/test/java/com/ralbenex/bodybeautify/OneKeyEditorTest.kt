/*
 * Two tests: one opens the type 5 editor on a photo whose left half is skin-toned. It picks the
 * style whose parameter style is 1, then swaps it with the toolbar's undo and redo, judging each
 * state by the identity of the selected item. The other draws a GPUImage filter chain, adds a
 * filter and draws again, then checks that a filter nested inside an inner group is still
 * initialised.
 */
package com.ralbenex.bodybeautify

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import com.zalnero.removal.waitFor
import jp.co.cyberagent.android.gpuimage.compat.GPUImageFilterGroupCompat
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.OneKeyBeautifyFragment
import unnamed.StyleParameterState

/**
 * The one-key beauty editor (the editor table's type 5): a style chosen (complexion, through its
 * parameter groups) recolours the preview and is one step, which the toolbar's undo takes back to
 * the original and its redo brings again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OneKeyEditorTest {
    @Test
    fun aStyleIsOneStepThatUndoAndRedoSwap() {
        // it % 200 is the column, so columns 0 to 99 are skin and 100 to 199 white; the pixel (50,
        // 150) read below lies in the skin half.
        val pixels = IntArray(200 * 300) { if (it % 200 < 100) Color.rgb(200, 150, 120) else Color.WHITE }
        val fragment = openBodyScreen(Bitmap.createBitmap(pixels, 200, 300, Bitmap.Config.ARGB_8888), "onekey_pick.png")
        val editor = fragment.openEditor(5) as OneKeyBeautifyFragment
        waitFor(step = 16) { editor.styleState != null && editor.maskController != null }
        val vm = editor.styleState!!
        val original = vm.selectedItem
        // The item selected at first has style -1, the untouched original that the undo must bring
        // back.
        assertEquals(-1, original.sourceStyleParameter.style)
        val complexion = vm.styleItems.map { it as StyleParameterState }.first { it.sourceStyleParameter.style == 1 }
        vm.selectItem(complexion)
        // Runs the main looper's queued work so the selection's processing starts before the
        // result bitmap is polled.
        shadowOf(Looper.getMainLooper()).idle()
        waitFor(step = 16) { editor.resultBitmap != null }
        assertNotEquals(Color.rgb(200, 150, 120), editor.resultBitmap!!.getPixel(50, 150))
        val head = fragment.binding.controllerHeadBinding
        waitFor(step = 16) { head.ivCtlUndo.isSelected }
        fragment.tapHead(head.ivCtlUndo)
        waitFor(step = 16) { vm.selectedItem === original }
        assertSame(original, vm.selectedItem)
        waitFor(step = 16) { head.ivCtlRedo.isSelected }
        fragment.tapHead(head.ivCtlRedo)
        waitFor(step = 16) { vm.selectedItem === complexion }
        assertSame(complexion, vm.selectedItem)
        // After one undo and one redo the history still holds a single entry: the redo restores
        // the step rather than adding a second.
        assertEquals(1, editor.viewModel!!.undoHistory.size)
    }

    @Test
    fun aGroupsFiltersStayInitialisedWhenTheChainIsRebuilt() {
        val member = GPUImageBrightnessFilter()
        val chain = GPUImageFilterGroupCompat().apply { addFilter(GPUImageFilterGroup(listOf(member))) }
        chain.onOutputSizeChanged(4, 4)
        chain.onDraw(0, null, null)
        // Adding a filter after a draw changes the chain, so the second draw runs over the changed
        // chain; the nested brightness filter must come through it initialised.
        chain.addFilter(GPUImageFilter())
        chain.onDraw(0, null, null)
        assertTrue(member.isInitialized)
    }
}
