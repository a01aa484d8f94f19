/*
 * Draws dashed alignment guides over an image that gestures move, scale and rotate, and snaps
 * those gestures to the guides. As the detector listener, onTranslate first clamps the delta to
 * bounds derived from drawRange and the image size, then lets the vertical and horizontal line
 * groups snap it, and only then hands it to transformHost; onRotate passes the angle through the
 * rotation group the same way. Guides appear only while active and after the host's version has
 * moved on from the value captured at activation. The obtain*Matrix methods share one scratch
 * matrix that markMatrixDirty unlocks for a single rebuild.
 */
package com.telsatec.oneclickcutout.render.auxiliary

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.graphics.withTranslation
import com.ralbenex.codeutils.PaintFactory
import com.telsatec.oneclickcutout.render.BackgroundDrawProxy
import lm.AngleLine
import lm.HorizontalLineRange
import lm.LineGroup
import lm.VerticalLineRange
import w7.ImageDetectorRect
import w7.InvalidateListener
import w7.TransformCallbacks
import w7.TransformMatrix

class AuxiliaryLineManager(
    private val transformHost: ImageDetectorRect,
    private val backgroundProxy: BackgroundDrawProxy,
    private val drawRange: RectF,
    densityProvider: Density,
    private val invalidateListener: InvalidateListener
) : Density by densityProvider, TransformCallbacks.DetectorListener {

    private var active = false
    /**
     * Version captured when activation starts; drawAuxiliaryLines skips drawing until the host
     * reports a different version, so guides show only once a transform has happened after
     * activation.
     */
    private var lastStamp = transformHost.getVersion()

    private val linePaint = PaintFactory.createPaint()
    private val shadowColor = Color.WHITE
    private val lineColor = Color.parseColor("#FF3D73FF")
    private val offsetX = 1.dp.toPx()
    private val offsetY = 1.dp.toPx()

    private var dirty = true

    /**
     * Both lambdas are re-evaluated on every use, so the line always compares the current image
     * top with the current mapped draw-area top.
     */
    private val topLine = HorizontalLineRange({ getImageRect().top }, { getDrawRect().top })

    // 中心线的条件取决于上下两条边线的状态
    private val centerYLine = HorizontalLineRange(
        { getImageRect().centerY() },
        { getDrawRect().centerY() },
        { !topLine.isSnapped() || !bottomLine.isSnapped() },
        0f
    )

    /**
     * centerYLine's condition reads this field through a lambda, so that condition must not be
     * evaluated before this initializer has run.
     */
    private val bottomLine = HorizontalLineRange({ getImageRect().bottom }, { getDrawRect().bottom })

    private val horizontalLines = LineGroup(
        mutableListOf(topLine, centerYLine, bottomLine)
    )

    private val leftLine = VerticalLineRange({ getImageRect().left }, { getDrawRect().left })

    // 中心线的条件取决于左右两条边线的状态
    private val centerXLine = VerticalLineRange(
        { getImageRect().centerX() },
        { getDrawRect().centerX() },
        { !leftLine.isSnapped() || !rightLine.isSnapped() },
        0f
    )

    private val rightLine = VerticalLineRange({ getImageRect().right }, { getDrawRect().right })

    private val verticalLines = LineGroup(
        mutableListOf(leftLine, centerXLine, rightLine)
    )

    private val rotationAngles = listOf(0f, 45f, 90f, 135f, 180f, 225f, 270f, 315f)
    /**
     * One AngleLine per entry of rotationAngles, so the group holds eight guides, at 45 degree
     * steps.
     */
    private val rotateLines = LineGroup(rotationAngles.map { AngleLine({ it }) }.toMutableList())

    /**
     * Dashes are 4dp on and 4dp off with a 1dp stroke. Edge and center groups start disabled, so
     * until showLines or runWithLineFlags enables them only rotation guides can draw.
     */
    init {
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = 1.dp.toPx()
        linePaint.pathEffect = DashPathEffect(floatArrayOf(4.dp.toPx(), 4.dp.toPx()), 0f)

        horizontalLines.setEnabled(false)
        verticalLines.setEnabled(false)
    }

    fun setActiveState(value: Boolean) {
        // The stamp is re-captured only on an inactive-to-active change; calling with true again
        // keeps the earlier stamp, so guides already showing stay visible.
        if (!active && value) lastStamp = transformHost.getVersion()
        active = value
    }

    fun markLinesDirty() {
        dirty = true
        horizontalLines.refresh(this)
        verticalLines.refresh(this)
        rotateLines.refresh(this)
    }

    /**
     * 清理状态，重置辅助线逻辑（不绘制）
     */
    fun resetAuxiliary() {
        // The config is switched off for the whole reset and switched on at the end, even if it
        // was off before the call. The host is reset before the groups refresh, so the refresh
        // measures the reset image.
        AuxiliaryLineConfig.setEnabled(false)
        transformHost.reset()
        horizontalLines.reset()
        verticalLines.reset()
        rotateLines.reset()
        setActiveState(false)
        markLinesDirty()
        AuxiliaryLineConfig.setEnabled(true)
    }

    /**
     * 绘制辅助线
     */
    fun drawAuxiliaryLines(canvas: Canvas) {
        // Nothing draws while inactive or while the host version still equals the stamp taken at
        // activation.
        if (!active || lastStamp == transformHost.getVersion()) return
        linePaint.color = shadowColor
        // Shadow pass: the same lines in white, shifted 1dp right and down, drawn before the blue
        // pass so the blue lines sit on top.
        canvas.withTranslation(offsetX, offsetY) {
            drawLinesOn(this)
        }
        linePaint.color = lineColor
        drawLinesOn(canvas)
    }

    /**
     * 绘制行为：先画水平、垂直辅助线，再按条件画旋转辅助线
     */
    private fun drawLinesOn(canvas: Canvas) {
        horizontalLines.draw(this, canvas, linePaint)
        verticalLines.draw(this, canvas, linePaint)
        // Angle guides are drawn only when neither edge group is both enabled and snapped; for
        // example, an enabled vertical group snapped to an edge hides all eight angle guides.
        if ((!horizontalLines.isEnabled() || !horizontalLines.isSnapped())
            && (!verticalLines.isEnabled() || !verticalLines.isSnapped())) {
            rotateLines.draw(this, canvas, linePaint)
        }
    }

    /**
     * 显示辅助线
     */
    fun showLines() {
        horizontalLines.setEnabled(true)
        verticalLines.setEnabled(true)
    }

    fun observeLines(callback: (lines: LineGroup) -> Unit) { }

    /**
     * Limits handed to scaleWithin in onScale.
     */
    private val minScale: Float = 0.1f
    private val maxScale: Float = 20f
    private var matrixDirty = true
    private val scratchMatrix = TransformMatrix()

    fun markMatrixDirty() {
        matrixDirty = true
    }

    fun obtainRotateMatrix(
        angle: Float,
        px: Float,
        py: Float
    ): TransformMatrix {
        // When not dirty, the previously built matrix comes back and the arguments are ignored; a
        // caller must call markMatrixDirty first to get a matrix built from these values.
        if (!matrixDirty) {
            return scratchMatrix
        }
        matrixDirty = false
        // The rebuild copies the host's size and current matrix, then applies exactly one
        // operation, so the result previews the host after this single step.
        scratchMatrix.setSize(transformHost.getWidth(), transformHost.getHeight())
        scratchMatrix.getMatrix().set(transformHost.getMatrix())
        scratchMatrix.rotate(angle, px, py)
        return scratchMatrix
    }

    fun obtainScaleMatrix(
        scale: Float,
        px: Float,
        py: Float
    ): TransformMatrix {
        if (!matrixDirty) {
            return scratchMatrix
        }
        matrixDirty = false
        scratchMatrix.setSize(transformHost.getWidth(), transformHost.getHeight())
        scratchMatrix.getMatrix().set(transformHost.getMatrix())
        scratchMatrix.scale(scale, scale, px, py)
        return scratchMatrix
    }

    fun obtainTranslateMatrix(
        dx: Float,
        dy: Float
    ): TransformMatrix {
        if (!matrixDirty) {
            return scratchMatrix
        }
        matrixDirty = false
        scratchMatrix.setSize(transformHost.getWidth(), transformHost.getHeight())
        scratchMatrix.getMatrix().set(transformHost.getMatrix())
        scratchMatrix.translate(dx, dy)
        return scratchMatrix
    }

    /**
     * Forces the next obtain*Matrix call inside the block to rebuild.
     */
    fun <T> runWithDirtyMatrix(block: () -> T): T {
        markMatrixDirty()
        return block()
    }

    /**
     * Saves the host matrix into tempMatrix and installs the scratch matrix on the host while the
     * block runs. The finally clause restores the saved matrix and reapplies it even if the block
     * throws.
     */
    fun runWithSavedMatrix(block: () -> Unit) {
        getMatrix().set(transformHost.getMatrix())
        transformHost.getMatrix().set(getScratchMatrix().getMatrix())
        transformHost.applyMatrix()
        try {
            block()
        } finally {
            transformHost.getMatrix().set(getMatrix())
            transformHost.applyMatrix()
        }
    }

    override fun onScale(scale: Float, px: Float, py: Float) {
        transformHost.scaleWithin(scale, px, py, minScale, maxScale)
    }

    // 限制位移，使 current + delta 不越出 [min, max]；已越界时只允许向内移动
    private fun clampOffset(delta: Float, current: Float, min: Float, max: Float): Float =
        when {
            // Example with min 0 and max 100: current 10 and delta -30 gives -10, which lands
            // exactly on 0. Current -5 with delta -3 gives 0, but with delta +2 it gives 2, so the
            // move goes inward.
            current + delta < min -> if (current > min) min - current else if (delta > 0f) delta else 0f
            current + delta > max -> if (current < max) max - current else if (delta < 0f) delta else 0f
            else -> delta
        }


    /**
     * Applies the same clamp as onTranslate but skips snapping. With drawRange left 0, width 100
     * and an image 300 wide, x may range over [-100, 200]. An image 60 wide would give [20, 80],
     * which the coerce calls widen to [0, 100].
     */
    fun clampToBounds(
        dx: Float,
        dy: Float,
        block: (Float, Float) -> Unit
    ) {
        val offset = transformHost.getOffset()
        val mImageRectF = getImageRect()
        val finalDx = clampOffset(
            dx,
            offset.x,
            (drawRange.left - (mImageRectF.width() / 2f - drawRange.width() / 2f)).coerceAtMost(drawRange.left),
            (drawRange.right + (mImageRectF.width() / 2f - drawRange.width() / 2f)).coerceAtLeast(drawRange.right),
        )
        val finalDy = clampOffset(
            dy,
            offset.y,
            (drawRange.top - (mImageRectF.height() / 2f - drawRange.height() / 2f)).coerceAtMost(drawRange.top),
            (drawRange.bottom + (mImageRectF.height() / 2f - drawRange.height() / 2f)).coerceAtLeast(drawRange.bottom)
        )
        block(finalDx, finalDy)
    }

    private val tempMatrix = Matrix()

    override fun onRotate(angle: Float, px: Float, py: Float) {
        // Marked dirty before snapping, so any scratch matrix the snap requests is rebuilt from
        // the current host state.
        markMatrixDirty()

        val snap = rotateLines.snapRotation(this, angle, px, py)
        // NaN from snapRotation means no guide captured the angle, so the raw angle is used.
        val finalAngle = if (snap.isNaN()) angle else snap
        transformHost.rotate(finalAngle, px, py)
    }

    override fun onTranslate(dx: Float, dy: Float) {
        val offset = transformHost.getOffset()
        val mImageRectF = getImageRect()
        val finalDx = clampOffset(
            dx,
            offset.x,
            (drawRange.left - (mImageRectF.width() / 2f - drawRange.width() / 2f)).coerceAtMost(drawRange.left),
            (drawRange.right + (mImageRectF.width() / 2f - drawRange.width() / 2f)).coerceAtLeast(drawRange.right),
        )
        val finalDy = clampOffset(
            dy,
            offset.y,
            (drawRange.top - (mImageRectF.height() / 2f - drawRange.height() / 2f)).coerceAtMost(drawRange.top),
            (drawRange.bottom + (mImageRectF.height() / 2f - drawRange.height() / 2f)).coerceAtLeast(drawRange.bottom)
        )

        // Marked dirty again before each axis, so the X and Y snaps each get their own rebuild.
        // The Y snap sees finalDy only, whatever X snapped to.
        markMatrixDirty()
        val snapX = verticalLines.snapTranslateX(this, finalDx)
        val x = if (snapX.isNaN()) finalDx else snapX

        markMatrixDirty()
        val snapY = horizontalLines.snapTranslateY(this, finalDy)
        val y = if (snapY.isNaN()) finalDy else snapY

        // Snapping runs after clamping, so the value passed here is the snapped delta whenever a
        // guide captured it.
        transformHost.translate(x, y)
    }


    /**
     * Returns the same horizontal offset bounds onTranslate clamps against, so callers can test
     * positions without duplicating the formula.
     */
    fun <R> withHorizontalBounds(block: (Float, Float) -> R): R {
        val rect = getImageRect()
        val leftBound = (drawRange.left - (rect.width() / 2f - drawRange.width() / 2f))
            .coerceAtMost(drawRange.left)
        val rightBound = (drawRange.right + (rect.width() / 2f - drawRange.width() / 2f))
            .coerceAtLeast(drawRange.right)
        return block(leftBound, rightBound)
    }


    /**
     * Vertical counterpart of withHorizontalBounds, using the heights of the image and drawRange.
     */
    fun <R> withVerticalBounds(block: (Float, Float) -> R): R {
        val rect = getImageRect()
        val topBound = (drawRange.top - (rect.height() / 2f - drawRange.height() / 2f))
            .coerceAtMost(drawRange.top)
        val bottomBound = (drawRange.bottom + (rect.height() / 2f - drawRange.height() / 2f))
            .coerceAtLeast(drawRange.bottom)
        return block(topBound, bottomBound)
    }

    fun runWithLineFlags(
        rotate: Boolean = true,
        marker: Boolean = true,
        block: () -> Unit
    ) {
        getRotateLines().setEnabled(rotate)
        // Edge and center guides stay off whenever the proxy reports alignment disabled, whatever
        // marker says.
        getHorizontalLines().setEnabled(marker && !getRenderProxy().isAlignmentDisabled())
        getVerticalLines().setEnabled(marker && !getRenderProxy().isAlignmentDisabled())
        block()
        // The groups are refreshed and a redraw is requested only after the block, so the refresh
        // sees whatever the block changed.
        markLinesDirty()
        getInvalidateListener().invalidate()
    }

    /**
     * drawRange is mapped through the background proxy on every call, so the result follows the
     * proxy's current mapping.
     */
    fun getDrawRect(): RectF = backgroundProxy.mapRect(drawRange)
    fun getImageRect(): RectF = transformHost.getImageRect()
    fun getRenderProxy(): BackgroundDrawProxy = backgroundProxy
    fun getMatrix(): Matrix = tempMatrix
    fun getTransformHost(): ImageDetectorRect = transformHost
    fun getInvalidateListener(): InvalidateListener = invalidateListener
    fun getScratchMatrix(): TransformMatrix = scratchMatrix
    fun getVerticalLines(): LineGroup = verticalLines
    fun getHorizontalLines(): LineGroup = horizontalLines
    fun getRotateLines(): LineGroup = rotateLines
    fun getDrawRange(): RectF = drawRange
    fun isActive(): Boolean = active

    companion object {
        const val MAX_SNAP_DP = 6f
        const val MIN_SNAP_DP = 3f
        const val SCALE_EPSILON = 1.01f
    }
}
