/*
 * Saves the AI extension's result and opens the save screen: invoke logs the event, has the view
 * model write the result to a Uri, then routes to the Save path with that Uri and the source
 * picture's Uri.
 */
package unnamed

import android.net.Uri
import com.telsatec.aiextension.AiExtensionActivity
import router.RoutingLogger

/** The AI extension's Save (EraserSaveAction's case 1): the saved result goes to the save screen. */
class AiExtensionSaveAction(private val activity: AiExtensionActivity) {

    suspend fun invoke() {
        EventTracker.trackEvent("Ai\u6269\u5c55", "Ai\u6269\u5c55", null)
        val aigcResult = activity.aiExtensionViewModel.saveResultAsUri()
        saveResult(aigcResult)
    }

    private fun saveResult(result: Uri?) {
        // A null Uri means nothing was saved, so no navigation happens.
        if (result != null) {
            val imageUri = activity.aiExtensionViewModel.imageSource.uri

            RoutingLogger.newRequest().path("Save").action("SaveAction")
                .param("UriParcelableParameter", result)
                .param("FormatParameter", 1)
                .param("ORIGiN_URI", imageUri)
                .build().navigate()
        }
    }
}
