/*
 * Body reshape operation that warps the context's bitmap with a BodyShapingFilter. The filter runs
 * through the off-screen GL helper found in the context extras. The helper's result replaces the
 * canvas contents. Both transform hooks only wrap the given delay in a DelayState. Results are
 * Unit when drawing was done or skipped with no effects, and null when the helper gave no bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper

class PoseReshapeOperation : BaseOperate() {

    // defaultParams/getOperateCode/draw/onStart/onEnd: BaseOperate's createData/getMaxSize/drawOnCanvas/
    // onTransform/onTransformSuspend, the names the other operates override (their getMaxSize gives 4500 too).
    override fun createData(): FilterParams {
        // ReshapeData() (the Kotlin defaults constructor): all three defaulted, mask 7.
        return ReshapeData(0, 0, 7)
    }

    override fun getMaxSize(): Int {
        return 4500
    }

    override suspend fun drawOnCanvas(
        context: GpuFilterContext,
        canvas: Canvas,
        paint: Paint,
        params: FilterParams
    ): Any? {
        // A FilterParams that is not a ReshapeData throws ClassCastException here.
        return reshapeBitmap(context, canvas, paint, params as ReshapeData)
    }

    override suspend fun onTransform(delayMs: Long): Any {
        return DelayState(delayMs)
    }

    override suspend fun onTransformSuspend(delayMs: Long): Any {
        return DelayState(delayMs)
    }

    suspend fun reshapeBitmap(
        context: GpuFilterContext,
        canvas: Canvas,
        paint: Paint,
        params: ReshapeData
    ): Any? {
        // With no effects the canvas is left untouched and still reported as done.
        if (params.effects.isEmpty()) {
            return Unit
        } else {
            val bitmap = context.bitmap
            val helper =
                // For helpers(), the context's extras, the helpers the steps share under their class names.
                (context.extras[OffScreenGLSurfaceHelper::class.java.name]
                    ?: throw IllegalArgumentException(OffScreenGLSurfaceHelper::class.java.name + " is null")) as OffScreenGLSurfaceHelper

            val deformationFilter = BodyShapingFilter(
                OutlineBuilder(
                    BodyWarpComposeOptions(BodyWarpMeshSpec(1))
                )
            )

            // Capacity matches the effect count, since each effect maps to exactly one shaping
            // effect.
            val effects = ArrayList<BodyShapingEffect>(params.effects.size)

            // Every element must be a ReshapeOperation.
            for (effect in params.effects as List<ReshapeOperation>) {
                val bodyXEffectData = BodyData(
                    effect.points,
                    effect.id,
                    "mediapipe-pose",
                    "MediaPipe Pose"
                )
                val config = effect.config
                effects.add(
                    BodyShapingEffect(
                        bodyXEffectData,
                        BodyShapingConfig(
                            config.a,
                            config.b,
                            config.c,
                            config.d,
                            config.e,
                            config.f,
                            config.g,
                            config.h,
                            config.i,
                            config.j,
                            config.k,
                            config.l,
                            config.m,
                            config.n,
                            1
                        )
                    )
                )
            }

            val reshapeParameter = ReshapeParameter(
                bitmap.width,
                bitmap.height,
                effects,
                params.hashCode()
            )
            // ReshapeHolder(parameter, null, 0) (a compiled lock-block lambda): the parameter
            // set on the filter under its lock, as ReshapeRenderTask's same block does.
            val holder: suspend BodyShapingFilter.() -> Unit = {
                synchronized(lock) { sourceState = reshapeParameter }
            }

            // The holder block runs inside the helper, so the filter gets its parameter there.
            val result = helper.getSafetyResultBitmap(
                bitmap,
                deformationFilter,
                null,
                1,
                java.lang.Boolean.FALSE,
                holder
            )

            val reshapedBitmap = result as Bitmap? ?: run {
                LogUtils.fail("ReshapeOperate: output bitmap is null")
                // On failure the canvas keeps its previous contents.
                return null
            }
            // The canvas is cleared to transparent first, so old pixels never show through
            // transparent areas of the reshaped bitmap.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR)
            canvas.drawBitmap(reshapedBitmap, 0.0f, 0.0f, paint)
            // Trimmed only on success; the null path returns before this.
            helper.trim()
            return Unit
        }
    }
}
