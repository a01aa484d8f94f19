package lm

import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.unit.dp
import com.telsatec.oneclickcutout.render.auxiliary.AuxiliaryLineManager
import kotlin.math.abs

/** A guide the subject's frame snaps to: [isSnapped] while the frame lies on it. */
abstract class SnapLine(private val condition: () -> Boolean) {
    var snapped = false
        internal set

    fun isSnapped(): Boolean = snapped

    fun applies(): Boolean = condition()

    abstract fun draw(manager: AuxiliaryLineManager, canvas: Canvas, paint: Paint)
}

/** A horizontal guide: the frame's [image] edge (or centre) y snaps to the background's [target] y. */
class HorizontalLineRange(
    val image: () -> Float,
    val target: () -> Float,
    condition: () -> Boolean = { true },
    val margin: Float = 0f,
) : SnapLine(condition) {
    override fun draw(manager: AuxiliaryLineManager, canvas: Canvas, paint: Paint) {
        val rect = manager.getDrawRect()
        canvas.drawLine(rect.left - margin, target(), rect.right + margin, target(), paint)
    }
}

/** A vertical guide: the frame's [image] edge (or centre) x snaps to the background's [target] x. */
class VerticalLineRange(
    val image: () -> Float,
    val target: () -> Float,
    condition: () -> Boolean = { true },
    val margin: Float = 0f,
) : SnapLine(condition) {
    override fun draw(manager: AuxiliaryLineManager, canvas: Canvas, paint: Paint) {
        val rect = manager.getDrawRect()
        canvas.drawLine(target(), rect.top - margin, target(), rect.bottom + margin, paint)
    }
}

/** A turn guide: the frame's angle snaps to [angle] degrees; drawn through the frame's centre. */
class AngleLine(val angle: () -> Float) : SnapLine({ true }) {
    override fun draw(manager: AuxiliaryLineManager, canvas: Canvas, paint: Paint) {
        val rect = manager.getImageRect()
        val half = maxOf(rect.width(), rect.height())
        val radians = Math.toRadians(angle().toDouble())
        val dx = (Math.cos(radians) * half).toFloat()
        val dy = (Math.sin(radians) * half).toFloat()
        canvas.drawLine(rect.centerX() - dx, rect.centerY() - dy, rect.centerX() + dx, rect.centerY() + dy, paint)
    }
}

/** A set of guides, shown ([setEnabled]) or not; a move or turn snaps to the first guide within reach. */
class LineGroup(private val lines: MutableList<out SnapLine>) {
    private var enabled = true

    fun setEnabled(value: Boolean) {
        enabled = value
        if (!value) lines.forEach { it.snapped = false }
    }

    fun isEnabled(): Boolean = enabled

    fun isSnapped(): Boolean = lines.any { it.snapped }

    fun reset() = lines.forEach { it.snapped = false }

    /** Marks the guides the frame lies on now (within half a pixel). */
    fun refresh(manager: AuxiliaryLineManager) {
        lines.forEach { line ->
            line.snapped = enabled && line.applies() && when (line) {
                is HorizontalLineRange -> abs(line.image() - line.target()) < 0.5f
                is VerticalLineRange -> abs(line.image() - line.target()) < 0.5f
                is AngleLine -> abs(angleDiff(line.angle(), manager.getTransformHost().rotation())) < 0.5f
                else -> false
            }
        }
    }

    fun draw(manager: AuxiliaryLineManager, canvas: Canvas, paint: Paint) {
        if (!enabled) return
        lines.filter { it.snapped }.forEach { it.draw(manager, canvas, paint) }
    }

    private fun reach(manager: AuxiliaryLineManager): Float = with(manager) { AuxiliaryLineManager.MAX_SNAP_DP.dp.toPx() }

    /** The move along x that puts the frame on a vertical guide within reach of [dx], or NaN. */
    fun snapTranslateX(manager: AuxiliaryLineManager, dx: Float): Float = snapMove(manager, dx)

    /** The move along y that puts the frame on a horizontal guide within reach of [dy], or NaN. */
    fun snapTranslateY(manager: AuxiliaryLineManager, dy: Float): Float = snapMove(manager, dy)

    private fun snapMove(manager: AuxiliaryLineManager, delta: Float): Float {
        if (!enabled) return Float.NaN
        val reach = reach(manager)
        var result = Float.NaN
        lines.forEach { line ->
            val (image, target) = when (line) {
                is HorizontalLineRange -> line.image() to line.target()
                is VerticalLineRange -> line.image() to line.target()
                else -> return@forEach
            }
            val distance = target - (image + delta)
            line.snapped = result.isNaN() && line.applies() && abs(distance) <= reach
            if (line.snapped) result = delta + distance
        }
        return result
    }

    /** The turn that puts the frame on an angle guide within 3 degrees of turning by [angle], or NaN. */
    fun snapRotation(manager: AuxiliaryLineManager, angle: Float, px: Float, py: Float): Float {
        if (!enabled) return Float.NaN
        val current = manager.getTransformHost().rotation()
        var result = Float.NaN
        lines.forEach { line ->
            if (line !is AngleLine) return@forEach
            val diff = angleDiff(line.angle(), current + angle)
            line.snapped = result.isNaN() && abs(diff) <= AuxiliaryLineManager.MIN_SNAP_DP
            if (line.snapped) result = angle + diff
        }
        return result
    }

    private fun angleDiff(target: Float, value: Float): Float {
        var diff = (target - value) % 360f
        if (diff > 180f) diff -= 360f
        if (diff < -180f) diff += 360f
        return diff
    }
}
