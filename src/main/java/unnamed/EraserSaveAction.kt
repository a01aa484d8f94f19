/*
 * Saves the eraser result: it reads the selected image source from the activity's view model and,
 * if one exists, sends an Eraser DefaultAction request carrying it, then closes the activity. With
 * no source, a failure message is shown and the activity stays open.
 */
package unnamed

import com.ralbenex.commont.source.ImageSource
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
        }
    }

    private fun handleEraserResult(source: ImageSource?) {
        if (source == null) {
            activity.showMessage(R.string.save_result_fail, 0)
        } else {
            // NeedCallback is false and the image travels under ImageParcelableParameter.
            val r = ActionParams().apply {
                target = "Eraser"
                action = "DefaultAction"
                putParam(false, "NeedCallback")
                putParam(source, "ImageParcelableParameter")
            }

            ActionRequest(r).call()

            // The activity is finished only after the request call returns.
            activity.finish()
        }
    }
}
