package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * The curve view's touch (OverlayNode's PointerGestureHandler3 case 23; it calls
 * CurveEditor.addPoint once): each gesture hits a point of the
 * selected curve or inserts one, then drags or removes it. Every step goes to the preview and
 * redraws the view; a gesture that changed the curve makes the new style and hands the old and
 * the new one to the listener (the undo step), as a point's deletion does.
 */
object ToneCurveGestures {
    @JvmStatic
    fun handler(state: ToneCurveManager) = PointerInputEventHandler {
        awaitEachGesture {
            val old = state.style
            val changed = with(state.selectedLayer) {
                addPoint {
                    state.sendChange()
                    state.notifyChanged()
                }
            }
            if (changed) {
                state.style = state.snapshot()
                state.listener?.onParameterChanged(old, state.style)
            }
        }
    }
}
