/*
 * Holds one selected region as a stroked path in local coordinates, an affine matrix that places
 * it in the world, and four corner offsets, and answers drawing and hit-test questions about it.
 * loadPathWithScale or configure fills the state, copyTo clones it, and reset empties it. Each of
 * these, except reset, ends with update(), which increments revision and recomputes the glow
 * radius. Hit tests go through the base polygon test first and then sample a downscaled ALPHA_8
 * mask drawn from the path. Several helpers share the scratch matrix and point array from
 * getTempMatrix() and getTempPoint(), so one result must be read before the next call overwrites
 * it.
 */
package com.ralbenex.photoeraser.controller.replacement

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.PaintFactory
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.commont.utils.CanvasPool
import com.ralbenex.commont.utils.TransformHolder
import transform.TransformMatrix
import geometry.EdgePath
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.roundToInt

class ReplacementPath(
    val densityProxy: Density,
    path: Path = Path(),
    width: Int = 0,
    height: Int = 0,
    matrix: Matrix = Matrix()
) : TransformMatrix(width, height, matrix), TransformHolder.TransformListener, Density by densityProxy,
    Hittable {

    fun copyPathTo(path: Path) {
        path.set(this.path)
    }

    var strokeWidth = 0f
        private set
    private val clearMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    private var outlineRadius = 0f

    /**
     * Setting the color also recolors the cached stroke paint if it already exists, so a later
     * glow draw uses the new color.
     */
    var strokeColor: Int = Color.parseColor("#FF3D73FF")
        set(value) {
            field = value
            strokePaint?.color = value
        }

    private var strokePaint: Paint? = null

    /**
     * The paint is created once, on first use, and reused; drawGlow changes its width, alpha and
     * xfermode on each draw.
     */
    fun getStrokePaint(): Paint {
        return strokePaint ?: PaintFactory.getPaint().apply {
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            style = Paint.Style.STROKE
            color = strokeColor
            strokePaint = this
        }
    }

    /**
     * Glow radius in screen pixels; update() maps it through the inverse matrix into local units.
     */
    private val edgeRadiusPx = 3.dp.toPx()
    private var maskBitmap: Bitmap? = null
    var bitmapScale = 1f
        private set

    /**
     * Changes bump revision only when the value actually changes.
     */
    var mirrored = false
        set(value) {
            if (field == value) return
            field = value
            ++revision
        }

    private var path = path
    var imageScale = 1f
        private set
    /**
     * Starts at Int.MIN_VALUE and counts up on each update() and mirror change; reset() puts it
     * back at the start.
     */
    var revision = Int.MIN_VALUE
        private set
    var corner0 = Offset.Unspecified
    var corner1 = Offset.Unspecified
    var corner2 = Offset.Unspecified
    var corner3 = Offset.Unspecified

    fun isSizeZero(): Boolean = getWidth() == 0 || getHeight() == 0

    fun isSizeNonZero(): Boolean = !isSizeZero()

    /**
     * Takes the min and max of the four vertex points into one axis-aligned box; the starting
     * values let the first vertex win both comparisons.
     */
    fun getCornerBounds(bounds: RectF) {
        val point = PointF()
        var left = Float.MAX_VALUE
        var top = Float.MAX_VALUE
        var right = -Float.MAX_VALUE
        var bottom = -Float.MAX_VALUE
        arrayOf(0, 1, 2, 3).forEach { corner ->
            getVertexPoint(corner, point)
            left = left.coerceAtMost(point.x)
            top = top.coerceAtMost(point.y)
            right = right.coerceAtLeast(point.x)
            bottom = bottom.coerceAtLeast(point.y)
        }
        bounds.set(left, top, right, bottom)
    }

    /**
     * Only loads into an empty instance: it returns false for an empty path or when a size is
     * already set. The stroke-widened bounds become the local size, and the path is shifted so its
     * top-left sits at (0,0). The matrix translates it back, so the world position is unchanged.
     * For example, bounds (100,50)-(300,150) with stroke 20 give a size of 220x120, and dx=-90,
     * dy=-40.
     */
    fun loadPathWithScale(imageScale: Float, path: Path, paint: Paint): Boolean {
        if (path.isEmpty) return false
        if (!isSizeZero()) return false
        this.imageScale = imageScale
        this.path.set(path)
        // 计算包围盒
        val pathBounds = RectF().apply {
            this@ReplacementPath.path.computeBounds(this, true)
            inset(-paint.strokeWidth / 2f, -paint.strokeWidth / 2f)
        }
        // strokeWidth must be set before renderMask, which draws with this field rather than the
        // paint's width.
        strokeWidth = paint.strokeWidth
        val width = pathBounds.width().roundToInt()
        val height = pathBounds.height().roundToInt()
        setSize(width, height)
        val dx = -pathBounds.left
        val dy = -pathBounds.top
        this@ReplacementPath.path.offset(dx, dy)
        // Each EdgePath extreme point is moved into local space and then pushed half a stroke
        // outward along its own axis, so the corners enclose the stroke.
        if (path is EdgePath) {
            val worldRectF = path
            // 使用左上右下四个角来设置
            this.corner0 =
                worldRectF.leftPoint() + Offset(dx - this.strokeWidth / 2f, dy)
            this.corner1 =
                worldRectF.topPoint() + Offset(dx, dy - this.strokeWidth / 2f)
            this.corner2 =
                worldRectF.rightPoint() + Offset(dx + this.strokeWidth / 2f, dy)
            this.corner3 =
                worldRectF.bottomPoint() + Offset(dx, dy + this.strokeWidth / 2f)
        }
        getMatrix().setTranslate(-dx, -dy)
        renderMask(width, height, this.path, paint)
        update()
        return true
    }

    fun Offset.distanceToPoint(x: Float, y: Float): Float {
        return hypot(this.x - x, this.y - y)
    }

    /**
     * Rotates all three points so the segment lies along +x. The result is then the distance to
     * the nearer endpoint when the projection falls outside the segment, or the vertical gap
     * otherwise. For a segment (0,0)-(10,0), point (5,3) gives 3 and point (-4,3) gives 5.
     */
    fun distanceToLine(point: Offset, lineOffset1: Offset, lineOffset2: Offset): Float {
        val angle = Math.toDegrees(
            atan2(lineOffset2.y - lineOffset1.y, lineOffset2.x - lineOffset1.x).toDouble()
        ).toFloat()
        getTempMatrix().setRotate(-angle)
        val aa = getTempMatrix().mapOffset(point)
        val b = getTempMatrix().mapOffset(lineOffset1)
        val c = getTempMatrix().mapOffset(lineOffset2)
        return when {
            aa.x < b.x -> aa.distanceToPoint(b.x, b.y)
            aa.x > c.x -> aa.distanceToPoint(c.x, c.y)
            else -> abs(aa.y - b.y)
        }
    }

    /**
     * The mask may be smaller than the local size; bitmapScale records the ratio. If a 1024-wide
     * region gets a 512-wide mask, the scale is 0.5, and hitTest samples local x=300 at mask
     * column 150. The caller's paint is borrowed, so its width and color are restored afterwards.
     */
    fun renderMask(width: Int, height: Int, generatePath: Path, paint: Paint) {
        val size = DimenUtils.calculateSizeWithMaxLimit(width, height, 512)
        val scale = size.width.toFloat() / width.toFloat()
        bitmapScale = scale
        // The previous mask is recycled before the new bitmap replaces it.
        this.maskBitmap?.recycle()
        CanvasPool.withCanvas(
            width = size.width,
            height = size.height,
            config = Bitmap.Config.ALPHA_8
        ) { bitmap ->
            scale(scale, scale)
            val saveWidth = paint.strokeWidth
            val saveColor = paint.color
            paint.strokeWidth = strokeWidth
            paint.color = Color.WHITE
            drawPath(generatePath, paint)
            paint.strokeWidth = saveWidth
            paint.color = saveColor
            maskBitmap = bitmap
        }
    }

    /**
     * Finds the nearest corner in cornerAt order, then also measures the two edges that meet at
     * it, wrapping 0 back to 3. The smallest of these three distances wins.
     */
    fun distanceToEdge(x: Float, y: Float): Float {
        var minDistance = Float.MAX_VALUE
        var band = 0
        for (i in 0 until 4) {
            val d = cornerAt(i).distanceToPoint(x, y)
            if (d < minDistance) {
                minDistance = d
                band = i
            }
        }
        val otherBand = if (band == 3) 0 else band + 1
        val corner0 = cornerAt(if (band == 0) 3 else band - 1)
        val corner1 = cornerAt(band)
        val corner2 = cornerAt(otherBand)
        val a1 = distanceToLine(Offset(x, y), corner0, corner1)
        if (a1 < minDistance) minDistance = a1
        val a2 = distanceToLine(Offset(x, y), corner1, corner2)
        if (a2 < minDistance) minDistance = a2
        return minDistance
    }

    fun reset() {
        // The field is cleared before recycling, so no caller can pick up a recycled bitmap
        // through it.
        val temp = maskBitmap
        maskBitmap = null
        temp?.recycle()
        path.reset()
        setSize(0, 0)
        revision = Int.MIN_VALUE
        corner0 = Offset.Unspecified
        corner1 = Offset.Unspecified
        corner2 = Offset.Unspecified
        corner3 = Offset.Unspecified
    }

    fun configure(
        size: IntSize,
        path: Path,
        strokeWidth: Float,
        defaultScale: Float,
        matrix: Matrix,
        paint: Paint
    ) {
        // Any zero or negative input clears the instance instead of storing a degenerate region.
        if (size == IntSize.Zero || path.isEmpty || strokeWidth <= 0f || defaultScale <= 0f) {
            reset()
            return
        }

        setSize(size.width, size.height)
        this.path.set(path)
        getMatrix().set(matrix)
        this@ReplacementPath.strokeWidth = strokeWidth
        imageScale = defaultScale
        update()
        renderMask(getWidth(), getHeight(), path, paint)
    }

    fun setCorners(left: Offset, top: Offset, right: Offset, bottom: Offset) {
        corner0 = left
        corner1 = top
        corner2 = right
        corner3 = bottom
    }

    override fun update() {
        super.update()
        // Inverting the matrix turns the fixed screen radius into local units. At a world scale of
        // 2, 3dp becomes 1.5dp locally, so the glow keeps its on-screen width.
        getMatrix().invert(getTempMatrix())
        outlineRadius = getTempMatrix().mapRadius(edgeRadiusPx)
        revision++
    }

    override fun onTransformChanged(old: Matrix, new: Matrix, change: Matrix) {
        // An empty region ignores transform changes, so no matrix builds up before a path is
        // loaded.
        if (isSizeZero()) return
        // The change is applied after the existing matrix, that is, in world space.
        getMatrix().postConcat(change)
        update()
    }

    /**
     * Indices 2 and 3 are swapped against getVertex, so callers that walk 0..3 go around the
     * outline in this order.
     */
    override fun cornerAt(index: Int): Offset {
        // 第 2、3 个顶点对调
        return when (index) {
            0 -> getVertex(0)
            1 -> getVertex(1)
            2 -> getVertex(3)
            3 -> getVertex(2)
            else -> throw IndexOutOfBoundsException("index:$index")
        }
    }

    override fun pointCount(): Int {
        return 4
    }

    override fun hits(other: Hittable): Boolean {
        return Hittable.HitChecker.check(this, other)
    }

    /**
     * Passes only if the base polygon test passes, the mask exists and is not recycled, and the
     * mask pixel is nonzero. It reads the coordinates held in getTempPoint() after the base test.
     */
    override fun hitTest(x: Float, y: Float): Boolean {
        if (!super.hitTest(x, y)) {
            return false
        }
        LogUtils.log(maskBitmap, x, y, bitmapScale)
        val bitmap = maskBitmap ?: return false
        if (bitmap.isRecycled) return false
        // 判断是否镜像了
        if (mirrored) {
            // 反向
            getTempPoint()[0] = getWidth() - getTempPoint()[0]
        }
        LogUtils.log(getTempPoint()[0], getTempPoint()[1])
        val scaledX = (getTempPoint()[0] * bitmapScale).roundToInt()
        val scaledY = (getTempPoint()[1] * bitmapScale).roundToInt()
        LogUtils.log(scaledX, scaledY)
        // Points outside the mask bounds count as misses rather than reaching getPixel.
        return !(scaledX < 0 || scaledX >= bitmap.width || scaledY < 0 || scaledY >= bitmap.height) && bitmap.getPixel(
            scaledX,
            scaledY
        ) != 0
    }

    /**
     * Polygon-only test that skips the mask sampling.
     */
    fun hitTestBase(x: Float, y: Float): Boolean {
        return super.hitTest(x, y)
    }


    /**
     * Writes into the shared scratch point array, so the returned Offset must be taken before
     * another scratch user overwrites it.
     */
    fun Matrix.mapOffset(offset: Offset): Offset {
        val points = getTempPoint()
        points[0] = offset.x
        points[1] = offset.y
        mapPoints(points)
        return Offset(points[0], points[1])
    }


    /**
     * Unspecified corners are skipped. When mirrored, the matrix is pre-flipped around the local
     * center, and corner2 and corner0 trade places. The emitted sequence therefore still starts at
     * the corner that appears on the left after mirroring.
     */
    fun forEachCorner(block: (Offset) -> Unit) {
        val polygon = if (mirrored) {
            getTempMatrix().set(getMatrix())
            getTempMatrix().preScale(-1f, 1f, getWidth() / 2f, getHeight() / 2f)
            getTempMatrix()
        } else {
            getMatrix()
        }
        if (mirrored) {
            if (corner2.isSpecified) {
                block(polygon.mapOffset(corner2))
            }
        } else {
            // 0
            if (corner0.isSpecified) {
                block(polygon.mapOffset(corner0))
            }
        }
        // 1
        if (corner1.isSpecified) {
            block(polygon.mapOffset(corner1))
        }
        if (mirrored) {
            if (corner0.isSpecified) {
                block(polygon.mapOffset(corner0))
            }
        } else {
            // 2
            if (corner2.isSpecified) {
                block(polygon.mapOffset(corner2))
            }
        }
        // 3
        if (corner3.isSpecified) {
            block(polygon.mapOffset(corner3))
        }
    }

    /**
     * Returns a new Path each call; the stored path is not modified.
     */
    fun transformedPath(matrix: Matrix): Path {
        return Path().also { transformedPath ->
            path.transform(matrix, transformedPath)
        }
    }

    fun drawGlow(
        canvas: Canvas
    ) {
        val matrix = getMatrix()
        val count = canvas.save()
        canvas.concat(matrix)
        try {
            if (mirrored) {
                canvas.scale(-1f, 1f, getWidth() / 2f, getHeight() / 2f)
            }
            // 画边框
            val r = outlineRadius
            // The layer is grown by r on every side so the widened stroke is not clipped.
            val glowSave = canvas.saveLayer(-r, -r, getWidth() + r, getHeight() + r, getStrokePaint())
            // Stroking at strokeWidth + r reaches r/2 past each edge of the normal stroke. Drawing
            // the path twice strengthens the semi-transparent edge pixels.
            getStrokePaint().strokeWidth = strokeWidth + r
            canvas.drawPath(path, getStrokePaint())
            canvas.drawPath(path, getStrokePaint())
            getStrokePaint().strokeWidth = strokeWidth
            getStrokePaint().alpha = 255
            // Clearing along the normal stroke width erases the core, so only a ring of about r/2
            // on each side remains when the layer is composited.
            getStrokePaint().xfermode = clearMode
            canvas.drawPath(path, getStrokePaint())
            getStrokePaint().xfermode = null
            canvas.restoreToCount(glowSave)
        } finally {
            canvas.restoreToCount(count)
        }
    }

    /**
     * Copies every stored field except mirrored and revision. The target's update() then bumps its
     * own revision.
     */
    fun copyTo(replacementPath: ReplacementPath) {
        replacementPath.path.set(path)
        replacementPath.setSize(getWidth(), getHeight())
        replacementPath.getMatrix().set(getMatrix())
        replacementPath.strokeWidth = strokeWidth
        replacementPath.bitmapScale = bitmapScale
        // The target gets its own copy of the mask bitmap.
        replacementPath.maskBitmap =
            maskBitmap?.takeIf { !it.isRecycled }?.copy(Bitmap.Config.ALPHA_8, false)
        replacementPath.imageScale = imageScale
        replacementPath.corner0 = corner0
        replacementPath.corner1 = corner1
        replacementPath.corner2 = corner2
        replacementPath.corner3 = corner3
        replacementPath.update()
    }

    /**
     * Narrows the stroke by blurRadius, drawn in the same local space as the glow, and restores
     * the caller's paint width afterwards.
     */
    fun drawStroke(
        canvas: Canvas,
        blurRadius: Float,
        paint: Paint
    ) {
        val transform = getMatrix()
        val count = canvas.save()
        canvas.concat(transform)
        try {
            if (mirrored) {
                canvas.scale(-1f, 1f, getWidth() / 2f, getHeight() / 2f)
            }
            val sw = paint.strokeWidth
            paint.strokeWidth = strokeWidth - blurRadius
            canvas.drawPath(path, paint)
            paint.strokeWidth = sw
        } finally {
            canvas.restoreToCount(count)
        }
    }
}
