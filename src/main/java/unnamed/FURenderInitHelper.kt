package unnamed

import android.app.Application
import android.util.Log
import com.faceunity.wrapper.faceunity

/**
 * The face-beauty SDK kit's setup of its face processor for this device (moved out of
 * RetouchRuntimeHelper's companion, whose log lines name it FURenderInitHelper): presets by device
 * level, the AI model, landmark quality and small-face detection. The face processor is the face
 * tracker, FuRenderState (FaceAiController in its callers).
 */
object FURenderInitHelper {
    /**
     * The SDK's start with its licence (FaceUnityStart): here the licence check of the SDK's
     * stand-in, which refuses, so the start fails.
     */
    suspend fun initialize(application: Application): Result<Boolean> =
        FaceUnityAuthorization.manager.fetchStatus(application)

    @JvmStatic
    fun configureFaceAiProcessor(controller: FuRenderState) {
        if (!FuRenderState.isConfigured()) {
            LogUtils.debug(
                "FURenderInitHelper", "configureFaceAiProcessor",
                "deviceLevel = " + DeviceInfo.deviceLevel + ", deviceName = " + DeviceInfo.deviceName
            )
            var dynamicQuality = false
            faceunity.fuSetFaceDelayLeaveEnable(false)
            FuLogger.debug("KIT_SDKController", "fuSetFaceDelayLeaveEnable   fuSetFaceDelayLeaveEnable:false")
            val level = DeviceInfo.deviceLevel
            var landmarkQuality = 2
            // Levels outside -1..4 apply no preset. The default level 2 maps to preset 26.
            when (level) {
                -1, 1 -> FuRenderState.applyPreset(27)
                2 -> FuRenderState.applyPreset(26)
                3 -> FuRenderState.applyPreset(2)
                4 -> FuRenderState.applyPreset(0)
            }
            val start = System.currentTimeMillis()
            val bundlePath = DeviceInfo.aiBundlePath
            controller.loadAiModel(bundlePath)
            Log.e(
                "\u52a0\u8f7d\u8017\u65f6",
                "AI\u9a71\u52a8\u52a0\u8f7d\u8017\u65f6 " + (System.currentTimeMillis() - start)
            )
            // Devices below level 2 use landmark quality 1. Dynamic quality is enabled at
            // level 1 and below. Small-face detection is enabled only above level 1.
            if (DeviceInfo.deviceLevel < 2) {
                landmarkQuality = 1
            }
            faceunity.fuFaceProcessorSetFaceLandmarkQuality(landmarkQuality)
            FuLogger.debug("KIT_SDKController", "fuFaceProcessorSetFaceLandmarkQuality   type:" + landmarkQuality)
            faceunity.fuFaceProcessorSetFaceLandmarkHpOccu(0)
            FuLogger.debug("KIT_SDKController", "fuFaceProcessorSetFaceLandmarkHpOccu   enable:0")
            val renderKit = RenderKitManager.getInstance()
            if (DeviceInfo.deviceLevel <= 1) {
                dynamicQuality = true
            }
            renderKit.config()
            faceunity.fuSetDynamicQualityControl(dynamicQuality)
            FuLogger.debug("KIT_SDKController", "fuSetDynamicQualityControl   enable:" + dynamicQuality)
            if (DeviceInfo.deviceLevel > 1) {
                faceunity.fuFaceProcessorSetDetectSmallFace(1)
                FuLogger.debug("KIT_SDKController", "fuFaceProcessorSetDetectSmallFace   size:1")
            }
            FuRenderState.finishSetup()
        }
    }
}
