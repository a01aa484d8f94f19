/*
 * Provides an Android view for editing tone curves: four curves (combined and three channels) each
 * keep control points in view pixels, a drawn path and an optional histogram path. A press selects
 * a point or inserts one on the current curve, a drag moves it within limits set by its
 * neighbours, and a release reports the end of the edit. Edits only mark the curve dirty, and
 * onDraw rebuilds the path as a natural cubic spline, samples it and sends the samples to the
 * listener. CurveConfig holds sizes, colours, clamping and drawing helpers, and its
 * isShowSelectPoint flag calls onPointChange, which takes an interior point out of the curve when
 * it is dragged far past the top or bottom edge. onSizeChanged must run before touch or drawing,
 * because it sets the bounds, resets every curve to a diagonal, connects that callback and fits
 * the histogram matrix.
 */
package com.ralbenex.newphotofix.ui.curve

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.SleepUtils
import com.ralbenex.newphotofix.R
import curvedata.EffectCache
import curvedata.EffectSource
import kotlin.properties.Delegates

/**
 * RGB 曲线编辑
 *
 */
class CurveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * These values index beanArray directly, so their order (0 to 3) must match the Array(4)
     * initialiser.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class CurveType {
        companion object {
            const val RGB = 0
            const val RED = 1
            const val GREEN = 2
            const val BLUE = 3
        }
    }

    /**
     * Every argument is in view pixels, and the lists are the view's own live objects: they are
     * cleared and refilled on later rebuilds, so a listener must copy anything it keeps.
     */
    interface OnCurvesChangeListener {
        fun onCurvesChanged(type: Int, pointArray: ArrayList<PointF>, points: EffectSource, bound: RectF)

        /**
         * Called on ACTION_UP only when the press selected or inserted a point.
         */
        fun onDragFinished()

        /**
         * Called both before a new point is inserted and when a press hits an existing point, so
         * it marks the start of any edit, not only an addition.
         */
        fun onPointAdded()

        /**
         * Called on release only when this gesture inserted a point and an interior point is still
         * held as removed.
         */
        fun onPointRemoved()
    }

    class CurveBean(
        @ColorInt val curvesColor: Int = Color.WHITE,
        val curvesPath: Path = Path(),// 曲线线路
        val pointArray: ArrayList<PointF> = ArrayList(20),// 曲线中的点
        var histogramPath: Path? = null// 直方图路径
    ) {
        /**
         * Creates the path on the first call and reuses it later; it is always emptied before
         * being returned.
         */
        fun obtainHistogramPath(): Path {
            return (histogramPath ?: Path().also { histogramPath = it }).also { it.reset() }
        }

        override fun toString(): String {
            return "Bean(curvesColor=$curvesColor, curvesPath=$curvesPath, pointArray=$pointArray, histogramPath=$histogramPath)"
        }
    }

    /**
     * Every dimension is converted to pixels once, through toPx, when the config is created, so
     * later density changes are not picked up.
     */
    class CurveConfig(private val context: Context) {
        // 曲线的控制点半径
        var pointRadius = toPx(6)
        var pointStrokeWidth = toPx(1.5)
        var pointFillColor = Color.WHITE
        var pointStrokeColor = Color.parseColor("#990F172A")
        var selectPointFillColor = Color.parseColor("#3D73FF")
        var selectPointStrokeColor = Color.WHITE
        var hitMargin = toPx(2.5)

        // 曲线路径宽度
        var curveStrokeWidth = toPx(2)

        // 曲线路径颜色
        var curveColor = Color.WHITE

        // 曲线边框大小
        var curveShadowWidth = toPx(0.5)
        var curveShadowColor = Color.parseColor("#99e0e0e0")

        var padding = toPx(10)
        var hitPadding = toPx(5)//点击范围偏移量
        var frameStrokeWidth = toPx(2)
        var frameColor = Color.WHITE
        var gridStrokeWidth = toPx(1.5)
        var gridColor = Color.WHITE
        var gridCount = 3
        private val fitMatrix = Matrix()
        var onSelectPointChange: ((Boolean) -> Unit)? = null
        /**
         * The callback runs only when the value actually changes; onSizeChanged sets it to
         * onPointChange, so writes made in clampPointY can remove a point in the middle of a drag.
         */
        var isShowSelectPoint by Delegates.observable(true) { _, old, new ->
            if (old != new) {
                onSelectPointChange?.invoke(new)
            }
        }

        /**
         * Pixels per logical unit, set by fitToBounds, and used as the x step when the spline is
         * sampled; a 512 px wide bound gives 2, so about 256 samples span the width.
         */
        var scale = 1f

        // 控制点滑动间的间距
        val snapDistance: Float
            get() = hitMargin + pointRadius + pointStrokeWidth + toPx(4.5)

        /**
         * Maps the 0..256 logical square onto the bounds with independent x and y scales; only the
         * histogram is drawn through this matrix, and scale comes from the width alone.
         */
        fun fitToBounds(boundRectF: RectF) {
            val logicalRect = RectF(0f, 0f, 256f, 256f)
            fitMatrix.setRectToRect(logicalRect, boundRectF, Matrix.ScaleToFit.FILL)
            scale = boundRectF.width()/256
        }

        fun canMoveBetween(value: Float, previous: PointF, next: PointF): Boolean {
            // snapDistance adds the pixel values of hitMargin, pointRadius, pointStrokeWidth and
            // toPx(4.5); with snapDistance 30, hitMargin 5 and neighbours at x 100 and 200, only
            // 135 < value < 165 passes. Both bounds are strict.
            val spacing = snapDistance
            return value > previous.x + spacing + hitMargin && value < next.x - spacing - hitMargin
        }

        fun isPointHit(target: PointF, x: Float, y: Float): Boolean {
            // The test uses a square box with a half side of twice the radius plus the stroke and
            // hitPadding, so the touch target is larger than the drawn circle.
            val radius = pointRadius * 2 + pointStrokeWidth + hitPadding
            return x in (target.x - radius)..(target.x + radius) &&
                y in (target.y - radius)..(target.y + radius)
        }

        fun clampX(value: Float, previous: Float, next: Float, index: Int, pointCount: Int): Float {
            val spacing = snapDistance
            // Index 0 moves between the left neighbour and next minus spacing, and the last index
            // between previous plus spacing and next. For interior points, when the neighbours are
            // closer than twice the spacing, the range is flipped so min stays at or below max;
            // for example, previous 100, next 140 and spacing 30 give coerceIn(110, 130).
            return when {
                index == 0 -> value.coerceIn(previous, next - spacing)
                index == pointCount - 1 -> value.coerceIn(previous + spacing, next)
                previous + spacing < next - spacing -> value.coerceIn(previous + spacing, next - spacing)
                else -> value.coerceIn(next - spacing, previous + spacing)
            }
        }

        fun clampPointY(value: Float, top: Float, bottom: Float, pointCount: Int): Float {
            val spacing = snapDistance
            // A y inside the bounds is returned unchanged, and a y beyond them always snaps to the
            // edge. Unless the curve has at most two points and the flag is set, the flag is
            // recomputed: with top 0 and spacing 30, y -100 keeps it true (-100 > -120), while y
            // -130 sets it false and triggers removal through the callback.
            return when {
                value < top -> {
                    if (pointCount <= 2 && isShowSelectPoint) {
                        top
                    } else {
                        isShowSelectPoint = value > top - spacing * 4
                        top
                    }
                }
                value > bottom -> {
                    if (pointCount <= 2 && isShowSelectPoint) {
                        bottom
                    } else {
                        isShowSelectPoint = value < bottom + spacing * 4
                        bottom
                    }
                }
                else -> value
            }
        }

        fun drawPath(path: Path, canvas: Canvas, paint: Paint) {
            canvas.drawPath(path, paint)
        }
        /**
         * The wider shadow stroke is drawn first and the curve stroke on top, which leaves a halo
         * of curveShadowWidth on each side.
         */
        fun drawCurve(canvas: Canvas, paint: Paint, path: Path) {
            paint.style = Paint.Style.STROKE
            paint.color = curveShadowColor
            paint.strokeWidth = curveStrokeWidth + curveShadowWidth * 2
            drawPath(path, canvas, paint)
            paint.color = curveColor
            paint.strokeWidth = curveStrokeWidth
            drawPath(path, canvas, paint)
        }

        /**
         * Setting color also sets alpha, so halving paint.alpha draws the inactive curve at half
         * of its colour's own opacity; an opaque colour becomes 127.
         */
        fun drawBean(canvas: Canvas, paint: Paint, bean: CurveBean) {
            paint.style = Paint.Style.STROKE
            paint.color = curveShadowColor
            paint.strokeWidth = curveStrokeWidth + curveShadowWidth * 2
            drawPath(bean.curvesPath, canvas, paint)

            paint.color = bean.curvesColor
            paint.alpha = paint.alpha / 2
            paint.strokeWidth = curveStrokeWidth
            drawPath(bean.curvesPath, canvas, paint)
        }

        /**
         * The histogram path is in logical 0..256 coordinates and is filled through fitMatrix;
         * save and restore keep that matrix from affecting later drawing. Nothing is drawn while
         * the path is null.
         */
        fun drawCurrentBean(canvas: Canvas, paint: Paint, currentBean: CurveBean,beanArray: Array<CurveBean>, currentCurvesType: Int){
            paint.style = Paint.Style.FILL
            paint.color = currentBean.curvesColor
            paint.alpha = paint.alpha / 2
            canvas.save()
            canvas.concat(fitMatrix)
            val histogramPath = currentBean.histogramPath
            if (histogramPath != null) {
                drawPath(histogramPath, canvas, paint)
            }
            canvas.restore()
        }

        fun drawPoint(canvas: Canvas, paint: Paint, pointF: PointF, isSelected: Boolean) {
            paint.style = Paint.Style.STROKE
            paint.color = if (isSelected) selectPointStrokeColor else pointStrokeColor
            paint.strokeWidth = pointStrokeWidth
            // The ring is centred at radius plus half the stroke, so its inner edge meets the
            // filled disc of pointRadius.
            canvas.drawCircle(pointF.x, pointF.y, pointRadius + pointStrokeWidth / 2f, paint)
            paint.style = Paint.Style.FILL
            paint.color = if (isSelected) selectPointFillColor else pointFillColor
            canvas.drawCircle(pointF.x, pointF.y, pointRadius, paint)
        }

        /**
         * gridCount inner lines in each direction split the rect into gridCount+1 cells, so 3
         * lines on 300 px fall at 75, 150 and 225. The grid lines and the frame are each drawn
         * twice: gray and 1 px wider first, then the configured colour on top.
         */
        fun drawGrid(canvas: Canvas, paint: Paint, contentRect: RectF, showGrid: Boolean) {
            paint.style = Paint.Style.STROKE
            if (showGrid) {
                val gridColumns = gridCount + 1
                val columnWidth = contentRect.width() / gridColumns
                val rowHeight = contentRect.height() / gridColumns
                drawGridLines(paint, Color.GRAY, gridStrokeWidth + 1f, canvas, contentRect, columnWidth, rowHeight)
                drawGridLines(paint, gridColor, gridStrokeWidth, canvas, contentRect, columnWidth, rowHeight)
            }
            paint.color = Color.GRAY
            paint.strokeWidth = frameStrokeWidth + 1f
            canvas.drawRect(contentRect, paint)

            paint.color = frameColor
            paint.strokeWidth = frameStrokeWidth
            canvas.drawRect(contentRect, paint)
        }

        private fun drawGridLines(
            paint: Paint,
            color: Int,
            strokeWidth: Float,
            canvas: Canvas,
            contentRect: RectF,
            columnWidth: Float,
            rowHeight: Float
        ) {
            paint.color = color
            paint.strokeWidth = strokeWidth
            for (index in 1..gridCount) {
                canvas.drawLine(
                    contentRect.left,
                    contentRect.top + rowHeight * index,
                    contentRect.right,
                    contentRect.top + rowHeight * index,
                    paint
                )
                canvas.drawLine(
                    contentRect.left + columnWidth * index,
                    contentRect.top,
                    contentRect.left + columnWidth * index,
                    contentRect.bottom,
                    paint
                )
            }
        }

        fun toPx(number: Number): Float = DimenUtils.dp2px(context, number.toFloat())
    }

    /**
     * Lazy creation defers the pixel conversions until the view is first used.
     */
    private val config: CurveConfig by lazy { CurveConfig(context) }

    // 正在使用的曲线
    var currentCurvesType = CurveType.RGB

    /**
     * The array is indexed by CurveType, so the else branch cannot be reached for indices 0 to 3.
     */
    val beanArray by lazy {
        // 初始化 数据集合
        Array(4) {
            when (it) {
                CurveType.RGB -> CurveBean(Color.WHITE)

                CurveType.RED -> CurveBean(resolveColor(R.color.red_curve_color))

                CurveType.GREEN -> CurveBean(resolveColor(R.color.green_curve_color))

                CurveType.BLUE -> CurveBean(resolveColor(R.color.blue_curve_color))

                else -> throw RuntimeException("not such curves type : ${it}")
            }
        }
    }
    /**
     * A gray diagonal that is reset in onSizeChanged and drawn only while allCurvesValid is false.
     */
    private val histogramBean = CurveBean(Color.GRAY)

    /**
     * The setter keeps config.curveColor in step with the active channel. A property initialiser
     * does not run the setter, so the first value leaves curveColor at white, which matches the
     * RGB curve.
     */
    private var currentBean = beanArray[currentCurvesType]// 正在使用的曲线信息
        set(value) {
            field = value
            config.curveColor = value.curvesColor
        }

    /**
     * Both aliases follow currentBean, so after changeCurvesType they read the new channel's data.
     */
    private val curvesPath: Path // 曲线路径
        get() = currentBean.curvesPath

    private val pointArray: ArrayList<PointF> // 控制点集合
        get() = currentBean.pointArray

    /**
     * The setter resolves selectPointF by index and gives null when the index is out of range,
     * such as -1. selectPointF is the same object stored in pointArray, so moving it edits the
     * curve directly.
     */
    var selectIndex = -1
        set(value) {
            field = value
            selectPointF = pointArray.getOrNull(value)
        }
    var selectPointF: PointF? = null
    val boundRectF = RectF()
    /**
     * Set by any edit; rebuildCurve clears it and does nothing while it is false.
     */
    private var needsRebuild = false
    var onCurvesChangeListener: OnCurvesChangeListener? = null

    /**
     * visibleEnabled gates setVisibility(VISIBLE), and pendingVisible remembers a VISIBLE request
     * that was held back until requestShow.
     */
    private var visibleEnabled = false
    private var pendingVisible = false
    private var dragging = false
    /**
     * Holds the interior point taken out by onPointChange; touchActive becomes false at that
     * moment, so later moves in the same gesture are ignored.
     */
    private var removedPoint: PointF? = null // buffer
    private var removedIndex = 0
    private var touchActive = true
    private var pointAdded = false
    /**
     * Updated from currentCurvesType on every release; isDefaultCurve reads it.
     */
    var currentMode = CurveType.RGB

     /**
      * Only the && in onDraw assigns this, so once any curve has two or fewer points during a
      * draw, it stays false for the life of the view.
      */
     private var allCurvesValid = true

    @ColorInt
    fun resolveColor(@ColorRes res: Int): Int {
        return ContextCompat.getColor(context, res)
    }

    fun selectBean(newBean: CurveBean) {
        currentBean = newBean
    }

    /**** 曲线获取 */
    fun markCurveDirty() {
        needsRebuild = true
    }

    /**
     * Sends the current points and samples without rebuilding, so the samples are those of the
     * last rebuild.
     */
    fun notifyCurvesChanged() {
        onCurvesChangeListener?.onCurvesChanged(currentCurvesType, pointArray, linePointFArray, boundRectF)
    }

    /**
     * With exactly two points, the path runs flat from the left edge through both points to the
     * right edge, the samples are the two control points, and the listener is told even when
     * fromUser is false. Otherwise the spline is sampled segment by segment.
     */
    fun rebuildCurve(fromUser: Boolean = true) {
        if (!needsRebuild) {
            return
        }
        needsRebuild = false
        curvesPath.reset()// 清空曲线数据
        linePointFArray.clear()// 清空曲线点
        // 如果只有两个点则画直线
        if (pointArray.size == 2) {
            curvesPath.moveTo(boundRectF.left, pointArray[0].y)
            curvesPath.lineTo(pointArray[0].x, pointArray[0].y)
            curvesPath.lineTo(pointArray[1].x, pointArray[1].y)
            curvesPath.lineTo(boundRectF.right, pointArray[1].y)
            linePointFArray.addAll(pointArray)
            onCurvesChangeListener?.onCurvesChanged(currentCurvesType, pointArray, linePointFArray, boundRectF)
            return
        }
        // mat holds one second derivative per control point; it comes from the pool and is
        // released below.
        val mat = computeSplineCoefficients()//计算曲线系数
        for (index in 0 until pointArray.size - 1) {
            val startItem = pointArray[index]
            val endItem = pointArray[index + 1]
            // 从控制点x坐标开始开始绘制
            var mx = startItem.x
            if (index == 0) {
                // The curve starts flat at the left edge, at the height of the first point.
                curvesPath.moveTo(boundRectF.left, startItem.y)
            }

            while (mx < endItem.x) {
                // i and j are the fractional positions within the segment, and y is the cubic
                // spline value from both end heights and their second derivatives. A 0..100
                // segment with scale 2 is sampled at 0, 2, ..., 98, and the end x is left to the
                // next segment.
                val i = (mx - startItem.x).toDouble() / (endItem.x - startItem.x)
                val j = 1 - i
                val distanceX = endItem.x - startItem.x
                // clampY keeps spline overshoot inside the bounds.
                val y = clampY(
                    startItem.y * j + endItem.y * i + (distanceX.toDouble() * distanceX / 6.0 * ((j * j * j - j) * mat[index] + (i * i * i - i) * mat[index + 1]))
                )
                curvesPath.lineTo(mx, y)
                linePointFArray.addPoint(mx, y)
                mx += config.scale
            }

            if (index == pointArray.size - 2) {
                // The last segment is extended flat to the right edge.
                curvesPath.lineTo(boundRectF.right, endItem.y)
            }
        }
        releaseDoubleArray(mat)
        if (fromUser) {
            onCurvesChangeListener?.onCurvesChanged(currentCurvesType, pointArray, linePointFArray, boundRectF)
        }
    }

    /**
     * The result is always between the top and bottom of boundRectF.
     */
    fun clampY(value: Double) = value.toFloat().coerceIn(boundRectF.top, boundRectF.bottom)

    /**
     * At index 0, this returns a point on the left edge at the first point's height. Both helpers
     * return pooled copies that the caller must release; getNextPoint returns a right-edge point
     * for the last index and any larger one.
     */
    fun getPrevPoint(points: List<PointF>, index: Int) = when (index) {
        0 -> acquirePointF(boundRectF.left, points.first().y)
        else -> copyPoint(points[index - 1])
    }

    fun getNextPoint(points: List<PointF>, index: Int) =
        if (index >= points.size - 1) acquirePointF(boundRectF.right, points.last().y)
        else copyPoint(points[index + 1])

    companion object {
        // Caps the number of control points in insertPoint and sizes both pools.
        const val MAX_POINT_COUNT = 20
    }

    /**** 曲线系数计算算法 */
    fun computeSplineCoefficients(): EffectCache {
        val n = pointArray.size
        val eC = Array<EffectCache>(n) { acquireDoubleArray(3) }
        val h = acquireDoubleArray(n)

        // 填充三对角矩阵
        eC[0][1] = 1.0
        // Each interior row i couples M[i-1], M[i] and M[i+1], and h[i] holds the change in slope
        // across point i.
        for (i in 1 until n - 1) {
            eC[i][0] = ((pointArray[i].x - pointArray[i - 1].x) / 6.0)
            eC[i][1] = ((pointArray[i + 1].x - pointArray[i - 1].x) / 3.0)
            eC[i][2] = ((pointArray[i + 1].x - pointArray[i].x) / 6.0)
            h[i] = (((pointArray[i + 1].y - pointArray[i].y).toDouble() / (pointArray[i + 1].x - pointArray[i].x)
                - (pointArray[i].y - pointArray[i - 1].y).toDouble() / (pointArray[i].x - pointArray[i - 1].x)))
        }
        eC[n - 1][1] = 1.0

        //F-->LU 分解
        for (i in 1 until n) {
            // The forward pass zeroes the sub-diagonal and carries each change into the right
            // side.
            val temp = eC[i][0] / eC[i - 1][1]
            eC[i][1] = eC[i][1] - temp * eC[i - 1][2]
            eC[i][0] = 0.0
            h[i] = h[i] - temp * h[i - 1]
        }
        for (i in n - 2 downTo 0) {
            // The sub-diagonal entries were already zeroed above, so this pass only clears the
            // super-diagonal and updates h.
            val temp = eC[i][2] / eC[i + 1][1]
            eC[i][1] = eC[i][1] - temp * eC[i + 1][0]
            eC[i][2] = 0.0
            h[i] = h[i] - temp * h[i + 1]
        }
        val result = acquireDoubleArray(n)
        for (i in 0 until n) {
            // Each row is now diagonal, so one division gives that point's second derivative, and
            // the row array can be returned to the pool.
            result[i] = h[i] / eC[i][1]
            releaseDoubleArray(eC[i])
        }
        releaseDoubleArray(h)
        return result
    }

    /****point*/
    private val doubleArrayPool by lazy {
        // Pooled arrays are created with room for MAX_POINT_COUNT values, and the recycle lambda
        // clears each one as it is released.
        ObjectPool<EffectCache>(
            maxSize = 200,
            factory = { EffectCache(MAX_POINT_COUNT) },
            recycle = { array ->
                array.clear()
                false
            }
        )
    }

    /**
     * setSize limits the pooled array to the requested length for this use.
     */
    fun acquireDoubleArray(size: Int): EffectCache = doubleArrayPool.acquire().apply {
        setSize(size)
    }

    fun releaseDoubleArray(array: EffectCache) {
        doubleArrayPool.release(array)
    }

    /**
     * The PointF pool holds up to 40 objects; any point handed back through releasePointF may be
     * reused for a later acquire.
     */
    private val pointFPool by lazy { ObjectPool(maxSize = MAX_POINT_COUNT * 2, factory = { PointF() }) }

    fun acquirePointF(x: Float, y: Float): PointF = pointFPool.acquire().apply { set(x, y) }

    fun releasePointF(pointF: PointF) {
        pointFPool.release(pointF)
    }

    /**
     * Holds the sampled curve points and is reused across rebuilds.
     */
    private val linePointFArray by lazy { EffectSource(MAX_POINT_COUNT) }

    fun copyPoint(pointF: PointF) = acquirePointF(pointF.x, pointF.y)

    // 添加值
    fun insertPoint(x: Float, y: Float): Boolean {
        // Insertion is refused once 20 points exist. i becomes the index of the first control
        // point whose x is greater than the tap; a tap at an equal x goes after that point.
        if (pointArray.size == MAX_POINT_COUNT) return false

        var ax = boundRectF.left
        var ay = linePointFArray.first().y

        var i = 0
        for (point in pointArray) {
            if (x < point.x) {
                break
            }
            i++
        }

        var index = 0
        // Scans the samples for the last one whose x is at or below the tap; ax and ay start at
        // the left edge and the first sample's height for taps before every sample.
        for (point in linePointFArray) {
            if (x < point.x) {
                break
            }
            ax = point.x
            ay = point.y

            index++
        }

        // 取曲线上落点之后的采样点作为插值终点
        val linePoint = getNextPoint(linePointFArray, index)
        val bx = linePoint.x
        val by = linePoint.y
        releasePointF(linePoint)

        // These are the control points on either side of position i, or edge points when i is 0 or
        // past the end.
        val prevPoint = getPrevPoint(pointArray, i)
        val nextPoint = getNextPoint(pointArray, i - 1)

        if (!config.canMoveBetween(x, prevPoint, nextPoint)) return false

        releasePointF(prevPoint)
        releasePointF(nextPoint)

        // The new y is interpolated on the line between the two samples, so the point lands on the
        // current curve rather than at the tap height.
        val k = (by - ay) / (bx - ax)
        val b = ay - k * ax

        val y = k * x + b

        // 下面操作顺序不要随便更改
        onCurvesChangeListener?.onPointAdded()
        pointArray.add(i, PointF(x, y))
        selectIndex = i
        invalidate()

        return true
    }

    /**
     * Points are checked in list order, so the first hit wins and becomes selected.
     */
    fun findPointAt(x: Float, y: Float): Boolean {
        for ((index, point) in pointArray.withIndex()) {
            if (!config.isPointHit(point, x, y)) {
                continue
            }
            selectIndex = index
            return true
        }
        return false
    }

    suspend fun updateHistogram(bitmap: Bitmap) {
    }

    /**
     * Drawing order is grid, histogram, rebuilt path, inactive curves, the gray diagonal, the
     * active curve, unselected points, and finally the selected point on top.
     */
    override fun onDraw(canvas: Canvas) {

        super.onDraw(canvas)
        config.drawGrid(canvas, paint, boundRectF, true)
        config.drawCurrentBean(canvas, paint, currentBean,beanArray,currentCurvesType)


        // The rebuild runs here, after the histogram, so the listener is notified from inside the
        // drawing pass.
        rebuildCurve()
        // 绘制其他信息
        beanArray.forEach {
            if (it != currentBean) {
                config.drawBean(canvas, paint, it)
            }
            allCurvesValid = allCurvesValid && it.pointArray.size > 2
        }

        if (!allCurvesValid){
            config.drawBean(canvas, paint, histogramBean)
        }

        config.drawCurve(canvas, paint, curvesPath)

        pointArray.forEach {
            // PointF equality compares coordinates, so any point at the selected point's position
            // is also skipped here.
            if (it == selectPointF) {
                return@forEach
            }
            config.drawPoint(canvas, paint, it, false)
        }

        selectPointF?.let {
            config.drawPoint(canvas, paint, it, true)
        }

    }

    /**
     * Bounds are the view size minus padding. Every curve is reset to the bottom-left to top-right
     * diagonal, so edits do not survive a size change. selectIndex 0 selects the bottom-left
     * point.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        boundRectF.set(
            paddingStart.toFloat(), paddingTop.toFloat(),
            w.toFloat() - paddingEnd, h.toFloat() - paddingBottom
        )

        beanArray.forEach { bean ->
            bean.pointArray.clear()
            bean.pointArray.add(acquirePointF(boundRectF.left, boundRectF.bottom))
            bean.pointArray.add(acquirePointF(boundRectF.right, boundRectF.top))
            bean.curvesPath.reset()
            bean.curvesPath.moveTo(boundRectF.left, boundRectF.bottom)
            bean.curvesPath.lineTo(boundRectF.right, boundRectF.top)
        }


        histogramBean.pointArray.clear()
        histogramBean.pointArray.add(acquirePointF(boundRectF.left, boundRectF.bottom))
        histogramBean.pointArray.add(acquirePointF(boundRectF.right, boundRectF.top))
        histogramBean.curvesPath.reset()
        histogramBean.curvesPath.moveTo(boundRectF.left, boundRectF.bottom)
        histogramBean.curvesPath.lineTo(boundRectF.right, boundRectF.top)

        selectIndex = 0
        markCurveDirty()
        config.onSelectPointChange = ::onPointChange
        config.fitToBounds(boundRectF)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        if (!isEnabled) {
            return false
        }

        val x = event.x
        val y = event.y

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Each press starts clean. A point left over from an earlier removal goes back to
                // the pool, and because removedPoint is null when the flag is set back to true,
                // onPointChange returns without reinserting anything.
                pointAdded = false
                touchActive = true
                removedPoint?.let { releasePointF(it) }
                removedPoint = null
                config.isShowSelectPoint = true

                // A drag starts on a hit or on a successful insert; a refused insert leaves the
                // press inert.
                dragging = if (!findPointAt(x, y)) {
                    insertPoint(x, y).also { pointAdded = it }
                } else {
                    onCurvesChangeListener?.onPointAdded()
                    true
                }

                invalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging && touchActive) {
                    selectPointF?.let { point ->
                        val prevPoint = getPrevPoint(pointArray, selectIndex)
                        val nextPoint = getNextPoint(pointArray, selectIndex)
                        val prevX = prevPoint.x
                        val nextX = nextPoint.x
                        releasePointF(prevPoint)
                        releasePointF(nextPoint)
                        point.x = config.clampX(x, prevX, nextX, selectIndex, pointArray.size)
                        point.y = config.clampPointY(y, boundRectF.top, boundRectF.bottom, pointArray.size)
                        markCurveDirty()
                        invalidate()
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                // A removed point is released to the pool on every release, which makes its
                // removal permanent.
                if (pointAdded && removedPoint != null) {
                    onCurvesChangeListener?.onPointRemoved()
                }
                if (dragging) {
                    onCurvesChangeListener?.onDragFinished()
                }
                dragging = false
                currentMode = currentCurvesType
                removedPoint?.let { releasePointF(it) }
                removedPoint = null
                invalidate()
            }
        }

        return true
    }

    /**
     * Compares exact floats against the current bounds, so only the untouched diagonal counts; any
     * exception, such as a bad index, gives false.
     */
    fun isDefaultCurve() = try{
        with(beanArray[currentMode].pointArray){
            size == 2 && get(0).run {
                x == boundRectF.left &&
                        y == boundRectF.bottom
            } && get(1).run {
                x == boundRectF.right &&
                        y == boundRectF.top
            }
        }
    }catch (e:Exception){
        false
    }


    /**
     * One Paint is shared by every draw helper, and each helper sets its own style, colour and
     * width before drawing.
     */
    private val paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }


    // 选中点被拖出边界时暂时移除，拖回时恢复
    fun onPointChange(isShow: Boolean) {
        // Restoring puts the held point back at removedIndex and selects it. Removal applies only
        // to interior points: taking index 1 from [A,B,C,D] selects C, which is now at index 1,
        // while taking index 2 selects B.
        if (isShow) {
            removedPoint?.let {
                pointArray.add(removedIndex, it)
                selectIndex = removedIndex
                removedIndex = -1
                removedPoint = null
            } ?: return
        } else {
            if (selectPointF == null) {
                return
            }
            if (selectIndex != 0 && selectIndex != pointArray.size - 1) {
                removedPoint = pointArray.removeAt(selectIndex)
                removedIndex = selectIndex
                touchActive = false
                if (removedIndex == 1) {
                    selectIndex = 1
                } else {
                    selectIndex = removedIndex - 1
                }
                SleepUtils.sleep(100)
            }
        }

        // Both paths redraw, but the early returns skip the redraw when there is nothing to
        // change.
        markCurveDirty()
        invalidate()
    }

    /**
     * Clearing visibleEnabled makes later VISIBLE requests wait for requestShow.
     */
    fun hideView(isGone: Boolean) {
        visibleEnabled = false
        visibility = if (isGone) GONE else INVISIBLE
    }

    /**
     * If the flag was false while a point is held, this reinserts that point through
     * onPointChange.
     */
    fun showSelectPoint() {
        config.isShowSelectPoint = true
    }

    /**
     * The type must be 0 to 3, or the array index throws. Switching clears the selection, and
     * passing the same type does nothing.
     */
    fun changeCurvesType(curvesType: Int) {
        if (curvesType != currentCurvesType) {
            currentCurvesType = curvesType
            currentBean = beanArray[curvesType]
            selectIndex = -1
            markCurveDirty()
            invalidate()
        }
    }

    /**
     * setVisibility clears pendingVisible first, but visibleEnabled is already true here, so the
     * deferred VISIBLE is applied. The return value says whether the view is now visible.
     */
    fun requestShow(): Boolean {
        visibleEnabled = true
        if (pendingVisible) {
            visibility = VISIBLE
            return true
        }
        return visibility == VISIBLE
    }

    override fun setVisibility(visibility: Int) {
        LogUtils.debug("visibility--->$visibility","visibleEnabled--->$visibleEnabled")
        pendingVisible = false
        // A VISIBLE request made while the view is disabled is only remembered, and any other
        // value goes through at once.
        if (visibility == VISIBLE && !visibleEnabled) {
            pendingVisible = true
            return
        }
        super.setVisibility(visibility)
    }

    /**
     * Resets the four channel curves to the diagonal, using the bounds as they are now. Unlike
     * onSizeChanged, it leaves the gray diagonal, the bounds and the config untouched.
     */
    fun reset2() {
        LogUtils.debug("----->reset")
        beanArray.forEach { bean ->
            bean.pointArray.clear()
            bean.pointArray.add(acquirePointF(boundRectF.left, boundRectF.bottom))
            bean.pointArray.add(acquirePointF(boundRectF.right, boundRectF.top))
            bean.curvesPath.reset()
            bean.curvesPath.moveTo(boundRectF.left, boundRectF.bottom)
            bean.curvesPath.lineTo(boundRectF.right, boundRectF.top)
        }
        selectIndex = 0
        LogUtils.debug(selectIndex,selectPointF)
        markCurveDirty()
        invalidate()
    }
}
