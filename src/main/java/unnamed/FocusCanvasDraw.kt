package unnamed

import android.graphics.Canvas
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The focus engine's tools draw through Compose's DrawScope; this runs them over the view's
 * android Canvas with the engine's density and layout direction (Java can't pass Size).
 */
object FocusCanvasDraw {
    @JvmStatic
    fun draw(canvas: Canvas, environment: RenderEnvironment, width: Float, height: Float, block: (DrawScope) -> Unit) {
        CanvasDrawScope().draw(environment.density, environment.direction, androidx.compose.ui.graphics.Canvas(canvas), Size(width, height)) {
            block(this)
        }
    }
}
