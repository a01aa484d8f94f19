package splitmotion

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import com.ralbenex.commont.widget.compose.DisableSplitMotionBoxScope
import com.ralbenex.commont.widget.compose.DisableSplitMotionColumnScope
import com.ralbenex.commont.widget.compose.requestMultiFingerTouch
import motion.DisableSplitMotionScope

/** The touch areas of a constraint layout that doesn't split gestures. */
interface SplitMotionHolder : DisableSplitMotionScope {
    val splitMotionEventsState: SplitMotionEventsState
}

class SplitMotionHolderImpl(override val splitMotionEventsState: SplitMotionEventsState) : SplitMotionHolder {
    override fun Modifier.motionArea(requireConsumed: Boolean, name: Any?): Modifier =
        requestMultiFingerTouch(splitMotionEventsState, requireConsumed, name)
}

/** The scope of a box that doesn't split gestures. */
class SliderState(boxScope: BoxScope, private val state: SplitMotionEventsState) :
    DisableSplitMotionBoxScope, BoxScope by boxScope {
    override fun Modifier.motionArea(requireConsumed: Boolean, name: Any?): Modifier =
        requestMultiFingerTouch(state, requireConsumed, name)
}

/** The scope of a column that doesn't split gestures. */
class DisableSplitMotionColumnScopeImpl(columnScope: ColumnScope, private val state: SplitMotionEventsState) :
    DisableSplitMotionColumnScope, ColumnScope by columnScope {
    override fun Modifier.motionArea(requireConsumed: Boolean, name: Any?): Modifier =
        requestMultiFingerTouch(state, requireConsumed, name)
}
