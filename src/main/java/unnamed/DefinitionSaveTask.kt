/*
 * Logs an event labelled by the current definition mode, then, when the view model has a result
 * URI, routes it to the save screen as format 1 from Definition.
 */
package unnamed

import com.ralbenex.photorecover.DefinitionActivity
import router.RoutingLogger

/** DefinitionActivityTask's save (the screen's Save): the result goes to the save screen. */
class DefinitionSaveTask(private val codeInfo: DefinitionActivity) {

    suspend fun saveResult(){
        // Mode 0 picks the first label; every other mode value picks the second.
        val label = if (codeInfo.viewModel.definitionMode.intValue == 0) "\u65e0\u635f\u653e\u5927" else "\u6e05\u6670\u5ea6\u4fee\u590d"
        EventTracker.trackEvent(label, label, null)
        // With no result nothing is navigated, though the event has already been logged.
        codeInfo.viewModel.getResult()?.let { uri ->
            RoutingLogger.newRequest().path("Save").action("SaveAction")
                .param("UriParcelableParameter", uri)
                .param("FormatParameter", 1)
                .param("FromComponentParameter", "Definition")
                .build().navigate()
        }

    }
}
