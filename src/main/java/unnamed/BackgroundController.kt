/*
 * Runs a background-replacement editing step. While editing, it paints a checkerboard, then the
 * chosen background drawable, then the current image placed by the edit viewport's offset,
 * rotation and scale and clipped to the edit bounds. Color listeners pass choices to the view
 * model, and the color and image setters hand off to the background layer. Multi-finger touches
 * drive the transform detector, and on release an out-of-range scale is animated back. On unlock,
 * the image and background are composed into a new bitmap that replaces the content, is recorded
 * as an operation, and ends the edit; sizes travel as Longs with width in the high 32 bits and
 * height in the low 32.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.MotionEvent

import com.ralbenex.commont.source.ImageSource
import com.ralbenex.database.bean.BackgroundBean
import com.ralbenex.newphotofix.events.FixMainEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class BackgroundController(
    val scope: ImageFixFragment
) : BaseImageFixController(),
    TileController, Listener4,
    IntValueListener, PainterFactory,
    TimerCallback {

    companion object {
        const val DEFAULT_MODE = 0

        // Lets the exit confirmation task run the default back handling.
        @JvmStatic
        fun callSuperBackPressed(controller: BackgroundController) {
            controller.superBackPressed()
        }
    }

    /**
     * Null when no background layer is attached; the color and image setters then return false,
     * and onCancel and a successful unlock both clear it.
     */
    var background: BackgroundLayer? = null

    /**
     * When null, drawOverlay draws the plain content and onAfterUnlock does nothing.
     */
    var editState: CanvasViewport? = null

    /**
     * Built in onContentReady and dropped in dispose; drawOverlay fills the whole canvas with it
     * before drawing anything else.
     */
    var paint: Paint? = null

    // Set through setGesturing only (a public setter would clash with it).
    var gesturing = false
        private set

    /**
     * Stored by the tagged onValueChanged and applied to the view model only when onSuccess runs.
     */
    var pickedColor = 0

    /**
     * Cleared on back press and set by onAfterUnlock only when the composed bitmap's size differs
     * from the source.
     */
    var hasChanged: Boolean = false

    var host: PressState? = null

    var auxController: AuxController? = null

    var viewModel: BackgroundEditorState? = null

    var gestureListener: TransformGestureDetector? = null

    val lazyValue = LazyValue(DeferredAction5(this, 0), null)

    /**
     * Last displayed rect, compared field by field in refreshBounds so new bounds reach the
     * background layer only when they move.
     */
    var bounds: BodyBounds = BodyBounds.EMPTY

    override fun onCancel() {
        super.onCancel()
        val edit = editState
        if (edit != null) {
            // Copies the edit transform, with the view size, into the content's display matrix
            // before the layer is dropped.
            MatrixRectMath.applyTransform(getImageFixContent().displayMatrix, edit.transform, edit.viewSize)
        }
        background = null
    }

    override fun onBackPressed(): Boolean {
        // Cleared before any check, so isModified reports false after any back press.
        hasChanged = false
        val viewModel = viewModel ?: return false
        if (viewModel.getSelectedBackground() is CustomColorContent) {
            val confirmation = ExitConfirmation.instance()
            if (confirmation.isRequired()) {
                // Back handling is deferred to the confirmation task, which receives this
                // controller, and false is returned at once.
                scope.lifecycleScope.launch(
                    block = ExitConfirmationTask(confirmation, this)
                )
                return false
            }
            return super.onBackPressed()
        }
        return super.onBackPressed()
    }

    override fun drawOverlay(canvas: Canvas) {
        // Runs first so the background layer has the current bounds before it is drawn.
        refreshBounds()
        paint?.let { canvas.drawPaint(it) }

        val background = background
        (background?.drawable as Drawable?)?.draw(canvas)

        val edit = editState
        if (edit == null) {
            getImageFixContent().drawContent(canvas)
        } else {
            val canvasBitmap = getImageFixContent().getManipulatedContent()
            val srcSize = edit.viewSize
            // Throws when the content has no manipulated bitmap while an edit is active.
            canvasBitmap!!
            // Save and restoreToCount in finally keep the clip and transforms from reaching later
            // drawing, even if drawing throws.
            val count = canvas.save()
            try {
                val clip = edit.bounds
                canvas.clipRect(clip.left, clip.top, clip.right, clip.bottom)
                // Example: a packed size of 1080 by 1920 gives a translation of offset minus (540,
                // 960); the halving is integer division, so a width of 1081 also gives 540.
                val srcWidth = (srcSize shr 32).toInt()
                val srcHeight = (srcSize and 0xFFFFFFFFL).toInt()
                canvas.translate(
                    Float.fromBits((edit.transform.offset shr 32).toInt()) - srcWidth / 2,
                    Float.fromBits((edit.transform.offset and 0xFFFFFFFFL).toInt()) - srcHeight / 2
                )
                // Rotation and scale pivot on the bitmap's center, so each bitmap point is scaled,
                // rotated, then moved so the center lands on the stored offset.
                val pivotX = srcWidth / 2f
                val pivotY = srcHeight / 2f
                canvas.rotate(
                    edit.transform.rotation,
                    pivotX,
                    pivotY
                )
                val scale = edit.transform.scale
                canvas.scale(
                    scale,
                    scale,
                    pivotX,
                    pivotY
                )
                val paint = edit.paint
                if (!canvasBitmap.isRecycled) {
                    canvas.drawBitmap(canvasBitmap, 0f, 0f, paint)
                }
            } finally {
                canvas.restoreToCount(count)
            }
        }
    }

    override fun adjustValue(index: Int, density: DensityConverter): Int {
        // Returns the same 180 dp in pixels for every index; at density 3 that is 540.
        return density.dpToRoundedPx(180f)
    }

    fun setupFilters() {}

    override fun needAnimationFitIn() = false

    override fun getTitle(): String = "背景"

    override fun onSeek(color: Long) {
        // 16L leaves the current color untouched
        if (color != 16L) {
            viewModel?.selectColor(color)
        }
    }

    override fun onFailure(view: Any?) {}

    override fun onRelease(value: Long) = Unit

    override fun isModified(): Boolean = hasChanged

    override fun onContentReady() {
        // Each visit of the tool asks again before leaving with a custom background.
        ExitConfirmation.instance().confirmed = false
        val context = getContext()
        // Checker cells are 7 dp, alternating white with a fixed second color; the application
        // context is used when none is attached.
        paint = PaintFactory.createCheckerPaint(
            DensityFactory.create(context ?: com.ralbenex.codeutils.AppContextHolder.get()).dpToRoundedPx(7f),
            ColorUtils2.toArgb(PackedColor.White),
            ColorUtils2.toArgb(ColorUtils2.fromLong(0xFFEDEEEF)),
        )
    }

    override fun onAfterUnlock() {
        // Composition needs the view model, the background layer and an edit; missing any one
        // leaves everything unchanged.
        val useCase = viewModel ?: return
        val bg = background ?: return
        val edit = editState ?: return

        val filter = useCase.getSelectedBackground()
        val img = getImageFixContent().getManipulatedContent()
        val matrix11 = (bg.sizeState as MutableStateFlow<*>).value as MatrixStateData
        val transform = edit.transform
        val clip = edit.bounds

        // Example: a 3000 by 4000 image packs as (3000 shl 32) or 4000.
        val imgSize = (img.height.toLong() and 0xFFFFFFFFL) or (img.width.toLong() shl 32)
        // The image size fitted to the layer's packed size gives the output canvas.
        val segImgSize = SizeMath.fitSize(imgSize, matrix11.packedSize)
        val endMatrix = Matrix()
        // Maps the on-screen clip onto the output canvas, centered and aspect-preserving.
        endMatrix.setRectToRect(
            RectF(clip.left, clip.top, clip.right, clip.bottom),
            RectF(
                0f,
                0f,
                (segImgSize shr 32).toInt().toFloat(),
                (segImgSize and 0xFFFFFFFFL).toInt().toFloat()
            ),
            Matrix.ScaleToFit.CENTER
        )
        val img2img = Matrix()
        MatrixRectMath.applyTransform(img2img, transform, imgSize)
        // Image coordinates go through the edit transform first, then into output coordinates; the
        // extracted state is the rect the image occupies in the output.
        img2img.postConcat(endMatrix)
        val opRect = MatrixRectMath.extractState(img2img, imgSize, FloatArray(4))
        val param = ScaleParams(imgSize, matrix11.packedSize, opRect, filter)
        LogUtils.debug("BackgroundController onConfirm param=$param")

        val drawable = bg.drawable as Drawable?
        val bgBitmap: Bitmap? = if (drawable is BitmapDrawable) drawable.bitmap else null
        // A bitmap background fills bgBitmap, a color fills bgVal, and white is passed when the
        // drawable is neither.
        val bgVal: Long? = if (drawable is ColorDrawable) {
            ColorUtils2.fromArgb(drawable.color)
        } else {
            null
        }

        // Any failure, including a null composite hitting the non-null assertion, is only logged
        // and leaves the layer, edit and hasChanged untouched.
        runCatching {
            BackgroundCompose.scaleBitmapToSize(img, param, bgVal ?: PackedColor.White, bgBitmap)!!
        }.onSuccess { bmp: Bitmap ->
            val hasDiff = !(bmp.width == img.width && bmp.height == img.height)
            getImageFixContent().setManipulatedContent(bmp, hasDiff)
            GoHdProcessor.operations.add(ImageOperation(param, 0))
            background = null
            editState = null
            hasChanged = hasDiff
            if (hasDiff) {
                LiveEventBus.get(FixMainEvent::class.java)
                    .post(FixMainEvent(2030))
            }
        }.onFailure {
            LogUtils.error(it)
        }
    }

    override fun dispose() {
        paint = null
    }

    override fun onSuccess(tag: Any?) {
        // Commits the color last stored by the tagged onValueChanged.
        viewModel?.selectColor(ColorUtils2.fromArgb(pickedColor))
    }

    override fun onStop() {}

    fun needsConfirm() = false

    override fun consumeTouch(event: MotionEvent): Boolean {
        // A new gesture starts with the flag cleared; once a second finger appears the flag stays
        // on until up or cancel, so later single-finger moves still reach the detector.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) setGesturing(false)
        if (gesturing || event.pointerCount > 1) {
            if (!gesturing) {
                setGesturing(true)
                // The reset happens only when a gesture starts, so state from an earlier gesture
                // is not reused.
                gestureListener?.reset()
            }
            gestureListener?.onTouchEvent(event)
        }
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            setGesturing(false)
            gestureListener?.reset()
            val edit = editState
            if (edit != null) {
                val srcSize = edit.viewSize
                val outputSize = scope.lifecycleScope
                val restoreMatrix = edit.matrix
                val scaleFactor = edit.fitTransform.scale
                // Example: a fit scale of 0.5 gives a range of 0.05 to 5; a current scale of 6
                // targets 5.
                val minScale = 0.1f * scaleFactor
                val maxScale = scaleFactor * 10.0f
                val currentScale = edit.transform.scale
                // Clamp the scale back into [0.1x, 10x] of the base scale
                val targetScale: Float? = if (currentScale < minScale) {
                    minScale
                } else if (currentScale > maxScale) {
                    maxScale
                } else {
                    null
                }
                if (targetScale != null) {
                    val matrixStateData = edit.transform
                    // Rebuilding the matrix from the current transform lets the correction compose
                    // with the present position; a scale of 6 clamped to 5 post-scales by 5/6
                    // about the last centroid.
                    MatrixRectMath.applyTransform(restoreMatrix, matrixStateData, srcSize)
                    val postScale: Float = targetScale / currentScale
                    val postX: Float = Float.fromBits((edit.lastCentroid shr 32).toInt())
                    val postY: Float = Float.fromBits((edit.lastCentroid and 0xFFFFFFFFL).toInt())
                    restoreMatrix.postScale(postScale, postScale, postX, postY)
                    edit.animateTo(outputSize, MatrixRectMath.extractState(restoreMatrix, srcSize, FloatArray(4)))
                }
            }
        }
        // Every event is consumed, including single-finger touches that change nothing.
        return true
    }

    override fun onValueChanged(color: Int) {
        // Applies the color at once, unlike the tagged overload, which only stores it.
        viewModel?.selectColor(ColorUtils2.fromArgb(color))
    }

    val dataSource: DataSource2 get() = lazyValue.value as DataSource2

    override fun onValueChanged(color: Int, tag: Any?) {
        pickedColor = color
    }

    fun refreshBounds(): BodyBounds {
        val dstF = getImageFixContent().getDisplayedRect()
        val left = dstF.left
        val current = bounds
        if (left != current.left
            || dstF.top != current.top
            || dstF.right != current.right
            || dstF.bottom != current.bottom
        ) {
            val updated = BodyBounds(left, dstF.top, dstF.right, dstF.bottom)
            bounds = updated
            val bg = background
            if (bg != null) {
                val state = bg.boundsState as MutableStateFlow<Any?>
                // Retries compareAndSet until the new bounds replace whatever value was read, even
                // if another writer changes the flow in between.
                do {
                    val previous = state.value
                } while (!state.compareAndSet(previous, updated))
            }
        }
        return bounds
    }

    /**
     * A reset selects packed 0L. Otherwise the ratio's scaleX (a toggle's current one) goes in the high 32 bits and scaleY
     * in the low 32, both truncated to Int. Only an explicit false from select refits the edit.
     * With no background, handled stays null and nothing happens.
     */
    fun handleHitTest(input: BaseSource2) {
        val isReset = input is FreeCropRatio
        val bg = background
        var handled: Boolean? = null
        if (isReset) {
            if (bg != null) {
                handled = bg.select(0L)
            }
        } else if (bg != null) {
            // Example: a ratio with scaleX 16.0 and scaleY 9.0 selects (16 shl 32) or 9.
            handled = bg.select((input.getScaleX().toInt().toLong() shl 32) or (input.getScaleY().toInt().toLong() and 0xFFFFFFFFL))
        }
        if (handled == false) {
            val edit = editState
            if (edit != null) {
                // Refits the edit to its own current bounds in the fragment's lifecycle scope.
                edit.updateBounds(scope.lifecycleScope, edit.bounds)
            }
        }
    }

    fun redraw() {}

    fun setBackgroundColor(
        color: Long
    ): Boolean? {
        // Returns false with no layer and true otherwise, whatever the color.
        val bg = background ?: return false
        // Here 16L clears the drawable, unlike onSeek, which ignores that value.
        if (color == 16L) {
            bg.setDrawable(null)
        } else {
            val drawable = bg.drawable as Drawable?
            if (drawable is ColorDrawable) {
                // An existing color drawable is changed in place, and onChanged fires only when
                // the color really differs.
                if (drawable.color != ColorUtils2.toArgb(color)) {
                    drawable.color = ColorUtils2.toArgb(color)
                    (bg.onChanged as Function0<*>).invoke()
                }
            } else {
                bg.setDrawable(ColorDrawable(ColorUtils2.toArgb(color)))
            }
        }
        return true
    }

    suspend fun applyImageSource(
        source: ImageSource
    ): Boolean {
        // Without a layer this returns false; otherwise it returns the layer's own result.
        val bg = background ?: return false
        return bg.applyImageSource(source)
    }

    suspend fun applyBackgroundBean(
        bean: BackgroundBean
    ): Boolean {
        val bg = background ?: return false
        return bg.applyBackgroundBean(bean)
    }

    /**
     * Mirrors the flag into the state's isBusy so observers see the same state.
     */
    fun setGesturing(z: Boolean) {
        gesturing = z
        val viewModel = viewModel
        if (z) {
            // Keeps the view model's busy flag equal to the gesture flag.
            viewModel?.isBusy?.value = true
        } else {
            viewModel?.isBusy?.value = false
        }
    }

    override fun createPainter(pressState: PressState): Function0<*> {
        // Keeps the press state and returns a deferred action bound to this controller with index
        // 1.
        host = pressState
        return DeferredAction5(this, 1)
    }

    private fun superBackPressed(): Boolean {
        return super.onBackPressed()
    }
}
