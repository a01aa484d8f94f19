package com.ralbenex.bodybeautify

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import com.zalnero.removal.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.BodyBeautifyFragment6
import unnamed.BodyBeautifyOperateStack
import unnamed.BodyBounds
import unnamed.FacialRemodelingTouchDrawProxy
import unnamed.FuFace
import unnamed.RemodelItem

/**
 * The facial-remodeling editor (the editor table's type 2): a drag along an item's slider is one undo
 * step, the undo puts the default level back, and with a face the confirm pushes the remodeling as one step.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemodelEditorTest {
    @Test
    fun aSliderDragIsOneStepAndTheConfirmPushesTheRemodeling() {
        val photo = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 160, 120)) }
        val fragment = openBodyScreen(photo, "remodel_pick.png")
        val editor = fragment.openEditor(2) as BodyBeautifyFragment6
        waitFor(step = 16) { editor.content != null && editor.bodyState != null }
        val proxy = editor.content as FacialRemodelingTouchDrawProxy
        val vm = editor.bodyState!!
        val item = (vm.categoryItemsState.value as List<*>).map { it as RemodelItem }.first { !it.needVip }
        vm.selectItem(item, true)
        shadowOf(Looper.getMainLooper()).idle()
        val engine = vm.remodelEngine
        // A finger's drag along the item's slider.
        val decor = fragment.requireActivity().window.decorView
        waitFor(step = 50) { slider(decor) != null }
        dragSlider(decor, 0.8f)
        assertNotEquals(item.filterData.defaultLevel, engine.getLevel(item.type))
        assertEquals(1, proxy.historyManager.undoHistory.size)
        waitFor(step = 16) { fragment.binding.controllerHeadBinding.ivCtlUndo.isSelected }
        fragment.tapHead(fragment.binding.controllerHeadBinding.ivCtlUndo)
        waitFor(step = 16) { proxy.historyManager.undoHistory.isEmpty() }
        assertEquals(item.filterData.defaultLevel, engine.getLevel(item.type))

        // A face as the render context reports it (the face kit's stand-in finds none), a level, the confirm.
        vm.onListResult(listOf(FuFace(0, BodyBounds(0.2f, 0.2f, 0.8f, 0.6f))))
        shadowOf(Looper.getMainLooper()).idle()
        dragSlider(decor, 0.6f)
        fragment.tapHead(fragment.binding.controllerHeadBinding.ivSubmit)
        waitFor(step = 16) { BodyBeautifyOperateStack.helper.obtain().undoStack.isNotEmpty() }
        assertEquals(1, BodyBeautifyOperateStack.helper.obtain().undoStack.size)
    }
}
