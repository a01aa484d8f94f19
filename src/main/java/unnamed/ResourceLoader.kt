package unnamed

import android.content.Context
import android.view.View
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * LiquifyFragment's renderer: a Compose CanvasDrawScope at the context's density and layout
 * direction, and the DrawSurface over it (canvas) that the liquify brushes draw through.
 */
class ResourceLoader(context: Context) {
    val density: Density = Density(context)
    var layoutDirection: LayoutDirection =
        if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl else LayoutDirection.Ltr
    private val drawScope = CanvasDrawScope()
    @JvmField
    val canvas: DrawSurface = DrawScopeSurface(drawScope)

    /** Runs block with the scope drawing on a view's canvas, over the canvas's size; the canvas is saved and restored around it. */
    fun draw(target: android.graphics.Canvas, block: Runnable) {
        drawScope.draw(density, layoutDirection, Canvas(target), Size(target.width.toFloat(), target.height.toFloat())) {
            block.run()
        }
    }

    /** As [draw], over an area of [size] (packed floats, width high) from the canvas's origin. */
    fun draw(target: android.graphics.Canvas, size: Long, block: Runnable) {
        drawScope.draw(density, layoutDirection, Canvas(target), Size(size)) {
            block.run()
        }
    }
}
