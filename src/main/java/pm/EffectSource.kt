package pm

import androidx.compose.ui.geometry.Offset
import w7.DetectorRect
import w7.TransformCallbacks

/** The frame that a border's icons act on: their gestures become the frame's steps. */
interface EffectSource : TransformCallbacks.DetectorListener {
    fun invalidate()

    /** A view position in the frame's picture coordinates. */
    fun mapOffset(offset: Offset): Offset

    fun onMirror()

    fun getImageDetectorRect(): DetectorRect
}
