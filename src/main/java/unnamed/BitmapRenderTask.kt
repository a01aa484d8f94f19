/*
 * Draws one face-remodelling frame onto a canvas. It copies the weights of a FaceEffectData into
 * the weight table of a fresh effect context and builds a RenderPipeline and a
 * FacialRemodelingTask around it. It attaches this operation as a callback only when there is
 * something to reshape, then runs the task once. The bitmap the task produces becomes both the
 * filter context's result and the canvas's drawing target.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.collection.MutableIntObjectMap
import androidx.collection.emptyIntObjectMap
import jp.co.cyberagent.android.gpuimage.CoroutineConflateCycleTask

class BitmapRenderTask : BaseOperate() {

    /**
     * Default parameters have zero width and height, no faces and no levels, so drawFrame attaches
     * no callback for them.
     */
    override fun createData(): FilterParams = FaceEffectData(0, 0, emptyList(), emptyIntObjectMap())

    override fun getMaxSize(): Int = 4500

    override suspend fun onTransform(progress: Long) = DelayState(progress)

    override suspend fun onTransformSuspend(progress: Long) = DelayState(progress)

    override suspend fun drawOnCanvas(
        gpuFilterContext: GpuFilterContext,
        canvas: Canvas,
        paint: Paint,
        data: FilterParams
    ): Any? = drawFrame(gpuFilterContext, canvas, data as FaceEffectData)

    private suspend fun drawFrame(filterContext: GpuFilterContext, canvas: Canvas, effectData: FaceEffectData) {
        val remodeFilter = RemodeFilter(this, effectData)
        val effectContext = StickerRenderContext(remodeFilter)
        val weights = effectData.levels
        val weightTable = effectContext.weightTable
        (weightTable.entries as MutableIntObjectMap<*>).clear()
        // Weights under group -1 apply to single keys, all other groups to key pairs
        weights[-1]?.forEach { key, value ->
            weightTable.putWeight(value, key)
        }
        // Group -1 was already handled as single-key weights, so it is skipped here and every
        // other group's entries become pair weights keyed by group and key.
        weights.forEach { group, groupWeights ->
            if (group != -1) {
                groupWeights.forEach { key, value ->
                    weightTable.putPairWeight(value, group, key)
                }
            }
        }
        val pipeline = RenderPipeline(effectContext)
        // Both packed dimensions are Int.MAX_VALUE, so this call sets no practical size limit on
        // the pipeline.
        pipeline.setMaxSize(IntPair3.pack(Int.MAX_VALUE, Int.MAX_VALUE))
        val transformTask = FacialRemodelingTask(
            filterContext.context,
            lazy(LazyThreadSafetyMode.NONE) { filterContext.context },
            lazy(LazyThreadSafetyMode.NONE) { filterContext.imageSource.uri },
            pipeline
        )
        // The flag is set only with at least one face, a positive width and height, and a group of
        // 0 or more with a non-empty map. For example, weights only under group -1 leave it false.
        var hasActiveWeights = false
        if (effectData.faces.isNotEmpty() && effectData.width > 0 && effectData.height > 0) {
            effectData.levels.forEach { group, groupWeights ->
                if (!hasActiveWeights && group >= 0 && groupWeights.isNotEmpty()) {
                    hasActiveWeights = true
                }
            }
        }
        if (hasActiveWeights) {
            val callback = Pair(this, effectData)
            val rendererLazy = transformTask.lazyRenderer
            // An already created renderer gets the callback directly. Otherwise the callback waits
            // in pendingOutput.
            if (rendererLazy.isInitialized()) {
                // The renderer already exists, so the callback is attached to it directly
                val renderer = rendererLazy.value as FacialRemodelingRenderContext
                renderer.dispatcher = callback
                renderer.filter.previewPair = Pair(renderer, callback)
            } else {
                transformTask.pendingOutput = callback
            }
        }
        try {
            // A failure or a dead task rethrows its throwable, so callers see it as an exception
            // instead of a result.
            when (val result = transformTask.runOne()) {
                is CoroutineConflateCycleTask.TaskSuccessResult<*, *> -> {
                    filterContext.setResult(result.result as Bitmap)
                    canvas.setBitmap(result.result as Bitmap)
                }
                is CoroutineConflateCycleTask.TaskFailureResult<*, *> -> throw result.exception
                is CoroutineConflateCycleTask.TaskDead<*, *> -> throw result.throwable
            }
        } finally {
            // Runs even when the task fails, so the task is stopped on every path.
            transformTask.stop()
        }
    }
}
