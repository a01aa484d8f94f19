package pm

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.IntSize

/** An icon on a corner ([corner], 0-3 as the frame's corner points) of the frame's border, which takes a touch. */
abstract class BorderIcon(
    private val drawable: Drawable?,
    private val size: IntSize,
    protected val host: EffectSource,
    private val corner: Int,
) {
    fun center(): Offset {
        val points = host.getImageDetectorRect().cornerPoints()
        return Offset(points[corner * 2], points[corner * 2 + 1])
    }

    fun draw(drawScope: DrawScope) {
        val drawable = drawable ?: return
        val c = center()
        drawable.setBounds(
            (c.x - size.width / 2f).toInt(), (c.y - size.height / 2f).toInt(),
            (c.x + size.width / 2f).toInt(), (c.y + size.height / 2f).toInt(),
        )
        drawable.draw(drawScope.drawContext.canvas.nativeCanvas)
    }

    /** Whether [position] falls on the icon (a touch margin of half its size around it). */
    fun hitTest(position: Offset): Boolean {
        val c = center()
        return kotlin.math.abs(position.x - c.x) <= size.width && kotlin.math.abs(position.y - c.y) <= size.height
    }

    /** Follows the touch that landed on the icon until it is lifted. */
    abstract val handleTouch: suspend AwaitPointerEventScope.() -> Unit
}
