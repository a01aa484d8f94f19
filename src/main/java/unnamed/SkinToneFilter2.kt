/*
 * Adds a skin-tone step to the BaseOperate pipeline. createData supplies default settings with no
 * mask key, and drawOnCanvas hands the step to applySkinTone. That method skips disabled or
 * near-zero-intensity settings, then looks up the mask bitmap by key in BaseOperate's default map.
 * It runs a SkinToneRenderTask over the photo, the mask and a new filter. A successful render
 * replaces both the context's result bitmap and the canvas target; a failure is rethrown after the
 * task is stopped.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import jp.co.cyberagent.android.gpuimage.CoroutineConflateCycleTask
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper

class SkinToneFilter2 : BaseOperate() {

    override fun createData(): FilterParams {
        val params = SkinToneParams()
        val data = SkinToneEffectData()
        data.config = params
        data.maskKey = null
        return data
    }

    override fun getMaxSize(): Int = 4500

    override suspend fun onTransform(value: Long): Any? {
        return DelayState(value)
    }

    override suspend fun drawOnCanvas(context: GpuFilterContext, canvas: Canvas, paint: Paint, params: FilterParams): Any? {
        return applySkinTone(context, canvas, params as SkinToneEffectData)
    }

    override suspend fun onTransformSuspend(value: Long): Any? {
        return DelayState(value)
    }

    suspend fun applySkinTone(
        context: GpuFilterContext,
        canvas: Canvas,
        data: SkinToneEffectData
    ): Any? {
        val params = data.config
        // Intensity must exceed 0.001, so a value of 0.0005 counts as off and returns Unit without
        // touching the canvas.
        if (!params.enabled || !(params.intensity > 0.001f)) {
            return Unit
        }

        val sourceBitmap = context.bitmap
        val maskKey = data.maskKey
        // A null or empty key yields no mask, which ends the step with a warning and a null result
        // instead of Unit.
        val maskBitmap = if (maskKey != null && maskKey.isNotEmpty()) {
            BaseOperate.getDefault()[maskKey]
        } else {
            null
        }

        if (maskBitmap == null) {
            LogUtils.warn(TextConcat.concat("SkinToneOperate: mask is null, maskKey=", data.maskKey))
            return null
        }

        // The render's context: the chain's GL helper (one per context, kept in its extras), the
        // photo, its mask and a new filter; its parameter: the step's settings.
        val settings = object : ContextProvider3 {
            override fun createInput(): Any = SkinMaskResult(
                context.extras.getOrPut(OffScreenGLSurfaceHelper::class.java.name) { OffScreenGLSurfaceHelper() } as OffScreenGLSurfaceHelper,
                sourceBitmap, SkinColorMask(maskBitmap), SkinToneFilter()
            )
        }
        val renderTask = SkinToneRenderTask(settings, object : SuspendBlock3 {
            // The task parameter always pairs 0L with the step's current settings.
            override suspend fun run(): Any? = TaskParameter(0L, data.config)
        })

        // The render task is stopped on every exit path, including failures and cancellation.
        try {
            when (val taskResult = renderTask.runOne() as CoroutineConflateCycleTask.TaskResult<*, *>) {
                is CoroutineConflateCycleTask.TaskSuccessResult<*, *> -> {
                    val payload = taskResult.result as TaskSuccessPayload
                    context.setResult(payload.bitmap)
                    canvas.setBitmap(payload.bitmap)
                }
                is CoroutineConflateCycleTask.TaskFailureResult<*, *> -> {
                    // Failed and dead tasks rethrow their stored throwable, which the catch below
                    // passes on after stopping the task.
                    throw taskResult.exception
                }
                is CoroutineConflateCycleTask.TaskDead<*, *> -> {
                    throw taskResult.throwable
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        } catch (t: Throwable) {
            renderTask.stop()
            throw t
        }

        renderTask.stop()
        return Unit
    }
}
