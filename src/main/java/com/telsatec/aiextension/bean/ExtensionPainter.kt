/*
 * Paints an optional brush-filled background, then an image placed by a layout that
 * RenderDrawContext.create derives from the bitmap and an EffectSource. The with* methods return
 * this when the inputs match and otherwise build a new painter that shares the same BrushState, so
 * the cached brush carries over. Each onDraw refreshes the brush for the current density, fills
 * the rect when enabled, and then draws the image scaled to the canvas width.
 */
package com.telsatec.aiextension.bean

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import extension.EffectCache
import extension.RenderDrawContext
import extension.SwipeState
import proportion.EffectClassification
import proportion.EffectSource

class ExtensionPainter(
    private val imageBitmap: ImageBitmap?,
    private val proportion: EffectSource,
    private val state: BrushState = BrushState()
) : Painter() {

    /**
     * The layout is null when there is no bitmap, and then the intrinsic size is Size.Unspecified
     * and drawExtension returns early.
     */
    private val extensionInfo: SwipeState? = imageBitmap?.let {
        RenderDrawContext.create(it, proportion)
    }

    private val sizeState = derivedStateOf {
        extensionInfo?.let { Size(it.width(), it.height()) } ?: Size.Unspecified
    }

    /**
     * The layout's top-left corner, in unscaled layout coordinates, is used as the image offset;
     * it is zero without a layout.
     */
    private val topLeft = extensionInfo?.rect()?.topLeft ?: IntOffset.Zero

    private var alpha = 1f

    private var colorFilter: ColorFilter? = null
    /**
     * This flag gates only the background brush; the image is drawn either way.
     */
    var enabled: Boolean = true

    fun withImage(imageBitmap: ImageBitmap?): ExtensionPainter {
        // Bitmaps are compared with ==, so passing the same bitmap keeps this painter along with
        // the alpha and color filter it already received.
        if (this.imageBitmap == imageBitmap) {
            return this
        }

        // Passing the shared state means the brush and its lastDensity are reused rather than
        // rebuilt.
        return ExtensionPainter(imageBitmap = imageBitmap, proportion = proportion, state = state)
    }

    fun withImageAndProportion(
        imageBitmap: ImageBitmap?,
        proportion: EffectSource
    ): ExtensionPainter {
        // The painter is reused only if both the bitmap and the proportion match.
        if (this.imageBitmap == imageBitmap &&
            EffectClassification.isSameProportion(this.proportion, proportion)
        ) {
            return this
        }

        return ExtensionPainter(imageBitmap = imageBitmap, proportion = proportion, state = state)
    }

    fun withProportion(
        proportion: EffectSource,
    ): ExtensionPainter {
        if (
            EffectClassification.isSameProportion(this.proportion, proportion)
        ) {
            return this
        }

        return ExtensionPainter(this.imageBitmap, proportion = proportion, state = state)
    }


    override fun DrawScope.onDraw() {
        // The brush is refreshed before brushState is read, so even the first draw has a brush.
        state.updateBrush(this)
        if (enabled) {
            state.brushState.value?.let { brush ->
                drawRect(brush)
            }

        }
        drawExtension()
    }

    fun DrawScope.drawExtension() {

        if (imageBitmap == null || extensionInfo == null) {
            return
        }
        if (size.isEmpty()) {
            return
        }

        // 确保图片填充到画布中
        val scale = size.width / extensionInfo.width()
        val zero = Offset.Zero

        val canvas = drawContext.canvas

        // 保存原始尺寸
        val originalSize = drawContext.size
        // 应用变换
        canvas.save()
        // One factor, the canvas width divided by the layout width, is applied to both axes around
        // the origin, which keeps the aspect ratio. For example, a layout width of 200 on a 400px
        // canvas gives a scale of 2, so an offset of (10,5) lands at (20,10).
        drawContext.transform.scale(scale, scale, zero)
        drawImage(
            image = imageBitmap,
            dstOffset = topLeft,
            alpha = alpha,
            colorFilter = colorFilter
        )
        // Restoring undoes the scale so later drawing in this scope is unaffected, and the saved
        // size is then put back.
        canvas.restore()
        drawContext.size = originalSize

    }


    override val intrinsicSize: Size
        get() = sizeState.value

    /**
     * Returning true tells Painter that alpha is handled here instead of through a layer; it
     * affects only the image, not the brush rect.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }


    class BrushState {
        val brushState: MutableState<Brush?> = mutableStateOf(null)

        /**
         * -1 never equals a real density, so the first updateBrush call always builds a brush.
         */
        private var lastDensity: Float = -1.0f

        fun createBrush(density: Density): Brush {
            return EffectCache.brushOf(
                width = with(density) { 7.dp.roundToPx() }
            )
        }

        fun updateBrush(density: Density) {
            if (lastDensity == density.density) {
                return
            }
            lastDensity = density.density
            brushState.value = createBrush(density)
        }
    }


    /**
     * Callers can use this to build the brush before the first draw.
     */
    fun updateDensity(density: Density) {
        state.updateBrush(density)
    }
}
