/*
 * Handles a touch on the border's top-left icon: it consumes every pointer change until all
 * fingers lift, then mirrors the subject once and redraws the frame.
 */
package pm

import android.graphics.drawable.Drawable
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.IntSize

/** The border's mirror icon (top-left corner): a tap mirrors the subject. */
class EffectRenderer(drawable: Drawable?, size: IntSize, host: EffectSource) : BorderIcon(drawable, size, host, 0) {
    override val handleTouch: suspend AwaitPointerEventScope.() -> Unit = {
        do {
            val event = awaitPointerEvent()
            event.changes.forEach { it.consume() }
        } while (event.changes.any { it.pressed })
        host.onMirror()
        host.invalidate()
    }
}
