/*
 * Shows an original photo and its restored version split by a draggable vertical line: src is
 * drawn left of the line and restorationBitmap to the right, both through the same matrix, which
 * the pinch-zoom controller manages. loadSource decodes src off the main thread and fits it to the
 * view. Assigning restorationBitmap sweeps the line out to the left edge and back to the center. A
 * touch that starts on the line drags it; any other touch goes to the zoom controller, and each
 * zoom change puts the line back in the center. Each onDraw re-places the labels and the line
 * handle so they follow the visible part of the image.
 */
package com.ralbenex.photorecover.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.withClip
import com.ralbenex.commont.source.ImageSource
import com.zalnero.removal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ralbenex.commont.utils.CanvasPool
import unnamed.TextBubble
import unnamed.ThumbLine
import unnamed.TransformMatrix
import unnamed.PinchZoomController
import unnamed.dp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class PhotoRestorationView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attr, defStyleAttr) {

    private val detectDelay: Short = 2000

    /**
     * The lambda is evaluated each time ThumbLine calls it, so it reads the current image bounds
     * rather than those at creation.
     */
    private val thumbLineLazy = lazy { ThumbLine(context, this) { thumbLinePositionRange } }

    private val textPaintLazy = lazy { TextPaint().apply { isAntiAlias = true } }
    private val imagePaintLazy = lazy { Paint().apply { isAntiAlias = true } }

    private val beforeLabel = TextBubble(context, R.string.label_before_treatment, textPaint, 0).apply {
        y = -0f
    }

    private val afterLabel = TextBubble(context, R.string.label_after_treatment, textPaint, 1).apply {
        y = -0f
    }

    private inline val textPaint get() = textPaintLazy.value
    private inline val imagePaint get() = imagePaintLazy.value

    // 伸缩移动 缩放控制类
    private val elasticityLazy = lazy {
        // Runs on each zoom or pan change: refits the sizes, returns the line to the center and
        // redraws.
        PinchZoomController(context, this) {
            updateElasticityBounds()
            thumbLine.moveTo(width / 2f)
            invalidate()
        }
    }

    private inline val elasticityMoveScaleUtils get() = elasticityLazy.value

    /**
     * Supplies the matrix used to draw both bitmaps and the points that onDraw maps with indices 1
     * and 3.
     */
    private val detectorRectLazy = lazy { TransformMatrix.fixObject(this) }


    private inline val detectorRect get() = detectorRectLazy.value

    /**
     * Scratch point reused by every mapPoint call in onDraw.
     */
    private val detectorPoint = PointF()


    /**
     * Decodes off the main thread; returns false when decoding produced no bitmap.
     */
    suspend fun loadSource(source: ImageSource): Boolean {
        // src is assigned on the IO dispatcher; the code after withContext runs back in the
        // caller's context.
        withContext(Dispatchers.IO) {
            src = source.decode(2000)
        }
        // A view laid out before the photo came gets no onSizeChanged: the photo is fitted here.
        updateElasticityBounds()
        return src != null
    }

    private inline val thumbLine get() = thumbLineLazy.value


    /**
     * The setter is private, so only loadSource replaces the source bitmap.
     */
    var src: Bitmap? = null
        private set

    var restorationBitmap: Bitmap? = null
        set(value) {
            field = value
            value?.let {
                // Runs width/2 → 0 → width/2 over one second, so the split sweeps to the left edge
                // and back. Assigning null stores the value and starts no animation.
                val animator = ValueAnimator.ofFloat(width / 2f, 0f, width / 2f)
                animator.duration = 1000L
                animator.addUpdateListener {
                    thumbLine.moveTo(it.animatedValue as Float)
                    invalidate()
                }
                animator.start()
            }
        }


    /**
     * Set on every ACTION_DOWN and kept for the rest of that gesture; true means events go to the
     * zoom controller.
     */
    var scaleMode = false

    // 滑动线可移动的水平范围，限制在图像可见区域内
    private val thumbLinePositionRange
        get(): ClosedFloatingPointRange<Float> {
            // With no width yet, the range is the single point 0.
            if (width <= 0f)
                return 0f..0f

            if (src == null)
                return 0f..width.toFloat()

            // The range is where the displayed image overlaps the view; for example, width 1080
            // and image bounds -200..900 give 0..900.
            val imageBound = elasticityMoveScaleUtils.imageBounds()

            if (imageBound.left.isNaN() || imageBound.right.isNaN())
                return 0f..width.toFloat()



            val l = max(0f, imageBound.left)
            val r = min(width.toFloat(), imageBound.right)

            // If there is no overlap, for instance when the image is panned fully off-screen, the
            // whole width is used.
            if (r <= l) {
                return 0f..width.toFloat()
            }
            return l..r
        }

    /**
     * Draws src, scaled to the mask's size, onto the mask with DST_IN, so each mask pixel keeps
     * its colour but is multiplied by the source alpha at that spot. Returns null when either
     * bitmap is null.
     */
    fun applyMask(mask: Bitmap?): Bitmap? {
        val source = this.src
        if (source == null || mask == null) {
            return null
        }

        // A Canvas needs a mutable bitmap, so an immutable mask is copied (ARGB_8888 when its
        // config is null) and then recycled below, and callers must not use it afterwards. A
        // mutable mask is changed in place and returned.
        val out =
            if (mask.isMutable) {
                mask
            } else {
                mask.copy(mask.config ?: Bitmap.Config.ARGB_8888, true)
            }

        val canvas = CanvasPool.obtain()
        out?.let {
            canvas.setBitmap(it)
        }

        // The xfermode is cleared right after the draw because onDraw uses imagePaint too.
        imagePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        canvas.drawBitmap(source, null, Rect(0, 0, out!!.width, out.height), imagePaint)
        imagePaint.xfermode = null


        CanvasPool.release(canvas)
        if (!mask.isMutable) {
            mask.recycle()
        }
        return out
    }

    fun copyRestorationBitmap(): Bitmap? {
        val bitmap = this.restorationBitmap ?: return null
        // Draws into a new ARGB_8888 bitmap through a pooled canvas, so the result is independent
        // of the view's bitmap.
        val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = CanvasPool.obtain()
        canvas.setBitmap(out)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        CanvasPool.release(canvas)
        return out
    }

    /** 更新view的大小与图片的大小*/
    private fun updateElasticityBounds() {
        // Needs both a source bitmap and a laid-out view. Both loadSource and onSizeChanged call
        // it, so whichever of them runs last does the fitting.
        val bitmap = src ?: return
        val width = this.width
        val height = this.height

        if (width == 0 || height == 0) {
            return
        }

        elasticityMoveScaleUtils.updateSize(width, height, bitmap.width, bitmap.height)
    }

    override fun onDraw(canvas: Canvas) {
        // Clips to the view so a zoomed image cannot draw outside it; the matching restore is the
        // last call.
        canvas.save()
        canvas.clipRect(0, 0, width, height)
        super.onDraw(canvas)

        val src = this.src
        val dest = this.restorationBitmap
        // Passing the line's own position to moveTo lets ThumbLine recompute from the current
        // inputs before leftRect and rightRect are read.
        thumbLine.moveTo(thumbLine.position)

        val viewRect = RectF(0f, 0f, width.toFloat(), height.toFloat())

        // The visible image area clipped to the view. It falls back to the whole view when there
        // is no source, when a bound is NaN, when the image is 1px or less in either dimension, or
        // when it lies fully outside the view.
        val visibleRect =
            if (src == null) {
                RectF(viewRect)
            } else {
                // Copied because intersect overwrites the rect it is called on.
                val imageBound = RectF(elasticityMoveScaleUtils.imageBounds())
                if (imageBound.left.isNaN() || imageBound.top.isNaN() ||
                    imageBound.right.isNaN() || imageBound.bottom.isNaN() || imageBound.width() <= 1f || imageBound.height() <= 1f
                ) {
                    RectF(viewRect)
                } else {
                    if (imageBound.intersect(viewRect)) {
                        imageBound
                    } else {
                        RectF(viewRect)
                    }
                }
            }





        // 固定标签的 y 坐标
        val labelsY = visibleRect.top.roundToInt().let {
            // Clamped to 0..height minus one label height (padding plus text); for example, height
            // 800, label 60 and visible top 780 give 740.
            if (it < 0)
                return@let 0

            if (it > height - afterLabel.run { (paddingRect.top + textBounds.height() + paddingRect.bottom).roundToInt() })
                return@let height - afterLabel.run { (paddingRect.top + textBounds.height() + paddingRect.bottom).roundToInt() }

            return@let it
        }


        // 计算标签位置框的显示位置
        beforeLabel.run {
            // Text is restyled and measured every frame because both labels share textPaint, and
            // the line drawing below switches it to stroke style.
            x = visibleRect.left.roundToInt().toFloat() + horizontalPadding
            y = labelsY.toFloat() + verticalPadding
            applyTextStyle()
            textPaint.getTextBounds(text, 0, text.length, textBounds)
        }
        afterLabel.run {
            x = visibleRect.right.roundToInt().toFloat() - horizontalPadding
            y = labelsY.toFloat() + verticalPadding
            applyTextStyle()
            textPaint.getTextBounds(text, 0, text.length, textBounds)
        }

        // Index 3 gives the lower bound and index 1 the upper bound for the handle; a NaN result
        // becomes 0.
        detectorRect.mapPoint(3, detectorPoint)
        if (detectorPoint.x.isNaN() || detectorPoint.y.isNaN()) {
            detectorPoint.set(0f, 0f)
        }
        val bottomLabelLine = detectorPoint.y

        detectorRect.mapPoint(1, detectorPoint)
        if (detectorPoint.x.isNaN() || detectorPoint.y.isNaN()) {
            detectorPoint.set(0f, 0f)
        }
        val topLabelLine = detectorPoint.y

        thumbLine.run {
            val label = handleDrawable.value
            if (label != null) {
                // If the gap between the bounds is more than twice the handle height, the handle
                // is centred on the view and clamped one handle height inside each bound;
                // otherwise it takes their midpoint. For example, bounds 100 and 900, handle 80
                // and view 1200 give the range 180..820, so 600 is kept.
                val onViewLabelBottom = topLabelLine + label.bounds.height()
                val onViewLaberTop = bottomLabelLine - label.bounds.height()
                var labelTop =
                    if (onViewLabelBottom < onViewLaberTop) {
                        // 有安全距离，进行居中

                        val newY = (viewHeight / 2f).coerceIn(
                            onViewLabelBottom, onViewLaberTop
                        )

                        newY
                    } else {
                        // 没有安全距离，直接平均
                        (topLabelLine + bottomLabelLine) / 2f
                    }

                // Only the vertical position changes; the left edge and the size stay the same,
                // and labelTop becomes the handle's centre.
                label.setBounds(
                    label.bounds.left,
                    (labelTop - label.bounds.height() / 2f).roundToInt(),
                    label.bounds.left + label.bounds.width(),
                    (labelTop - label.bounds.height() / 2f).roundToInt() + label.bounds.height()
                )
            }
        }

        // Each label is drawn inside its side's clip, so it is cut off as the line passes over it.
        // Without a restored image, src (if there is one) is drawn whole and both labels appear
        // unclipped.
        if (dest != null && src != null) {
            canvas.run {
                withClip(thumbLine.leftRect) {
                    drawBitmap(src, detectorRect.matrix, imagePaint)
                    beforeLabel.draw(canvas)
                }


                withClip(thumbLine.rightRect) {
                    drawBitmap(dest, detectorRect.matrix, imagePaint)
                    afterLabel.draw(canvas)
                }
            }

        } else {
            if (src != null)
                canvas.drawBitmap(src, detectorRect.matrix, imagePaint)

            beforeLabel.draw(canvas)
            afterLabel.draw(canvas)
        }

        this.thumbLine.let {
            // textPaint is reused here as the stroke paint for the line.
            val textPaint = textPaint
            textPaint.strokeJoin = Paint.Join.ROUND
            textPaint.strokeCap = Paint.Cap.ROUND
            textPaint.style = Paint.Style.STROKE
            textPaint.strokeWidth = it.lineWidth.value.toFloat()

            val x1 = it.position
            textPaint.setShadowLayer(
                2.dp, 0f, 0f, Color.parseColor("#12000000")
            )
            textPaint.color = Color.WHITE
            canvas.drawLine(x1, 0f, x1, canvas.height.toFloat(), textPaint)

            // The shadow is cleared so it does not carry over to the label text on the next frame.
            textPaint.clearShadowLayer()


            it.handleDrawable.value?.run {
                draw(canvas)
            }
        }


        canvas.restore()
    }

    /**
     * The gesture mode is chosen on ACTION_DOWN: a touch that ThumbLine accepts starts a line
     * drag, and any other touch starts a zoom gesture. Every event is consumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            if (thumbLine.onTouch(event)) {
                invalidate()
                this.scaleMode = false
                return true
            }
            this.scaleMode = true
        }

        if (this.scaleMode) {
            elasticityMoveScaleUtils.handleTouch(event)
            return true
        } else {

            // In drag mode each later event goes to ThumbLine, whatever it returns.
            thumbLine.onTouch(event)
            invalidate()
            return true
        }
    }


    /**
     * Returns the line to the centre and places the labels at the top corners of the view. The
     * next onDraw moves the labels over the visible image, and updateElasticityBounds fits a
     * loaded image to the new size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        thumbLine.run {
            viewWidth = w
            viewHeight = h
            moveTo(w / 2f)

            updateLayout()
        }

        beforeLabel.run {
            x = 0f + horizontalPadding
            y = 0f + verticalPadding
            applyTextStyle()
            textPaint.getTextBounds(text, 0, text.length, textBounds)
        }
        afterLabel.run {
            x = 0f + w.toFloat() - horizontalPadding
            y = 0f + verticalPadding
            applyTextStyle()
            textPaint.getTextBounds(text, 0, text.length, textBounds)
        }

        updateElasticityBounds()

    }


}
