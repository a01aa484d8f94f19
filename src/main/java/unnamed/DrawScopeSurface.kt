package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * DrawSurface (the app's Java-facing copy of Compose's DrawScope) over a real DrawScope: each
 * member hands on to the scope's own call, which Java can't name (inline-class parameters).
 * Offsets, sizes and corner radii are packed longs (two float bits, x or width high; an image's
 * offsets and sizes two ints), colours Color's packed value, caps, blend modes and filter
 * qualities their ints. Member names follow the copy; the call each one makes is the DrawScope
 * call its defaults and callers show.
 */
class DrawScopeSurface(val scope: DrawScope) : DrawSurface {
    override fun getDensity(): Float = scope.density

    override fun getFontScale(): Float = scope.fontScale

    override fun getSize(): DrawContext = scope.drawContext

    override fun getLayoutDirection(): LayoutDirection = scope.layoutDirection

    override fun getCenter(): Long = scope.size.packedValue

    override fun getCenterOffset(): Long = scope.center.packedValue

    /** drawImage over a source and a destination rectangle; the last int is the filter quality (default 1, Low). */
    override fun drawImageRect(image: ImageBitmap, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, alpha: Float, colorFilter: ColorFilter?, blendMode: Int) {
        scope.drawImage(image, intOffset(srcOffset), intSize(srcSize), intOffset(dstOffset), intSize(dstSize), alpha, Fill, colorFilter,
            DrawScope.DefaultBlendMode, filterQualities[blendMode])
    }

    /** drawPath with a brush. */
    override fun drawImage(image: AndroidPath, brush: Brush, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) {
        scope.drawPath(image, brush, alpha, style, colorFilter, blendModes[blendMode])
    }

    /** drawRoundRect with a brush. */
    override fun drawPath(brush: Brush, offset: Long, size: Long, radius: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?) {
        scope.drawRoundRect(brush, Offset(offset), Size(size), CornerRadius(radius), alpha, style, colorFilter)
    }

    /** drawCircle with a brush. */
    override fun drawRect(brush: Brush, radius: Float, center: Long, style: DrawStyle) {
        scope.drawCircle(brush, radius, Offset(center), style = style)
    }

    override fun drawCircle(color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle) {
        scope.drawCircle(Color(color.toULong()), radius, Offset(center), alpha, style)
    }

    /** drawLine in one colour: start, end, stroke width, cap, path effect, alpha. */
    override fun drawRoundRect(color: Long, offset: Long, size: Long, outerRadius: Float, strokeCap: Int, mask: PathEffect?, alpha: Float) {
        scope.drawLine(Color(color.toULong()), Offset(offset), Offset(size), outerRadius, strokeCaps[strokeCap], mask, alpha)
    }

    /** drawRect with a brush. */
    override fun drawOval(brush: Brush, offset: Long, size: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?) {
        scope.drawRect(brush, Offset(offset), Size(size), alpha, style, colorFilter)
    }

    /** drawRoundRect in one colour. */
    override fun drawLine(color: Long, offset: Long, size: Long, radius: Long, style: DrawStyle, alpha: Float) {
        scope.drawRoundRect(Color(color.toULong()), Offset(offset), Size(size), CornerRadius(radius), style, alpha)
    }

    /** drawArc in one colour, without the centre. */
    override fun drawArcLine(color: Long, startAngle: Float, sweepAngle: Float, offset: Long, size: Long, style: DrawStyle) {
        scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, Offset(offset), Size(size), style = style)
    }

    /** drawLine with a brush. */
    override fun drawArc(brush: Brush, start: Long, end: Long, strokeWidth: Float, strokeCap: Int, path: PathEffect?, alpha: Float) {
        scope.drawLine(brush, Offset(start), Offset(end), strokeWidth, strokeCaps[strokeCap], path, alpha)
    }

    /** drawRect in one colour. */
    override fun drawPoints(color: Long, offset: Long, size: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) {
        scope.drawRect(Color(color.toULong()), Offset(offset), Size(size), alpha, style, colorFilter, blendModes[blendMode])
    }

    /** drawImage at the origin through a colour filter. */
    override fun drawContent2(image: ImageBitmap, colorFilter: ColorFilter?) {
        scope.drawImage(image, colorFilter = colorFilter)
    }

    /** drawPath in one colour. */
    override fun drawImageOffset(image: AndroidPath, offset: Long, style: DrawStyle, blendMode: Int) {
        scope.drawPath(image, Color(offset.toULong()), style = style, blendMode = blendModes[blendMode])
    }

    companion object {
        /** The draw context's size, packed (DrawSurface.getCenter's default). */
        @JvmStatic
        fun packedSize(context: DrawContext): Long = context.size.packedValue

        // The values in the order of their ints (Compose's constructors are internal).
        private val blendModes = BlendMode.run {
            listOf(Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate, Screen, Overlay,
                Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight, Difference, Exclusion, Multiply, Hue, Saturation, Color, Luminosity)
        }
        private val strokeCaps = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)
        private val filterQualities = FilterQuality.run { listOf(None, Low, Medium, High) }

        private fun intOffset(packed: Long) = IntOffset((packed shr 32).toInt(), packed.toInt())

        private fun intSize(packed: Long) = IntSize((packed shr 32).toInt(), packed.toInt())
    }
}
