package unnamed

import android.app.Application
import com.ralbenex.codeutils.AppContextHolder
import kotlinx.coroutines.runBlocking

/**
 * The face-beauty SDK's start check (FaceUnityBeautyFilter.initFaceUnity; moved out of
 * CoroutineTask6, where it was kind 5): asks the SDK's authorisation for this app and blocks the
 * caller until it answers. A failed answer counts as not ready.
 */
object FaceUnityAuthCheck {
    @JvmStatic
    fun isReady(): Boolean = runBlocking {
        val manager = FaceUnityAuthorization.manager
        val application: Application = AppContextHolder.getApplication()
        manager.fetchStatus(application).getOrDefault(false)
    }
}
