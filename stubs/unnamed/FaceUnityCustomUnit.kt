package unnamed

/**
 * Stand-in for the face-beauty SDK kit's custom-unit update (FaceUnityBeautyFilter.initFaceUnity,
 * after its licence check: RetouchRuntimeHelper's companion finds the kit's updateCustomUnit by
 * reflection and TaskCoroutine kind 0 waits for it). The SDK can't be had
 * and its licence check refuses here, so the filter never gets this far; the kit has no unit to
 * update.
 */
object FaceUnityCustomUnit {
    @JvmStatic
    fun update(engine: FaceBeautyEngine) {
    }
}
