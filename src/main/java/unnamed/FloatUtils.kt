package unnamed

import androidx.compose.ui.geometry.Size

/** Compose's Size.minDimension for Java callers: the shorter side of a packed size. */
object FloatUtils {
    @JvmStatic
    fun minSide(size: Long): Float = Size(size).minDimension
}
