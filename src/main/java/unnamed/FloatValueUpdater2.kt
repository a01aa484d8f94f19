/*
 * Reads a value from source at the next frame time and stores it in target.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos

class FloatValueUpdater2(
    val source: CanvasLayoutState,
    val target: FloatProperty2,
) {
    suspend fun fetchFloatValue() {
        val value = withFrameNanos { source.valueAt(it) }
        target.setFloatValue(value)
    }
}
