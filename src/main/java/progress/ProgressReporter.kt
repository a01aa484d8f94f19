package progress

import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.TaskProgress

/** Puts each progress report into the loading state the screen shows. */
class ProgressReporter(private val state: MutableStateFlow<TaskProgress>) : ProgressListener {
    override fun onProgress(progress: TaskProgress) {
        state.value = progress
    }
}
