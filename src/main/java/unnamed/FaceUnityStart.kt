package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The face-beauty SDK's start for a filter without a native texture (FaceUnityBeautyFilter
 * .initFaceUnity; moved out of StateMachineCoroutine, where it was kind 27, with its listener
 * TaskConsumer kind 4): the SDK starts with its licence, the outcome is logged and, on the main
 * thread, becomes the filter's initState (1 started, -1 failed) before the face processor and the
 * beauty values are set up.
 */
object FaceUnityStart {
    @JvmStatic
    fun task(application: Application, filter: FaceUnityBeautyFilter): suspend CoroutineScope.() -> Unit = {
        val initResult = FURenderInitHelper.initialize(application)
        if (initResult.isSuccess) {
            LogUtils.info("FURenderInitHelper", "FURender library initialized successfully.")
        } else {
            LogUtils.warn("FURenderInitHelper", "Failed to initialize FURender library: ${initResult.exceptionOrNull()?.message}")
        }
        withContext(Dispatchers.Main) {
            FaceUnityBeautyFilter.initState = if (initResult.isSuccess) 1 else -1
            FURenderInitHelper.configureFaceAiProcessor(filter.faceTrackerHolder.value as FuRenderState)
            (filter.faceUnityManagerHolder.value as FaceUnityManager).bindEffect(filter.beautyParams)
        }
    }
}
