package unnamed

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The reshape holder's pose-model preparation (BodyStateHolder.sessionRunner; the holder names it
 * ModelPipeline kind 18, a name the tree gives other classes; its log tag is
 * "ReshapeModelPreparation"). The pose model is the "PoseLandmarkerModel" asset pack, which the
 * app's AssetsDeliverInitializer fetches at start. Only the members the holder and the editor call.
 */
class ReshapeModelPreparation {
    /** Cancels a running download; the editor's back press takes and runs it. */
    @JvmField val cancelAction = AtomicReference<Function0<Unit>?>(null)

    /** The failed preparation's question (retry: true, leave: false); the editor's panel answers it. */
    @JvmField val pendingResult = AtomicReference<CancellableContinuation<Boolean>?>(null)

    /**
     * The pose model once its pack is installed. Otherwise the state becomes ErrorState and the
     * preparation waits for the editor's answer: retry looks again, leave gives null.
     */
    suspend fun prepareReshapeModel(
        context: Context,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        onState: suspend (DownloadState?) -> Unit,
    ): LoadResult2? {
        while (true) {
            val location = try {
                AssetPackManagerFactory.getInstance(context).getPackLocation(POSE_PACK)
            } catch (e: Exception) {
                LogUtils.error("ReshapeModelPreparation", "pose model location failed", e)
                null
            }
            if (location != null) {
                onState(null)
                return LoadResult2(location.assetsPath())
            }
            onState(ErrorState.INSTANCE)
            val retry = suspendCancellableCoroutine<Boolean> { pendingResult.set(it) }
            onState(null)
            if (!retry) return null
        }
    }

    private companion object {
        const val POSE_PACK = "PoseLandmarkerModel"
    }
}
