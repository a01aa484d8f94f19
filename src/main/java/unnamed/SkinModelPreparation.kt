package unnamed

import android.graphics.Bitmap
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/*
 * The skin-tone page's LaunchedEffect (BodyBeautifyFragment10; ToggleAction kind 16, nowhere), as the
 * reshape editor's restoreReshape prepares its pose model: the skin segmentation model is the
 * "SelfieMulticlassModel" asset pack (AssetsDeliverInitializer's list), whose folder holds the model
 * SkinColorSegmenter reads (model/selfie_multiclass_256x256.tflite). While the pack is missing it is
 * fetched, the editor's detectionState showing the download (its dialog's cancel is
 * SkinToneEditor.onModelDownloadCancel); a failed fetch shows DownloadFailed, whose answer comes
 * through SkinToneEditor.resumeDetection as the detection's own (0 retry, 1 paint by hand, else
 * leave). Then the detection runs on the photo. The launcher (Play's confirmation) is taken as
 * reshape's preparation takes it.
 */

private const val SKIN_PACK = "SelfieMulticlassModel"
private const val SKIN_MODEL = "model/selfie_multiclass_256x256.tflite"

suspend fun prepareSkinTone(editor: SkinToneEditor, launcher: ActivityResultLauncher<IntentSenderRequest>) {
    val manager = AssetPackManagerFactory.getInstance(editor.context)
    editor.modelJob = currentCoroutineContext()[Job]
    while (true) {
        val location = try {
            manager.getPackLocation(SKIN_PACK)
        } catch (e: Exception) {
            LogUtils.error("SkinModelPreparation", "skin model location failed", e)
            null
        }
        if (location != null) {
            editor.modelJob = null
            editor.detectionState.value = DetectionIdle
            editor.runDetectionLoop(
                DetectionConfig(null, ModelAsset(File(location.assetsPath(), SKIN_MODEL).path, false), SegmentationOptions(0), FeatureFlags2.isDebugMode())
            )
            return
        }
        editor.detectionState.value = DownloadProgress(0)
        try {
            withContext(Dispatchers.IO) { Tasks.await(manager.fetch(listOf(SKIN_PACK))) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            editor.detectionState.value = DownloadFailed(e)
            val answer = suspendCancellableCoroutine<Int> { editor.detection.pendingContinuation = it }
            if (answer == 0) continue
            editor.modelJob = null
            editor.detectionState.value = DetectionIdle
            if (answer == 1) {
                // Painting by hand starts from an empty mask, as the detection's own answer 1 does.
                val bitmap = editor.inputBitmap.value as Bitmap? ?: return
                editor.onDetectionResult(DetectionResult2(1, SkinColorMask(Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888))))
            }
            return
        }
    }
}
