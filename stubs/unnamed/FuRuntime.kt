package unnamed

import android.content.Context
import com.ralbenex.codeutils.AppContextHolder
import kotlinx.coroutines.Job

/**
 * Stand-in for the face-beauty SDK kit's runtime that the facial-remodeling filter's beauty stage
 * (BeautyRenderStage.processFrames) starts: its support check, which is the SDK's licence check
 * (FaceUnityAuthorization, which refuses, so the stage stays disabled and hands textures on
 * unchanged), attaching the face tracker, and the kit's preparation job (none here, so the stage
 * waits its fixed time). Members are the ones the app calls.
 */
object FuRuntime {
    suspend fun checkSupport(context: Context): Result<Boolean> =
        FaceUnityAuthorization.manager.fetchStatus(AppContextHolder.getApplication())

    fun attachPipeline(pipeline: FuRenderState) {
    }

    fun prepareJob(model: FaceBeautyEngine): Job? = null
}
