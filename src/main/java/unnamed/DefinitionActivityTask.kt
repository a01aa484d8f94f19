package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralbenex.photorecover.DefinitionActivity

class DefinitionActivityTask(private val codeInfo: DefinitionActivity) {

    suspend fun saveResult(){
        val label = if (codeInfo.viewModel.processMode.intValue == 0) "\u65e0\u635f\u653e\u5927" else "\u6e05\u6670\u5ea6\u4fee\u590d"
        Analytics.tracker.onEvent(label) { label }
        // A null export skips the save action, but the event is still tracked.
        codeInfo.viewModel.export()?.let { uri ->
            val action = ActionParams().apply {
                target = "Save"
                action = "SaveAction"
                putParam(uri,"UriParcelableParameter")
                putParam(1,"FormatParameter")
                putParam("Definition","FromComponentParameter")
            }
            ActionRunnable(action).call()
        }

    }

    suspend fun collectState(): Nothing {
        codeInfo.viewModel.state.collect { }
    }

    suspend fun observeWhileStarted() {
        // collectState restarts each time the lifecycle reaches STARTED and is cancelled when it
        // drops below.
        codeInfo.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectState()
        }
        // Reached only once repeatOnLifecycle returns, when the lifecycle is destroyed.
        codeInfo.release()
    }
}
