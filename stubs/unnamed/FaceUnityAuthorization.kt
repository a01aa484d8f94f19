package unnamed

import android.app.Application

/**
 * Stand-in for the FaceUnity SDK's authorisation (its licence check, reached from
 * FaceUnityAuthCheck; its callers name it PrivacyManager.manager, a name another class of
 * the tree holds). The SDK and its licence can't be had here: the check always refuses, so the
 * face-beauty filter stays unconfigured and draws its input as it is.
 */
class FaceUnityAuthorization {
    suspend fun fetchStatus(application: Application): Result<Boolean> =
        Result.failure(IllegalStateException("FaceUnity SDK is not authorised"))

    companion object {
        @JvmField
        val manager = FaceUnityAuthorization()
    }
}
