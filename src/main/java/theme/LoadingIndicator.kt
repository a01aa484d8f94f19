/*
 * Draws an endlessly turning spinner whose spokes fade behind one bright leading spoke.
 */
package theme

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import kotlin.math.cos
import kotlin.math.sin

/**
 * A spinner of segmentCount spokes, the brightest one turning (its callers hand
 * it a modifier, the colour, the spokes' cap and count).
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color.Gray,
    strokeCap: StrokeCap = StrokeCap.Round,
    segmentCount: Int = 8,
) {
    val turn = rememberInfiniteTransition(label = "loading")
    // head runs linearly from 0 to segmentCount every 1000 ms and then restarts, so the bright
    // spoke moves one place each 1000 / segmentCount ms (125 ms for 8 spokes).
    val head by turn.animateFloat(0f, segmentCount.toFloat(), infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Restart), label = "head")
    Canvas(modifier) {
        val radius = size.minDimension / 2
        for (i in 0 until segmentCount) {
            val angle = 2 * Math.PI * i / segmentCount
            val direction = Offset(cos(angle).toFloat(), sin(angle).toFloat())
            // age is how many places spoke i trails the head, as a fraction; adding segmentCount
            // keeps the remainder non-negative: with 8 spokes and head 2.5, spoke 2 has age 0 and
            // spoke 3 has (2 - 3 + 8) % 8 / 8 = 7/8.
            val age = ((head.toInt() - i + segmentCount) % segmentCount).toFloat() / segmentCount
            // Alpha falls from 1 at the head to 1 - 0.8 * 7/8 = 0.3 for the oldest of 8 spokes;
            // each spoke runs from half the radius to 95% of it, radius / 6 wide.
            drawLine(color.copy(alpha = 1f - age * 0.8f), center + direction * (radius * 0.5f), center + direction * radius * 0.95f, radius / 6, strokeCap)
        }
    }
}
