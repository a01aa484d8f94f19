/*
 * Collects the activity's view-model state, restarting each time the lifecycle reaches STARTED;
 * release runs only once repeatOnLifecycle returns, when the lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralbenex.photorecover.DefinitionActivity

class DefinitionActivityTask(private val codeInfo: DefinitionActivity) {

    suspend fun collectState(): Nothing {
        codeInfo.viewModel.state.collect { }
    }

    suspend fun observeWhileStarted() {
        codeInfo.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectState()
        }
        codeInfo.release()
    }
}
