package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The dialog a view model asks its screen to show; the screen draws [current] and dismisses it. */
class DialogHost {
    var current by mutableStateOf<DialogEvent?>(null)
        private set

    fun show(event: DialogEvent) {
        current = event
    }

    fun dismiss() {
        current = null
    }
}
