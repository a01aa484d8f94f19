package unnamed

import androidx.collection.MutableLongObjectMap
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

/**
 * The reshape holder's detected bodies (BodyStateHolder.bodyTracker; the holder names it
 * BodySnapshotList kind 3, a name the tree gives another class): the bodies in display order, the
 * active one, and whether their boxes are shown (only when there is more than one body to choose).
 */
class BodyTracker {
    /** The holder's HolderCallback: the tracker's way back to its owner. */
    var listener: Any? = null
    val items = mutableStateListOf<ReshapeBody>()
    val activeState = mutableStateOf<ReshapeBody?>(null)
    val multipleState = mutableStateOf(false)
    @JvmField val shownState = mutableStateOf(false)

    /** supports() answers per body id and adjustment, cleared when the bodies change. */
    val cache = MutableLongObjectMap<Boolean>()

    fun active(): ReshapeBody? = activeState.value

    fun setActive(body: ReshapeBody) {
        activeState.value = body
    }

    fun shouldShow(): Boolean = multipleState.value

    /**
     * Whether a body's pose allows the adjustment: the per-channel pose check,
     * ColorMathUtils.checkTextState, which the reshape renderer (MeshLayoutSolver) also applies.
     */
    fun supports(bodyId: Int, param: Byte): Boolean {
        val key = (bodyId.toLong() shl 32) or (param.toLong() and 0xffffffffL)
        cache[key]?.let { return it }
        val body = items.firstOrNull { it.pose.bodyId == bodyId }
        val supported = body != null && ColorMathUtils.checkTextState(body.pose, param.toInt())
        cache[key] = supported
        return supported
    }
}
