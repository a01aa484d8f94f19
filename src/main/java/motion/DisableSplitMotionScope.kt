package motion

import androidx.compose.ui.Modifier

/**
 * A layout whose touch areas don't split one gesture between them: a gesture begun in one [motionArea] keeps the
 * screen's other areas from taking a second finger until it ends.
 */
interface DisableSplitMotionScope {
    /**
     * Marks this element as a touch area named [name]. With [requireConsumed], a touch only claims the layout once
     * something in the area took it (consumed it).
     */
    fun Modifier.motionArea(requireConsumed: Boolean = true, name: Any? = null): Modifier
}
