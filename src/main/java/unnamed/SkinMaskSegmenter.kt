package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.android.play.core.assetpacks.AssetPackStatus
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The one-key editor's skin segmentation (OneKeyBeautifyFragment.prepareSkinMask):
 * the skin mask of a photo from the "SelfieMulticlassModel" asset pack
 * (ByteSwitchFunction 12's model, AssetsDeliverInitializer's list) through the built
 * SkinColorSegmenter, the pack and file the skin-tone page reads (SkinModelPreparation). While the
 * pack is missing, onWait runs (the caller's loading dialog) and the pack is fetched; a failed
 * fetch throws to the caller. The caller's kind is 24, the only one.
 */
class SkinMaskSegmenter(@JvmField val kind: Byte) {
    suspend fun segment(context: Context, bitmap: Bitmap, model: LazyValue<*>, onWait: suspend () -> Unit): Bitmap? {
        val manager = AssetPackManagerFactory.getInstance(context)
        if (manager.getPackLocation(SKIN_PACK) == null) {
            onWait()
            withContext(Dispatchers.IO) { Tasks.await(manager.fetch(listOf(SKIN_PACK))) }
            awaitInstalled(manager)
        }
        val segmenter = model.value as SkinColorSegmenter? ?: return null
        return withContext(Dispatchers.Default) { segmenter.segment(context, bitmap, null)?.bitmap }
    }

    private suspend fun awaitInstalled(manager: AssetPackManager) = suspendCancellableCoroutine<Unit> { cont ->
        val listener = object : AssetPackStateUpdateListener {
            override fun onStateUpdate(state: AssetPackState) {
                if (state.name() != SKIN_PACK) return
                when (state.status()) {
                    AssetPackStatus.COMPLETED -> {
                        manager.unregisterListener(this)
                        if (cont.isActive) cont.resume(Unit)
                    }
                    AssetPackStatus.FAILED, AssetPackStatus.CANCELED -> {
                        manager.unregisterListener(this)
                        if (cont.isActive) cont.resumeWithException(
                            ExecutionException(IllegalStateException("Pack ${state.name()} status ${state.status()}")))
                    }
                }
            }
        }
        manager.registerListener(listener)
        cont.invokeOnCancellation { manager.unregisterListener(listener) }
        if (manager.getPackLocation(SKIN_PACK) != null) {
            manager.unregisterListener(listener)
            if (cont.isActive) cont.resume(Unit)
        }
    }

    companion object {
        const val SKIN_PACK = "SelfieMulticlassModel"

        /** The segmenter over the installed pack's model, or null while the pack is missing. */
        @JvmStatic
        fun loadModel(context: Context): SkinColorSegmenter? {
            val location = AssetPackManagerFactory.getInstance(context).getPackLocation(SKIN_PACK) ?: return null
            val file = File(location.assetsPath(), "model/selfie_multiclass_256x256.tflite")
            return SkinColorSegmenter(ModelSource(file.path, ModelPathType.FILE_PATH), 0, GrabCutMode.BALANCED)
        }
    }
}
