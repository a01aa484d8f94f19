package com.telsatec.oneclickcutout.render

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Density
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.utils.TransformHolder
import edit.EditController
import effect.EffectRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import snapshot.RenderSnapshot
import texture.Texture

/**
 * The one-click cutout's picture: the photo, the mask that cuts the subject out of it (ALPHA_8, the photo's size:
 * 255 keeps a pixel, 0 removes it) and the background put behind the subject (a colour or a picture, with an
 * opacity). It draws them into the screen's view, fitted, and exports them at the photo's size.
 */
class RenderEngine(private val application: Application, private val scope: CoroutineScope) : RenderDelegate, AutoCloseable {

    /** The background behind the subject: [color] or [drawable] (none: transparent), [alpha] 0..255, [item] the choice it came from. */
    class Background(val color: Int?, val drawable: Drawable?, val alpha: Int, val item: Any?)

    var composeDensity: Density = Density(application)
        private set
    val cursorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val transformHolder = TransformHolder()
    val viewTransform: TransformHolder get() = transformHolder
    val eraseRenderer = EraseRenderer(this)

    private var texture: Texture? = null
    private var imageSource: ImageSource? = null
    private var mask: Bitmap? = null
    private var cutout: Bitmap? = null
    private var cutoutImage: Bitmap? = null
    private val cutoutLayer = CutoutLayer()
    private var background = Background(null, null, 255, null)
    private var editController: EditController? = null
    private var effectRenderer: EffectRenderer? = null
    private var onInvalidate: (() -> Unit)? = null
    private var onBackgroundAlphaChanged: ((Float) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val viewRect = RectF()

    /** Whether the cut-out subject is shown (false: the whole photo). */
    class CutoutLayer {
        var active = false
            private set

        fun setActive(value: Boolean) {
            active = value
        }
    }

    fun context(): Application = application

    fun scope(): CoroutineScope = scope

    /** How many steps the history holds. */
    fun historySize(): Int = editController?.stepCount() ?: 0

    fun setEditController(controller: EditController) {
        editController = controller
    }

    fun setEffectRenderer(renderer: EffectRenderer) {
        effectRenderer = renderer
    }

    fun setDensity(density: Density) {
        composeDensity = density
    }

    fun setSource(texture: Texture, imageSource: ImageSource) {
        this.texture = texture
        this.imageSource = imageSource
        mask = null
        cutout = null
        cutoutImage = null
        invalidate()
    }

    fun sourceBitmap(): Bitmap? = texture?.bitmap

    fun imageSource(): ImageSource? = imageSource

    /** The segmentation's result as it came (its alpha is the subject), or null before the cutout ran. */
    fun cutoutResult(): Bitmap? = cutout

    fun cutoutLayer(): CutoutLayer = cutoutLayer

    /** True once a cutout gave a mask. */
    fun hasSubject(): Boolean = mask != null

    /** Takes the segmentation's result: its alpha becomes the mask. [record] adds the step to the history. */
    fun applyCutout(result: Bitmap, record: Boolean) {
        cutout = result
        cutoutLayer.setActive(true)
        updateMask(alphaOf(result), record)
    }

    private fun alphaOf(result: Bitmap): Bitmap {
        val source = sourceBitmap()
        val sized = if (source != null && (source.width != result.width || source.height != result.height)) {
            Bitmap.createScaledBitmap(result, source.width, source.height, true)
        } else {
            result
        }
        return sized.extractAlpha()
    }

    fun currentMask(): Bitmap? = mask

    fun setMask(bitmap: Bitmap?) {
        mask = bitmap
        cutoutImage = null
    }

    /** Replaces the mask and redraws; [record] adds the step to the history. */
    fun updateMask(bitmap: Bitmap?, record: Boolean) {
        setMask(bitmap)
        if (record) editController?.record(RenderSnapshot.capture(this))
        invalidate()
    }

    /** A new transparent bitmap of the photo's size, or null without a photo. */
    fun obtainBitmap(config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap? =
        sourceBitmap()?.let { Bitmap.createBitmap(it.width, it.height, config) }

    fun createBitmap(config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap =
        obtainBitmap(config) ?: Bitmap.createBitmap(1, 1, config)

    fun saveSnapshot(snapshot: RenderSnapshot) {
        editController?.record(snapshot)
    }

    /** Runs [block] on the engine's scope (the screen's main thread) after [delayMillis]. */
    fun launchDelayed(delayMillis: Long, block: suspend CoroutineScope.() -> Unit) {
        scope.launch {
            delay(delayMillis)
            block()
        }
    }

    fun background(): Background = background

    fun backgroundAlpha(): Float = background.alpha.toFloat()

    fun setBackgroundColor(color: Int, item: Any?) {
        background = Background(color, null, background.alpha, item)
        invalidate()
    }

    fun setBackgroundDrawable(drawable: Drawable?, item: Any?) {
        background = Background(null, drawable, background.alpha, item)
        invalidate()
    }

    fun setBackgroundAlpha(alpha: Int) {
        background = Background(background.color, background.drawable, alpha.coerceIn(0, 255), background.item)
        onBackgroundAlphaChanged?.invoke(background.alpha.toFloat())
        invalidate()
    }

    fun setOnBackgroundAlphaChanged(listener: ((Float) -> Unit)?) {
        onBackgroundAlphaChanged = listener
    }

    /** Puts the mask and background back as [snapshot] holds them. */
    fun restore(snapshot: RenderSnapshot) {
        setMask(snapshot.mask?.let { it.copy(it.config ?: Bitmap.Config.ALPHA_8, true) })
        background = snapshot.background
        onBackgroundAlphaChanged?.invoke(background.alpha.toFloat())
        invalidate()
    }

    /** The photo through the mask (transparent where it removes), kept until the mask changes. */
    fun cutoutImage(): Bitmap? {
        cutoutImage?.let { return it }
        val source = sourceBitmap() ?: return null
        val mask = mask ?: return source
        val out = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        canvas.drawBitmap(mask, 0f, 0f, null)
        val layer = Paint(Paint.FILTER_BITMAP_FLAG)
        layer.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(source, 0f, 0f, layer)
        cutoutImage = out
        return out
    }

    /** Draws the background (in picture coordinates, the photo's size) onto [canvas]. */
    private fun drawBackground(canvas: Canvas, width: Int, height: Int) {
        val alpha = background.alpha
        background.color?.let {
            canvas.drawColor(Color.argb(Color.alpha(it) * alpha / 255, Color.red(it), Color.green(it), Color.blue(it)))
        }
        background.drawable?.let { drawable ->
            val iw = drawable.intrinsicWidth
            val ih = drawable.intrinsicHeight
            if (iw > 0 && ih > 0) {
                // Centre-crop the picture over the photo's frame.
                val scale = maxOf(width / iw.toFloat(), height / ih.toFloat())
                val w = (iw * scale).toInt()
                val h = (ih * scale).toInt()
                val left = (width - w) / 2
                val top = (height - h) / 2
                drawable.setBounds(left, top, left + w, top + h)
            } else {
                drawable.setBounds(0, 0, width, height)
            }
            drawable.alpha = alpha
            drawable.draw(canvas)
        }
    }

    /** The photo's frame in the view. */
    fun imageRectInView(): RectF {
        val source = sourceBitmap() ?: return RectF()
        val rect = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        transformHolder.mapRect(rect)
        return rect
    }

    /** Draws the background in the view, over the photo's frame. */
    fun drawBackgroundInView(canvas: Canvas) {
        val source = sourceBitmap() ?: return
        canvas.save()
        canvas.concat(transformHolder)
        canvas.clipRect(0, 0, source.width, source.height)
        drawBackground(canvas, source.width, source.height)
        canvas.restore()
    }

    /** Draws the result (background, then the subject; the whole photo before a cutout) in picture coordinates. */
    fun drawResult(canvas: Canvas, withBackground: Boolean) {
        val source = sourceBitmap() ?: return
        canvas.save()
        canvas.concat(transformHolder)
        canvas.clipRect(0, 0, source.width, source.height)
        if (withBackground) drawBackground(canvas, source.width, source.height)
        val shown = if (cutoutLayer.active) cutoutImage() else source
        shown?.let { canvas.drawBitmap(it, 0f, 0f, paint) }
        canvas.restore()
    }

    /** The result at the photo's size ([isHd]) or at most 1080 px on its longer side. */
    suspend fun exportBitmap(isHd: Boolean): Bitmap? = withContext(Dispatchers.Default) {
        val source = sourceBitmap() ?: return@withContext null
        val scale = if (isHd) 1f else minOf(1f, 1080f / maxOf(source.width, source.height))
        val width = maxOf(1, (source.width * scale).toInt())
        val height = maxOf(1, (source.height * scale).toInt())
        val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        canvas.scale(scale, scale)
        drawBackground(canvas, source.width, source.height)
        val shown = if (cutoutLayer.active) cutoutImage() else source
        shown?.let { canvas.drawBitmap(it, 0f, 0f, paint) }
        out
    }

    /** Fits the photo into a view of [width] x [height], centred. */
    fun fitView(width: Float, height: Float) {
        val source = sourceBitmap() ?: return
        viewRect.set(0f, 0f, width, height)
        transformHolder.setRectToRect(
            RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), viewRect, Matrix.ScaleToFit.CENTER
        )
    }

    override fun setOnInvalidate(listener: () -> Unit) {
        onInvalidate = listener
    }

    fun invalidate() {
        onInvalidate?.invoke()
    }

    override fun onDraw(scope: ContentDrawScope) {
        fitView(scope.size.width, scope.size.height)
        drawResult(scope.drawContext.canvas.nativeCanvas, true)
    }

    override fun close() {
        onInvalidate = null
        onBackgroundAlphaChanged = null
    }
}
