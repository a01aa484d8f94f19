package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Redraws a tool panel's cover view on the main thread, for calls from other threads (moved out of
 * SuspendTaskContinuation, where it was case 7).
 */
object PreviewRefresh {
    @JvmStatic
    fun launch(panel: VideoCropPanel) {
        panel.lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            panel.binding.videoEditView.coverView.invalidate()
        }
    }
}
