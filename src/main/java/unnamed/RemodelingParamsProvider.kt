package unnamed

import androidx.collection.MutableIntObjectMap

/**
 * The facial-remodeling task's parameter (FacialRemodelingTask.provideParameter; in its callers
 * BackgroundTaskContinuation kind 5, the params manager's provide over a manager that exists
 * nowhere), made from the step's weight table as BitmapRenderTask fills it. The weights under -1
 * set the global values, and each face's group sets that face's own values, a value per key
 * (BeautyParams.setIntensityByType, the manager's setIntensity(value, key)).
 */
object RemodelingParamsProvider {
    @JvmStatic
    fun provide(pipeline: RenderPipeline): FacialRemodelingParams {
        val global = BeautyParams()
        val faces = MutableIntObjectMap<BeautyParams>()
        pipeline.context.weightTable.entries.forEach { group, weights ->
            val params = if (group == -1) global else BeautyParams().also { faces[group] = it }
            weights.forEach { key, value -> params.setIntensityByType(value, key) }
        }
        return FacialRemodelingParams(global, faces)
    }
}
