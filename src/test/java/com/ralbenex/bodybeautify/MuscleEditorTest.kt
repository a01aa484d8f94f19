package com.ralbenex.bodybeautify

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import com.ralbenex.database.bean.MaterialTypeBean
import com.zalnero.removal.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.BitmapDrawProxy
import unnamed.BodyBeautifyOperateStack
import unnamed.BrushController
import unnamed.MuscleBeautifyController
import unnamed.MuscleSelectorState
import unnamed.MuscleTouchTracker
import unnamed.PassThroughHandle

/**
 * The muscle editor (the editor table's type 3): its panel lists the muscles of a type (the
 * defaults of the assets, stored at the panel's first read), a muscle's click puts it on the photo
 * as a layer of the editor's brush, a layer's delete handle removes that layer only, and the
 * confirm keeps the rest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MuscleEditorTest {
    @Test
    fun aClickedMuscleBecomesALayerAndTheConfirmKeepsIt() {
        val fragment = openBodyScreen(Bitmap.createBitmap(IntArray(200 * 300) { Color.WHITE }, 200, 300, Bitmap.Config.ARGB_8888), "muscle_pick.png")
        val editor = fragment.openEditor(3) as MuscleBeautifyController
        waitFor(step = 16) { editor.content != null && (editor.touchTrackerLazy.value as MuscleTouchTracker).active }
        val state = (editor.touchTrackerLazy.value as MuscleTouchTracker).lastPoint as MuscleSelectorState
        waitFor(step = 16) { state.materialPresenter.getClassification().isNotEmpty() }
        // The first type's label click, then its first muscle card's click, as the panel's lists hand them
        // on; the muscle's picture is at hand (cached), as the card's cache state tells.
        state.materialPresenter.applyMaterial(0, state.materialPresenter.getClassification().first() as MaterialTypeBean)
        waitFor(step = 16) { state.muscleSource.muscles().isNotEmpty() }
        val muscle = state.muscleSource.muscles().first()
        muscle.cacheState.value = 1
        state.muscleSource.clickMuscleBean(muscle) {}
        val brush = editor.content as BrushController
        waitFor(step = 16) { brush.layerManager().size == 1 }
        state.muscleSource.clickMuscleBean(muscle) {}
        waitFor(step = 16) { brush.layerManager().size == 2 }
        // The first layer's delete handle (its third corner's), as its tap acts: the brush keeps the other layer.
        brush.layerManager()[0].handles.filterIsInstance<PassThroughHandle>().single().delete()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(brush, editor.content)
        assertEquals(1, brush.layerManager().size)

        val before = fragment.drawRender.image
        fragment.tapHead(fragment.binding.controllerHeadBinding.ivSubmit)
        waitFor(step = 16) { fragment.drawRender.image !== before }
        assertEquals(1, BodyBeautifyOperateStack.helper.obtain().undoStack.size)
        // The dark red muscle is on the white photo now, at the photo view's centre, which this test screen's
        // layout puts at the photo's top rows.
        val photo = (fragment.drawRender.image as BitmapDrawProxy).bitmap
        assertTrue((0 until photo.width).any { Color.green(photo.getPixel(it, 50)) < 200 })
    }
}
