/*
 * Draws a text watermark on a canvas and keeps its box in step with the text layout. The class
 * inherits position, scale and rotation from TransformMatrix and forwards text styling to a
 * RenderDrawContext through TextStyleSetter. After a style change, updateLayout resizes the box to
 * the text's intrinsic size while holding an anchor point in place. A flip animation from an
 * EffectSource fills a Transformation matrix, which is applied after the watermark matrix when
 * drawing. Redraws and scheduled frames go through the callback and stop once release has been
 * called.
 */
package com.ralbenex.photoeraser.controller.watermark

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Typeface
import android.view.animation.Transformation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralbenex.photoeraser.R
import com.ralbenex.photoeraser.controller.watermark.icon.Icon
import callback.EffectClassification
import model.TextInfo
import text.RenderDrawContext
import text.SliderState
import text.TextStyleSetter
import animation.EffectSource
import transform.TransformMatrix

class WatermarkDraw(
    private val context: Context,
    private val maxWidth: Int,
    private val callback: EffectClassification,
) : TextStyleSetter, Density by Density(context),
    TransformMatrix() {
    private val resources = context.resources
    val settings = TextInfo(resources.getString(R.string.watermark_edit))
    /**
     * The animation lasts 500 ms and starts with a 0 to 180 degree range. startFlip later resets
     * the range, and updateLayout resets the pivot.
     */
    private val effectSource: EffectSource by lazy {
        EffectSource(context, 0f, 180f).apply {
            duration = 500
        }
    }
    private val transformation: Transformation by lazy { Transformation() }
    /**
     * Records which half of the flip the watermark rests in, so the next flip uses 180–360 instead
     * of 0–180.
     */
    private var reversed = false;

    /**
     * 是否在执行翻转动画
     */
    private var animating = false

    private var strokeWidth = 1.dp.toPx()
    var visible = true
    private var strokeColor = Color.WHITE
    private var released = false

    private val dashPathEffect: DashPathEffect by lazy {
        DashPathEffect(floatArrayOf(4.dp.toPx(), 4.dp.toPx()), 0f)
    }


    /**
     * Created on first use from the current settings text and alignment, with Int.MAX_VALUE as
     * both size limits.
     */
    private val renderContext: RenderDrawContext by lazy {
        RenderDrawContext(
            resources,
            settings.text(),
            Int.MAX_VALUE,
            Int.MAX_VALUE,
            settings.alignment()
        ).apply {
            setTextSize(40.sp.toPx())
            setPadding(5.dp.roundToPx())
            callback = this@WatermarkDraw.callback
        }
    }

    private val redrawRunnable: Runnable by lazy {
        Runnable {
            // The result is kept in animating. While it is true, the runnable reposts itself every
            // 10 ms, so the redraw loop ends when the effect reports no more frames.
            animating = effectSource.getTransformation(
                System.currentTimeMillis(), transformation
            )
            invalidateIfActive()
            if (animating) {
                postDelayedIfActive(redrawRunnable, 10)
            }
        }
    }

    /**
     * 轮廓阴影颜色
     */
    private val shadowColor = Color.parseColor("#4D000000")

    /**
     * 轮廓阴影偏移
     */
    private val shadowDx = 1f
    private val shadowDy = 2.dp.toPx()
    private val shadowRadius = 4.dp.toPx()

    /**
     * After this, the invalidate and post helpers return early, so a running flip stops scheduling
     * frames.
     */
    fun release() {
        callback.detach(this)
        released = true
    }

    /**
     * The content is always drawn. The dashed frame and the icons are drawn only while visible is
     * true.
     */
    fun drawWatermark(canvas: Canvas, icons: List<Icon>, paint: Paint) {
        drawContent(canvas)
        if (visible) {
            drawFrame(canvas, paint)
            drawIcons(canvas, icons)
        }
    }


    /**
     * The paint is shared with the caller. The dash and shadow are cleared at the end, but the
     * colour, stroke width and style stay set on it. The points array holds x and y pairs; the
     * four lines join corner pairs 0-1, 1-3, 3-2 and 2-0.
     */
    private fun drawFrame(canvas: Canvas, paint: Paint) {
        paint.color = strokeColor
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
        updatePoints()
        paint.pathEffect = dashPathEffect
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        canvas.drawLine(points()[0], points()[1], points()[2], points()[3], paint)
        canvas.drawLine(points()[2], points()[3], points()[6], points()[7], paint)
        canvas.drawLine(points()[4], points()[5], points()[6], points()[7], paint)
        canvas.drawLine(points()[4], points()[5], points()[0], points()[1], paint)
        paint.clearShadowLayer()
        paint.pathEffect = null
    }


    fun drawContent(canvas: Canvas) {
        // restoreToCount in finally keeps the clip and both matrices from leaking into later
        // drawing, even if draw throws. The flip matrix is concatenated after the watermark
        // matrix, so it acts in the watermark's local coordinates.
        val saved = canvas.save()
        try {
            canvas.clipRect(callback.clipBounds())
            canvas.concat(matrix())
            canvas.concat(transformation.matrix)
            renderContext.draw(canvas)
        } finally {
            canvas.restoreToCount(saved)
        }
    }

    fun drawIcons(canvas: Canvas, icons: List<Icon>) {
        icons.forEach {
            it.draw(canvas, this)
        }
    }


    private fun invalidateIfActive() {
        if (released) return
        callback.invalidate()
    }

    private fun postDelayedIfActive(runnable: Runnable, delayMillis: Long) {
        if (released) return
        callback.postDelayed(runnable, delayMillis)
    }

    private fun postIfActive(runnable: Runnable) {
        if (released) return
        callback.post(runnable)
    }


    /**
     * This is the midpoint of points 0 and 1. For example, (0,0) and (100,40) give (50,20).
     */
    fun centerOffset(): Offset {
        val leftRight = point(0)
        val rightBottom = point(1)
        return Offset(
            (leftRight.x + rightBottom.x) / 2f,
            (leftRight.y + rightBottom.y) / 2f
        )
    }

    /**
     * The layout is updated first so the centre is current. A centre of (50,20) with
     * moveTo(200,100) translates by (150,80).
     */
    fun moveTo(x: Float, y: Float) {
        updateLayout()
        translate(x - centerX(), y - centerY())
    }

    fun setWatermarkText(text: String) {
        // Empty text falls back to the resource default through resetText. Both branches reapply
        // the text size in pixels and lay out around the centre.
        if (text.isEmpty()) {
            val defaultText =
                resources.getString(R.string.watermark_edit)
            settings.resetText(defaultText)
            renderContext.setText(defaultText).setTextSize(
                settings.textSize().toPx()
            )
            updateLayout(true)
        } else {
            settings.setText(text)
            renderContext.setText(text).setTextSize(
                settings.textSize().toPx()
            )
            updateLayout(true)
        }
    }


    /**
     * Several of these setters call updateLayout(true) themselves. Later calls return early when
     * the intrinsic size has not changed.
     */
    fun applyInfo(watermarkInfo: TextInfo) {
        settings.copyFrom(watermarkInfo)
        setWidth(watermarkInfo.width())
        setMaxLines(watermarkInfo.maxLines())
        setTypeface(watermarkInfo.typeface())
        setLetterSpacing(watermarkInfo.letterSpacing())
        setLineSpacing(watermarkInfo.lineSpacing())
        setColor(watermarkInfo.color())
        setAlignment(watermarkInfo.alignment())
    }

    /**
     * 翻转
     */
    fun startFlip() {
        // A flip request is ignored while a flip is still running.
        if (animating) return
        if (reversed) {
            effectSource.setRotation(180f, 360f, width() / 2f, height() / 2f)
        } else {
            effectSource.setRotation(0f, 180f, width() / 2f, height() / 2f)
        }
        reversed = !reversed
        effectSource.start()

        postIfActive(redrawRunnable)
        postDelayedIfActive(redrawRunnable, 0)
    }

    /**
     * 重新布局
     * @param isCenter 是否以中心坐标为锚点，默认为false
     */
    fun updateLayout(isCenter: Boolean = false) {
        val intrinsicWidth = renderContext.intrinsicWidth
        val intrinsicHeight = renderContext.intrinsicHeight
        // When the size is unchanged, the method returns here, and the pivot and transformation
        // are not refreshed.
        if (intrinsicWidth == width() && intrinsicHeight == height()) {
            return
        }
        updatePoints()
        // The scale and rotation are read before setSize and applied again after it.
        val scaleX = getScaleX()
        val scaleY = getScaleY()
        val rotateZ = rotation()
        // The anchor is the centre when isCenter is true, otherwise the midpoint from
        // centerOffset. Translating by the change in anchor keeps it fixed. For example, an anchor
        // at (50,20) before and (60,25) after gives a translation of (-10,-5).
        val center = if (isCenter) {
            Offset(centerX(), centerY())
        } else {
            centerOffset()
        }
        setSize(intrinsicWidth, intrinsicHeight)
        renderContext.rebuild()
        setScale(scaleX, scaleY)
        setRotation(rotateZ)
        updatePoints()
        val customCenter = if (isCenter) {
            Offset(centerX(), centerY())
        } else {
            centerOffset()
        }
        translate(center.x - customCenter.x, center.y - customCenter.y)
        updatePoints()
        // The pivot moves to the middle of the new size, and the transformation is recomputed so
        // the flip matches the new dimensions.
        effectSource.setPivot(width() / 2f, height() / 2f)
        effectSource.applyTo(transformation)
    }


    /**
     * The block runs first, then the layout is updated, and the block's result is returned.
     */
    fun <T> withLayoutUpdate(isCenter: Boolean = true, block: () -> T): T {
        val result = block()
        updateLayout(isCenter)
        return result
    }

    override fun setLetterSpacing(letterSpacing: Float): SliderState {
        val result = super<TextStyleSetter>.setLetterSpacing(letterSpacing)
        updateLayout(true)
        return result
    }

    override fun setLineSpacing(lineSpacing: Float): SliderState {
        val result = super<TextStyleSetter>.setLineSpacing(lineSpacing)
        updateLayout(true)
        return result
    }

    /**
     * Supplies renderContext as the style target. The overrides below call the TextStyleSetter
     * version, then lay out again around the centre.
     */
    override fun styleTarget(): SliderState = renderContext

    override fun setTypeface(typeface: Typeface?): SliderState {
        val result = super<TextStyleSetter>.setTypeface(typeface)
        updateLayout(true)
        return result
    }

    override fun setWidth(width: Float): TextStyleSetter {
        val result = super<TextStyleSetter>.setWidth(width)
        updateLayout(true)
        return result
    }
}
