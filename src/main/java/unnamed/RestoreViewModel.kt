package unnamed

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel

/**
 * Reopens the edit that was left unfinished: the editor records its class under "Unexpected" in
 * DiskCache.of(""), and MMKV's "restore" flag says that a snapshot is stored.
 */
class RestoreViewModel(application: Application) : AndroidViewModel(application) {
    private var editorClass: Class<*>? = null

    /** Takes the recorded editor class, the one a restore reopens. */
    fun handleMask() {
        editorClass = DiskCache.of("").readValue() as? Class<*>
    }

    /** Starts the recorded editor with "restore" = true; onResult gets whether one was started. */
    fun openEditor(onResult: (Boolean) -> Unit) {
        val target = editorClass ?: return onResult(false)
        val app = getApplication<Application>()
        app.startActivity(Intent(app, target).putExtra("restore", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        onResult(true)
    }
}
