package com.telsatec.oneclickcutout.controller.cutout

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.telsatec.oneclickcutout.render.RenderEngine
import controllers.BaseController
import controllers.ControllerSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.SegmentModel

/** The cutout tool (type 0): cuts the subject out of the photo with the segmentation model, once; later calls give the same result. */
class CutoutController(source: ControllerSource, engine: RenderEngine) : BaseController(source, engine) {
    private val applied = mutableStateOf(false)
    private var result: Bitmap? = null

    /** Whether the cutout's result is applied to the picture. */
    fun appliedState(): MutableState<Boolean> = applied

    fun hasResult(): Boolean = result != null

    /** The photo with its background transparent, or the failure (no subject found, the model failed). */
    suspend fun cutout(bitmap: Bitmap, activity: AppCompatActivity?): Result<Bitmap> {
        result?.let { return Result.success(it) }
        return runCatching {
            withContext(Dispatchers.Default) { SegmentModel.segment(bitmap) }
        }.onSuccess { result = it }
    }
}
