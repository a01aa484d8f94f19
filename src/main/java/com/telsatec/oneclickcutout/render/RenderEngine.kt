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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerEvent
import backgroundui.InvalidateListener
import com.telsatec.oneclickcutout.controller.background.EffectClassification
import com.telsatec.oneclickcutout.render.auxiliary.AuxiliaryLineManager
import gesture.TouchHandler
import history.BackgroundRecord
import w7.ImageDetectorRect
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
 * 255 keeps a pixel, 0 removes it), the background put behind the subject (a colour or a picture, with an
 * opacity, filling the photo's frame) and where the subject lies on it (moved, scaled and turned by the background
 * tool). It draws them into the screen's view, fitted, and exports them at the photo's size.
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

    /** The frame (the photo's rect) to the view; [transformHolder] is the subject to the view. */
    private val frameMatrix = Matrix()

    /** The subject's place on the frame (picture coordinates). */
    private val subjectMatrix = Matrix()
    private val imageMatrix = ImageDetectorRect { onSubjectMoved() }
    private val drawRange = RectF()
    private val auxiliaryLineManager by lazy {
        AuxiliaryLineManager(imageMatrix, BackgroundDrawProxy(frameMatrix), drawRange, composeDensity) { invalidate() }
    }
    private val subjectGestures by lazy { InvalidateListener(auxiliaryLineManager) }
    private val touchHandler = TouchHandler()
    private val borderHidden = mutableStateOf(false)
    private val selectedBackground = mutableStateOf<EffectClassification?>(null)
    private var touching = false
    private var backgroundProgress = 0f
    private var onReset: (() -> Unit)? = null
    private var recordNextBackground = false
    private var lastCentroid = Offset.Unspecified
    private var lastSpan = 0f
    private var lastAngle = 0f
    private var lastCount = 0

    /** What redraws the picture. */
    inner class RenderView {
        fun requestRender() = invalidate()
    }

    private val renderView = RenderView()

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
        drawRange.set(0f, 0f, texture.width.toFloat(), texture.height.toFloat())
        subjectMatrix.reset()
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
        recordBackground()
        invalidate()
    }

    fun setBackgroundDrawable(drawable: Drawable?, item: Any?) {
        background = Background(null, drawable, background.alpha, item)
        recordBackground()
        invalidate()
    }

    private fun recordBackground() {
        if (recordNextBackground) {
            recordNextBackground = false
            editController?.record(RenderSnapshot.capture(this))
        }
    }

    /**
     * A history record: [BackgroundRecord] (taken before a background change) makes the change that follows a step;
     * any other record (an opacity change at its end) is a step of the state as it is now.
     */
    fun addRecord(record: Any) {
        if (record is BackgroundRecord) {
            recordNextBackground = true
        } else {
            editController?.record(RenderSnapshot.capture(this))
        }
    }

    fun selectedBackgroundState(): MutableState<EffectClassification?> = selectedBackground

    fun borderHiddenState(): MutableState<Boolean> = borderHidden

    fun imageMatrix(): ImageDetectorRect = imageMatrix

    fun auxiliaryLineManager(): AuxiliaryLineManager = auxiliaryLineManager

    fun density(): Density = composeDensity

    fun renderView(): RenderView = renderView

    fun touchHandler(): TouchHandler = touchHandler

    fun setTouching(value: Boolean) {
        touching = value
    }

    fun setBackgroundProgress(progress: Float, done: Boolean) {
        backgroundProgress = if (done) 0f else progress
    }

    fun setOnResetListener(listener: (() -> Unit)?) {
        onReset = listener
    }

    private fun onSubjectMoved() {
        transformHolder.set(imageMatrix.getMatrix())
        val inverse = Matrix()
        frameMatrix.invert(inverse)
        subjectMatrix.set(transformHolder)
        subjectMatrix.postConcat(inverse)
        invalidate()
    }

    /**
     * The background tool's gesture on the subject: one finger moves it, two scale and turn it about their centre,
     * each step through the guides.
     */
    fun onPointerEvent(event: PointerEvent) {
        val pressed = event.changes.filter { it.pressed }
        if (pressed.isEmpty()) {
            lastCount = 0
            return
        }
        var cx = 0f
        var cy = 0f
        pressed.forEach { cx += it.position.x; cy += it.position.y }
        val centroid = Offset(cx / pressed.size, cy / pressed.size)
        val span = if (pressed.size > 1) (pressed[0].position - pressed[1].position).getDistance() else 0f
        val angle = if (pressed.size > 1) {
            val d = pressed[1].position - pressed[0].position
            Math.toDegrees(kotlin.math.atan2(d.y, d.x).toDouble()).toFloat()
        } else 0f
        if (pressed.size == lastCount && lastCentroid.isSpecifiedOffset()) {
            val move = centroid - lastCentroid
            subjectGestures.onTranslate(move.x, move.y)
            if (pressed.size > 1 && lastSpan > 0f) {
                subjectGestures.onScale(span / lastSpan, centroid.x, centroid.y)
                subjectGestures.onRotate(angle - lastAngle, centroid.x, centroid.y)
            }
        }
        pressed.forEach { it.consume() }
        lastCount = pressed.size
        lastCentroid = centroid
        lastSpan = span
        lastAngle = angle
    }

    private fun Offset.isSpecifiedOffset() = this != Offset.Unspecified

    /** Under the subject's border: the guides. */
    fun drawBelowBorder(canvas: Canvas) {
        auxiliaryLineManager.drawAuxiliaryLines(canvas)
    }

    /** Over the border: nothing more. */
    fun drawAboveBorder(canvas: Canvas) {}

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
        frameMatrix.mapRect(rect)
        return rect
    }

    /** Draws the background in the view, over the photo's frame. */
    fun drawBackgroundInView(canvas: Canvas) {
        val source = sourceBitmap() ?: return
        canvas.save()
        canvas.concat(frameMatrix)
        canvas.clipRect(0, 0, source.width, source.height)
        drawBackground(canvas, source.width, source.height)
        canvas.restore()
    }

    /** Draws the result (background, then the subject; the whole photo before a cutout) in picture coordinates. */
    fun drawResult(canvas: Canvas, highQuality: Boolean) {
        val source = sourceBitmap() ?: return
        canvas.save()
        canvas.concat(frameMatrix)
        canvas.clipRect(0, 0, source.width, source.height)
        drawBackground(canvas, source.width, source.height)
        val shown = if (cutoutLayer.active) cutoutImage() else source
        canvas.concat(subjectMatrix)
        shown?.let { canvas.drawBitmap(it, 0f, 0f, paint) }
        canvas.restore()
    }

    /** The result at the photo's size ([isHd]) or at most 1080 px on its longer side. */
    suspend fun exportBitmap(isHd: Boolean): Bitmap? = withContext(Dispatchers.Main) {
        val source = sourceBitmap() ?: return@withContext null
        val scale = if (isHd) 1f else minOf(1f, 1080f / maxOf(source.width, source.height))
        val width = maxOf(1, (source.width * scale).toInt())
        val height = maxOf(1, (source.height * scale).toInt())
        val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        canvas.scale(scale, scale)
        canvas.clipRect(0, 0, source.width, source.height)
        drawBackground(canvas, source.width, source.height)
        val shown = if (cutoutLayer.active) cutoutImage() else source
        canvas.concat(subjectMatrix)
        shown?.let { canvas.drawBitmap(it, 0f, 0f, paint) }
        out
    }

    /** Fits the photo into a view of [width] x [height], centred. */
    fun fitView(width: Float, height: Float) {
        val source = sourceBitmap() ?: return
        viewRect.set(0f, 0f, width, height)
        frameMatrix.setRectToRect(
            RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), viewRect, Matrix.ScaleToFit.CENTER
        )
        transformHolder.set(subjectMatrix)
        transformHolder.postConcat(frameMatrix)
        imageMatrix.setBase(source.width, source.height, frameMatrix)
        imageMatrix.getMatrix().set(transformHolder)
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
