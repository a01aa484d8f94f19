package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Hands out the detected outlines' colours in turn (detectBitmap's colorGenerator), as packed
 * Compose colours: hues 137.5 degrees apart, so neighbours differ; setting [index] to 0 starts over.
 */
class IdGenerator {
    var index = 0

    fun next(): Long = Color.hsv((index++ * 137.5f) % 360f, 0.75f, 1f).value.toLong()
}
