package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center

/** Compose's Size.center for Java callers: a packed size to its packed centre offset. */
object OffsetUtils {
    @JvmStatic
    fun centerOf(size: Long): Long = Size(size).center.packedValue
}
