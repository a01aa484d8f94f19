package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/** Pointer input handlers for the Java composables' pointerInput calls. */
object InputHandlers {
    /** Consumes every pointer change before the content sees it: a disabled control takes no input. */
    @JvmField
    val BLOCK_INPUT = PointerInputEventHandler {
        awaitPointerEventScope {
            while (true) {
                awaitPointerEvent(PointerEventPass.Initial).changes.forEach { it.consume() }
            }
        }
    }
}
