package unnamed

import android.os.Parcelable
import com.telsatec.aiextension.AiExtensionActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The AI extension screen's picture load (RetouchSuspendTask kind 5): hands the picked item
 * to the view model, which loads it as the picture to extend.
 */
class AiExtensionSelectTask(
    private val activity: AiExtensionActivity,
    private val image: Parcelable,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            activity.aiExtensionViewModel.loadAnySource(image)
        } catch (e: Exception) {
            // Any Exception from the load is logged and closes the activity. Throwables that are
            // not Exceptions propagate.
            LogUtils.log("selectImage", e)
            activity.finish()
        }
    }
}
