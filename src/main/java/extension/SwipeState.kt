package extension

import androidx.compose.ui.unit.IntRect

/**
 * The frame of an extended picture: its size and where the original picture sits in it.
 */
class SwipeState(private val frameWidth: Int, private val frameHeight: Int, private val imageRect: IntRect) {
    fun width(): Float = frameWidth.toFloat()
    fun height(): Float = frameHeight.toFloat()
    fun rect(): IntRect = imageRect
}
