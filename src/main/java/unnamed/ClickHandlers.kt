package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/** Pointer handlers the body editors' panels take their touches with. */
object ClickHandlers {
    /** Takes the taps on a panel, so they don't reach the photo under it. */
    @JvmField
    val DEFAULT = PointerInputEventHandler { detectTapGestures { } }
}
