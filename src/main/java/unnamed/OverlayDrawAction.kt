/*
 * Implements draw and input callbacks for an overlay that all share one OverlayState. Types 0 and
 * 2 are draw passes on an ActionCallback: 2 draws the content clipped to the right of the divider,
 * and 0 draws the content, then a gradient divider line and a centered icon. Types 1 and 3 set the
 * two loaded flags on the first LayoutEvent. Any other type turns a horizontal drag delta into a
 * new progress in 0..1. Sizes are packed Longs with width bits high and height bits low, and the
 * divider x is width times progress.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawTransform

/**
 * Draw and state callbacks of the overlay.
 *
 * @param drawState The state of the overlay.
 * @param type Selects the action: 0 draws the content, the divider line and the icon;
 * 1 and 3 record a loaded image; 2 draws the content clipped from the divider;
 * any other value moves the divider by a drag delta.
 */
class OverlayDrawAction(
    @JvmField val drawState: OverlayState,
    @JvmField val type: Byte
) : SingleArgFunction {
    /**
     * The `when` is used to determine which instruction should be executed.
     */
    override fun invoke(p1: Any?): Any? {
        var sizeKnown = false
        val unit = Unit
        val overlayState = drawState

        return when (type.toInt()) {
            0 -> {
                val e = p1 as ActionCallback
                e.onAction()
                val iconSize = overlayState.iconSize
                val size = e.currentSize()
                // hasSize and the brush are rebuilt only when the draw size changes, and lastSize
                // records the size they were built for.
                if (!FloatUtils.sizeEquals(size, overlayState.lastSize)) {
                    overlayState.lastSize = size
                    // 9205357640488583168L marks an unspecified size
                    if (size != 9205357640488583168L && !FloatUtils.isEmptySize(size)) {
                        sizeKnown = true
                    }
                    overlayState.hasSize = sizeKnown
                    if (sizeKnown) {
                        val colors = arrayOfNulls<ColorValue>(3)
                        val white = ColorValue.WHITE
                        colors[0] = ColorValue(white)
                        colors[1] = ColorValue(white)
                        val transparent = ColorValue.TRANSPARENT
                        colors[2] = ColorValue(transparent)
                        val colorList = listOf(*colors)
                        // Vertical gradient over the height, taken from the low 32 bits of the
                        // size: white, white, transparent.
                        overlayState.brush = GradientFactory.verticalGradient(
                            8, Float.fromBits((size and 0xffffffffL).toInt()), colorList
                        )
                    }
                    overlayState.refresh()
                }
                if (overlayState.hasSize) {
                    val progress = overlayState.progress.floatValue
                    // Example: width 400 and progress 0.25 put the line at x 100, drawn 2 dp wide
                    // from the top to the bottom of the area.
                    val lineX = Float.fromBits((e.currentSize() shr 32).toInt()) * progress
                    val brush = overlayState.brush
                    val lineXBits = lineX.toRawBits().toLong()
                    val start = (0.0f.toRawBits().toLong() and 0xffffffffL) or (lineXBits shl 32)
                    val height = Float.fromBits((e.currentSize() and 0xffffffffL).toInt())
                    DrawHelpers.drawLineDefault(
                        e, brush, start,
                        (lineX.toRawBits().toLong() shl 32)
                                or (height.toRawBits().toLong() and 0xffffffffL), e.toPx(2.0f), 0, null, 0.0f, 496
                    )
                    val iconWidth = e.toPx(DpSizes.width(iconSize))
                    val iconHeight = e.toPx(DpSizes.height(iconSize))
                    // The icon is centered on the line horizontally and on half the height
                    // vertically. The translate is undone in finally, so later drawing is not
                    // shifted even if the painter throws.
                    val along = lineX - iconWidth / 2.0f
                    val down = Float.fromBits((e.currentSize() and 0xffffffffL).toInt()) / 2.0f - iconHeight / 2.0f
                    (e.drawContext().transform as DrawTransform).translate(along, down)
                    try {
                        PainterBase.`draw_x_KDEd0$default`(
                            overlayState.painter, e,
                            (iconWidth.toRawBits().toLong() shl 32)
                                    or (iconHeight.toRawBits().toLong() and 0xffffffffL), 0.0f, null, 6, null
                        )
                    } finally {
                        (e.drawContext().transform as DrawTransform).translate(-along, -down)
                    }
                }
                unit
            }

            1 -> {
                val vh = p1 as DrawEvent
                // Only a LayoutEvent counts, and only the first time, so refresh runs once for
                // this flag.
                if (vh is LayoutEvent && !overlayState.firstLoaded) {
                    overlayState.firstLoaded = true
                    overlayState.refresh()
                }
                unit
            }

            2 -> {
                val e = p1 as ActionCallback
                val percentage = overlayState.progress.floatValue
                // Clips to the band from the divider x to the right edge before onAction, so only
                // that part of the content shows. The finally block restores the canvas to its
                // saved state.
                val x = Float.fromBits((e.currentSize() shr 32).toInt()) * percentage
                val width = Float.fromBits((e.currentSize() shr 32).toInt())
                val height = Float.fromBits((0xffffffffL and e.currentSize()).toInt())
                val context = e.drawContext()
                val savedSize = context.currentSize()
                context.canvas().save()
                try {
                    (context.transform as DrawTransform).clipRect(x, 0.0f, width, height, 1)
                    e.onAction()
                } finally {
                    DrawContextUtils.restore(context, savedSize)
                }
                unit
            }

            3 -> {
                val vh = p1 as DrawEvent
                if (vh is LayoutEvent && !overlayState.secondLoaded) {
                    overlayState.secondLoaded = true
                    overlayState.refresh()
                }
                unit
            }

            else -> {
                val delta = p1 as Float
                // sizeKnown is still false here, so progress moves only when the size is known,
                // both loaded flags are set and enabled is true.
                val active = if (overlayState.hasSize && overlayState.firstLoaded
                    && overlayState.secondLoaded && overlayState.enabled) true else sizeKnown
                val progress = overlayState.progress
                if (active) {
                    val width = Float.fromBits((overlayState.lastSize shr 32).toInt())
                    if (!(width <= 0.0f)) {
                        // The delta is scaled by the width of the last drawn size. For example,
                        // width 400, progress 0.5 and delta 40 give 0.6. The result is clamped to
                        // 0..1, and a width of 0 or less leaves progress unchanged.
                        progress.floatValue = MathUtils.coerceInFloat(
                            delta / width + progress.floatValue, 0.0f, 1.0f
                        )
                    }
                }
                unit
            }
        }
    }
}
