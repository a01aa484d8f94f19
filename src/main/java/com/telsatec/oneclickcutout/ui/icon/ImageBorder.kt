/*
 * Draws a white, shadowed outline around a detected image region together with two touch icons,
 * and passes the gestures started on those icons back to the caller. The class acts as the
 * EffectSource for each icon. The icons call back into it to request a redraw, to map touch
 * offsets through the detector's touch matrix, and to report mirror, rotate, scale and translate
 * events, which it forwards to the injected listeners. The enabled flag controls both drawing and
 * touch handling, and the delegated Density turns the dp sizes into pixels.
 */
package com.telsatec.oneclickcutout.ui.icon

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.ralbenex.codeutils.PaintFactory
import com.ralbenex.commont.R
import pm.BorderIcon
import pm.EffectRenderer
import pm.EffectSource
import pm.SwipeState
import w7.DetectorRect
import w7.ImageDetectorRect
import w7.InvalidateListener
import w7.TransformCallbacks.DetectorListener

class ImageBorder(
    private val context: Context,
    private val imageDetectorRect: ImageDetectorRect,
    densityProxy: Density,
    private val invalidateListener: InvalidateListener,
    private val onDetectorListener: DetectorListener,
    private val onMirroring: () -> Unit,
) : EffectSource, DetectorListener, Density by densityProxy {

    /**
     * Stroke width and shadow radius are converted to pixels once, at construction, using the
     * density passed in.
     */
    private val paint = PaintFactory.instance.createPaint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 2.dp.toPx()
        color = Color.WHITE
        setShadowLayer(2.dp.toPx(), 0f, 0f, Color.parseColor("#4D000000"))
    }

    private val iconSize = DpSize(20.dp, 20.dp)
    /**
     * Icon bounds are rounded to whole pixels, so at density 2.0 each icon is 40 by 40 pixels.
     */
    private val iconSizePx = IntSize(iconSize.width.roundToPx(), iconSize.height.roundToPx())

    /**
     * The list order is the hit-test order, so where the mirroring and scale icons overlap, the
     * mirroring icon wins.
     */
    private val icons = listOf(
        EffectRenderer(
            loadIconDrawable(R.drawable.ic_mirroring),
            iconSizePx,
            this
        ),
        SwipeState(
            loadIconDrawable(R.drawable.ic_scale),
            iconSizePx,
            this
        ),
    )

    private var enabled = true

    /**
     * This scratch buffer is shared by every mapOffset call and is overwritten each time.
     */
    private val points = FloatArray(2)

    /**
     * ContextCompat.getDrawable can return null, and any null is handed to the icon unchanged.
     */
    private fun loadIconDrawable(@DrawableRes id: Int): Drawable? =
        ContextCompat.getDrawable(context, id)

    override fun invalidate() {
        invalidateListener.invalidate()
    }

    // Maps a touch position through the detector's matrix into image coordinates.
    override fun mapOffset(offset: Offset): Offset {
        points[0] = offset.x
        points[1] = offset.y
        imageDetectorRect.transform().touchMatrix().mapPoints(points)
        return Offset(points[0], points[1])
    }

    override fun onMirror() {
        onMirroring.invoke()
    }

    override fun onRotate(degrees: Float, cx: Float, cy: Float) {
        onDetectorListener.onRotate(degrees, cx, cy)
    }

    override fun onScale(scale: Float, cx: Float, cy: Float) {
        onDetectorListener.onScale(scale, cx, cy)
    }

    override fun onTranslate(tx: Float, ty: Float) {
        onDetectorListener.onTranslate(tx, ty)
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled() = enabled

    fun drawIcons(drawScope: DrawScope) {
        if (!enabled) {
            return
        }
        drawScope.drawBorder()
        icons.forEach {
            it.draw(drawScope)
        }
    }

    // Draws the four edges between the corners stored as x/y pairs.
    fun DrawScope.drawBorder() {
        // Corner points are refreshed before each draw so the outline follows the current
        // transform.
        imageDetectorRect.updateCornerPoints()

        val canvas = drawContext.canvas.nativeCanvas
        val pts = imageDetectorRect.cornerPoints()

        // The corners are stored as x,y pairs at indices 0-1, 2-3, 4-5 and 6-7. The edges join
        // corner 0 to 1, 1 to 3, 2 to 3 and 2 to 0, so corners 0 and 3 are diagonal to each other.
        canvas.drawLine(pts[0], pts[1], pts[2], pts[3], paint);
        canvas.drawLine(pts[2], pts[3], pts[6], pts[7], paint);
        canvas.drawLine(pts[4], pts[5], pts[6], pts[7], paint);
        canvas.drawLine(pts[4], pts[5], pts[0], pts[1], paint);
    }


    /**
     * Returns true only when the first down lands on an icon, and that icon then handles the rest
     * of the gesture in this scope.
     */
    suspend fun AwaitPointerEventScope.awaitIconTouch(onTouchIcon: (BorderIcon) -> Unit): Boolean {

        if (!enabled) {
            return false
        }

        // The Initial pass sees the down before handlers in later passes get it.
        val down = awaitFirstDown(pass = PointerEventPass.Initial)

        icons.forEach {
            if (it.hitTest(down.position)) {
                // The caller is told which icon was hit before that icon's handleTouch suspends to
                // process the gesture.
                onTouchIcon(it)
                it.handleTouch(this)
                return true
            }
        }

        return false
    }

    override fun getImageDetectorRect(): DetectorRect {
        return imageDetectorRect
    }
}
