package unnamed

import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.coroutineScope
import com.telsatec.aiextension.AiExtensionActivity
import kotlinx.coroutines.launch

/**
 * The AI extension screen's actions. Kind 0, the back press: a running extension is cancelled,
 * otherwise the screen closes. Kind 1, the picture picker's answer (UriResultHandler kind 1,
 * moved): a picked picture is loaded in the activity's lifecycle scope; nothing picked closes the
 * screen.
 */
class AiExtensionActivityAction(
    private val activity: AiExtensionActivity,
    private val kind: Byte,
) : (OnBackPressedCallback) -> Unit, androidx.arch.core.util.Function<Uri, Unit> {

    override fun invoke(callback: OnBackPressedCallback) {
        val viewModel = activity.aiExtensionViewModel
        if (viewModel.isBusyValue) viewModel.cancelLoading() else activity.finish()
    }

    override fun apply(uri: Uri?) {
        if (uri != null) {
            // The task is launched in the activity's lifecycle scope, so it is bound to that
            // lifecycle.
            activity.lifecycle.coroutineScope.launch(block = AiExtensionSelectTask(activity, uri))
        } else {
            activity.finish()
        }
    }
}
