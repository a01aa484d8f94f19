package splitmotion

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * The touch state of a layout that doesn't split gestures: which pointers the current gesture holds, and whether an
 * area has claimed it ([isActive]; the area's place and name are kept).
 */
class SplitMotionEventsState {
    val pointerIdsDown = mutableSetOf<Long>()
    var isActive = false
        private set
    var key: Any? = null
        private set
    private var layoutCoordinates: LayoutCoordinates? = null
    private var areaCoordinates: LayoutCoordinates? = null

    fun reset() {
        pointerIdsDown.clear()
        isActive = false
        key = null
        areaCoordinates = null
    }

    fun updateLayoutCoordinates(coordinates: LayoutCoordinates) {
        layoutCoordinates = coordinates
    }

    /** An area took the gesture's first touch. */
    fun dispatchTouch(coordinates: LayoutCoordinates?, key: Any?) {
        isActive = true
        areaCoordinates = coordinates
        this.key = key
    }

    /** Whether [position] (in the layout) lies in the area that claimed the gesture (anywhere, if its place is unknown). */
    fun isInside(position: Offset): Boolean {
        val layout = layoutCoordinates ?: return true
        val area = areaCoordinates ?: return true
        if (!layout.isAttached || !area.isAttached) return true
        val local = area.localPositionOf(layout, position)
        return local.x >= 0f && local.y >= 0f && local.x <= area.size.width && local.y <= area.size.height
    }
}
