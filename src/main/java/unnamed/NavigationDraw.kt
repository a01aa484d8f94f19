package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Compose's drawing and padding calls that the navigation bar (FloatNavigationHandler, its popup)
 * makes from Java, whose names Java can't call (inline-class parameters): sizes and colours are
 * packed longs, as Compose packs them (two float bits for a Size or DpSize, Color's value).
 */
object NavigationDraw {
    private fun size(packed: Long) = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    private fun pack(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    // CanvasDrawScope.DrawParams is public to Java but internal to Kotlin; its size accessors
    // (Size is an inline class) have JVM names Java can't write, so they are called by name.
    private val drawParams by lazy { Class.forName("androidx.compose.ui.graphics.drawscope.CanvasDrawScope\$DrawParams") }
    private val getSizeMethod by lazy { drawParams.getMethod("getSize-NH-jbRc") }
    private val setSizeMethod by lazy { drawParams.getMethod("setSize-uvyYCjk", Long::class.javaPrimitiveType) }

    /** A draw scope's draw parameters' size, packed. */
    @JvmStatic fun getSize(params: Any): Long = getSizeMethod.invoke(params) as Long

    @JvmStatic fun setSize(params: Any, packed: Long) {
        setSizeMethod.invoke(params, packed)
    }

    /** A DpSize's width in dp. */
    @JvmStatic fun dpWidth(dpSize: Long): Float = Float.fromBits((dpSize ushr 32).toInt())

    /** A DpSize as a Size in pixels. */
    @JvmStatic fun toSize(density: Density, dpSize: Long): Long =
        pack(Float.fromBits((dpSize ushr 32).toInt()) * density.density, Float.fromBits(dpSize.toInt()) * density.density)

    @JvmStatic fun dpSize(width: Float, height: Float): Long = pack(width, height)

    @JvmStatic fun createOutline(shape: Shape, size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
        shape.createOutline(size(size), layoutDirection, density)

    @JvmStatic fun drawOutline(scope: DrawScope, outline: Outline, color: Long) {
        scope.drawOutline(outline, Color(color.toULong()))
    }

    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic fun startPadding(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateStartPadding(layoutDirection).value

    @JvmStatic fun endPadding(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateEndPadding(layoutDirection).value

    @JvmStatic fun topPadding(padding: PaddingValues): Float = padding.calculateTopPadding().value

    @JvmStatic fun bottomPadding(padding: PaddingValues): Float = padding.calculateBottomPadding().value
}
