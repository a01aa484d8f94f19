package unnamed

import com.ralbenex.commont.source.ImageSource
import com.ralbenex.exporter.fragment.export.request.AigcInfo
import com.telsatec.aiextension.AiExtensionActivity
import com.zalnero.removal.R
import kotlin.coroutines.jvm.internal.SuspendLambda

class EraserSaveAction(private val activity: AiExtensionActivity, completion: CoroutineContinuation, private val kind: Byte) : SuspendLambda(2, completion) {

    override suspend fun invokeSuspend(result: Any?) {
        when (kind) {
            0 -> {
                val source = activity.aiExtensionViewModel.getSelectedSize() as ImageSource?
                handleEraserResult(source)
            }
            else -> {
                EventTracker.instance.track("Ai\u6269\u5c55", EventLambda("Ai\u6269\u5c55", 12))
                val aigcResult = activity.aiExtensionViewModel.fetchAigcResult() as AiExtensionResult?
                saveResult(aigcResult)
            }
        }
    }

    private fun handleEraserResult(source: ImageSource?) {
        // A missing selection shows the failure message and keeps the activity open; only the
        // branch that sends the request finishes it.
        if (source == null) {
            activity.showMessage(R.string.save_result_fail, 0)
        } else {
            val r = ActionParams().apply {
                target = "Eraser"
                action = "DefaultAction"
                putParam(false, "NeedCallback")
                putParam(source, "ImageParcelableParameter")
            }

            ActionRequest(r).call()

            // The eraser request is issued before the activity finishes.
            activity.finish()
        }
    }

    private fun saveResult(result: AiExtensionResult?) {
        // A null result is dropped with no message, unlike the eraser path, which reports the
        // failure.
        if (result != null) {
            val imageUri = activity.aiExtensionViewModel.getImageSource().getUri()

            var aigcInfo: AigcInfo? = null

            // AIGC info is built only for a non-blank task id, and is attached below only when the
            // flag check is false.
            if (!result.taskId.isNullOrBlank()) {
                aigcInfo = AigcInfo(result.taskId, null, "/api/sd/imgToImg_01", 2, null)
            }

            val r = ActionParams().apply {
                target = "Save"
                action = "SaveAction"
                putParam(result.uri, "UriParcelableParameter")
                putParam(1, "FormatParameter")
                putParam(imageUri, "ORIGiN_URI")

                if (aigcInfo != null && !FeatureFlags.isFlagN()) {
                    putParam(aigcInfo, "AIGCParameter")
                }
            }

            ActionRequest(r).execute(null)
        }
    }
}
