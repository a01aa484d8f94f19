package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The one-key editor's skin segmentation (OneKeyBeautifyFragment.prepareSkinMask; exists nowhere,
 * written from its caller): the skin mask of a photo from the "SelfieMulticlassModel" asset pack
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
        }
        val segmenter = model.value as SkinColorSegmenter? ?: return null
        return withContext(Dispatchers.Default) { segmenter.segment(context, bitmap, null)?.bitmap }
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
