/*
 * Animates a ring of dots. Each dot gets the seed color with its alpha falling step by step, and a
 * Compose int state holds the rotation angle, which advances by a fixed step every frame while
 * animate runs.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.Color
import kotlin.math.absoluteValue
import kotlinx.coroutines.delay

/**
 * Converts degrees to radians and scales the cosine by alpha; for angle 60 and alpha 2 it returns
 * 1.0.
 */
fun scaledCos(
    alpha: Float,
    angle: Int,
): Float = (Math.cos(angle.times(Math.PI / 180)) * alpha).toFloat()

class RotatingDots(
    var seed: Color,
    private var centerX: Float,
    private var centerY: Float,
    reverse: Int,
    count: Int,
) {
    private val reverse = reverse != 0
    private val count: Byte = count.toByte()
    private val angle: MutableIntState = mutableIntStateOf(0)
    // Integer division: count 4 gives 90, count 7 gives 51, and count 0 throws at construction.
    private val stepAngle = 360 / count
    private val frameRate: Byte = 20
    private val points: Array<Color> = createPoint(seed).let { point -> Array(count) { point(it) } }

    // Alpha step per dot, spreading the seed's alpha evenly over all dots.
    private fun createPoint(seed: Color): (Int) -> Color {
        val alpha = seed.alpha
        val r = seed.red
        val g = seed.green
        val b = seed.blue
        // Example: alpha 1.0 with four dots gives step 0.25, so the alphas run 1.0, 0.75, 0.5,
        // 0.25 and none reaches zero.
        val step = (alpha - 0f).absoluteValue / count
        return {
            Color(r, g, b, alpha - step * it)
        }
    }

    suspend fun animate(seed: Color, centerX: Float, centerY: Float) {
        this.centerX = centerX
        this.centerY = centerY
        // Colors are rebuilt in place only when the seed changes.
        if (seed != this.seed) {
            createPoint(seed).let { point -> points.indices.forEach { points[it] = point(it) } }
            this.seed = seed
        }

        // Runs until the calling coroutine is cancelled; at 20 frames per second, a step lands
        // every 50 ms.
        while (true) {
            angle.intValue += if (reverse) -stepAngle else stepAngle
            delay(1000L / frameRate)
        }
    }
}
