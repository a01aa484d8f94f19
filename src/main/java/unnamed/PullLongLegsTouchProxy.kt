package unnamed

import kotlinx.coroutines.CoroutineScope

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import android.view.MotionEvent
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin

/**
 * LongLegs 触摸交互代理：负责响应手柄触摸与拖拽。
 */
@SuppressLint("ClickableViewAccessibility")
internal class PullLongLegsTouchProxy(
    val drawer: ZoomableImageView,
    private val coroutineScope: CoroutineScope,
    context: Context,
) : TwoPointGestureHandler(), TouchListener, BackKeyHandler {
    private val initialPoint = drawer.image
    private var currentPoint: Paintable = initialPoint
    private val records = ArrayList<PullLongLegsChildData>()

    @SuppressLint("RestrictedApi")
    private val pt = PullLongLegsController(context)

    var pullView: RenderSurfaceView? = null

    var paused: Boolean = false

    var touchEnabled: Boolean = false

    private val background = 0xFFEDEDED.ArgbToArgb2()
    var locked: Boolean = false

    private val status by lazy { StyleProvider2(context, this) }

    // 提示剩余显示次数保存在 MMKV 中，每次创建时递减
    private val tips = mutableStateOf(
        FloatList2("_long_legs_tip", 0).let { key ->
            val mmkv = MMKVHolder.instance
            // The stored count starts at 3 and drops by one on each creation while positive, so
            // the tip shows on at most three creations. The state holds whether the count was
            // still positive before this decrement.
            mmkv.getInt(key, 3).also {
                if (it > 0) {
                    mmkv.putInt(key, it - 1)
                }
            } > 0
        }
    )

    /**
     * These are pixel size bounds on the stretched image, not strength values.
     */
    private val minStrength = 50f
    private val maxStrength = 4000f

    private var selectedIndex = -1

    /**
     * 可选的尺寸上限，不大于 0 时忽略
     */
    var maxStrengthPx: Int = -1

    private val strength = presetBiggestSlider(0.5f..1.5f, -100f..100f, initialValue = 1f)
    private val radius = presetBiggestSlider(-90f..90f, -90f..90f, initialValue = 0f)

    private val direction = mutableStateOf(false)

    private val paintHolder = paintHolder2()
    private var hasSelection = false

    private var lastUpdateTime = 0L

    /**
     * This compares references. applyEffect replaces currentPoint with a new holder, so any baked
     * effect counts as a change even if it looks the same.
     */
    override fun hasChanges() = initialPoint !== currentPoint || strength.value != 1f

    suspend fun getResult(): Paintable = try {
        applyEffect(false)
        currentPoint
    } catch (e: Exception) {
        LogUtils.log("PullLongLegsTouchDrawProxy", "getResult: Failed to get result", e)
        currentPoint
    }

    private suspend fun applyEffect(bringBack: Boolean) {
        val currentStrength = pt.strength
        val currentRadius = pt.radius
        // A radius under 1 or a strength within 0.0001 of 1 would bake nothing. With bringBack,
        // the direction still flips and the radius slider still resets.
        if (currentRadius < 1 || abs(currentStrength - 1) <= 0.0001) {
            LogUtils.log(
                "PullLongLegsTouchDrawProxy",
                "applyEffectImpl: radius is too small or strength is 1, skipping effect application."
            )
            if (bringBack) {
                val currentHorizontal = !direction.value
                if (pt.isHorizontal != currentHorizontal) {
                    pt.isHorizontal = currentHorizontal
                    pt.needsRefresh = true
                }
                direction.value = currentHorizontal
                radius.onValueChange(0f)
                updateEffect()
            }
            return
        }

        // This throws if pullView is missing. getResult catches it and returns the last baked
        // image.
        val pullRender = pullView ?: error("PullLongLegsView is not set, please set it before applying effect.")

        val result = pullRender.applyPullLongLegs()
        logE("PullLongLegsTouchDrawProxy") { "applyEffectImpl: radius=$currentRadius, strength=$currentStrength" to result }

        val drawProxy = PaintableHolder().apply { bitmap = result.bitmap }
        currentPoint = drawProxy
        // 记录历史
        records.add(
            PullLongLegsChildData(
                childWidth = result.childSize.width,
                childHeight = result.childSize.height,
                parentWidth = result.parentSize.width,
                parentHeight = result.parentSize.height,
                parentLeft = result.parentLeft,
                parentTop = result.parentTop,
                startX = result.startX,
                endX = result.endX,
                matrix = result.matrix,
            )
        )

        val updatedRadius = pt.radius
        val updatedStrength = pt.strength
        // After baking, strength goes back to 1 and the radius is rescaled. Later edits then start
        // from the new image instead of applying the old strength twice.
        val newRadius = MathUtils2.scaleAround(updatedStrength, 1f, updatedRadius, currentRadius)
        if (updatedRadius != newRadius) {
            pt.radius = newRadius
            pt.needsRefresh = true
        }
        if (updatedStrength != 1f) {
            pt.strength = 1f
            pt.needsRefresh = true
        }
        strength.onValueChange(1f)
        if (bringBack) {
            val currentHorizontal = !direction.value
            if (pt.isHorizontal != currentHorizontal) {
                pt.isHorizontal = currentHorizontal
                pt.needsRefresh = true
            }
            direction.value = currentHorizontal
            radius.onValueChange(0f)
            updateEffect()
        } else {
            logE("PullLongLegsTouchDrawProxy") {
                "applyEffectImpl: not toggling direction" to
                        pt.radius to
                        ((pt.strength - 1) * pt.radius)
            }
        }

        drawer.invalidate()
    }

    fun dismissTips() {
        if (tips.value) {
            tips.value = false
        }
    }

    override fun onError(error: Throwable, point: Point, size: Size) {
        pt.errorInfo.update(ObjectPair2(point, size))
    }

    override fun onTouchUp(event: MotionEvent) {
        launchApply(false)

        // Int.MAX_VALUE is not -1, so hasSelection stays true and a later onEnd or onTouchCancel
        // still rebinds and re-renders.
        onSelectedChange(Int.MAX_VALUE)
        drawer.invalidate()
    }

    override fun onTouchCancel(event: MotionEvent) {
        // Only rebind when a drag had a handle selected.
        if (hasSelection.not()) return
        onSelectedChange(-1)
        pt.bind(pullView)
        pullView?.requestRender()
        drawer.invalidate()
    }

    override fun onCancel() {
        onSelectedChange(-1)
    }

    override fun onRelease() {
        onSelectedChange(-1)
    }

    override fun reset() {
        pt.close()
    }

    override fun isInside(x: Float, y: Float) = false

    override fun onStart(point: PointF) {
        val x = point.x
        val y = point.y
        val radius = pt.density.toPx(pt.handleSize)
        val p1 = pt.controllerPointOne
        val p2 = pt.controllerPointTwo
        var selected: Int = -1

        val hitP1 = PullLongLegsController.isInsideHandle(p1, x, y, radius)
        val hitP2 = PullLongLegsController.isInsideHandle(p2, x, y, radius)

        // When both handles are hit, the nearer one wins by squared distance. On a tie, index 1
        // wins.
        selected = when {
            hitP1 && hitP2 -> {
                if ((p1.x - x).pow(2f) + (p1.y - y).pow(2f) < (p2.x - x).pow(2f) + (p2.y - y).pow(2f)) 0 else 1
            }

            hitP1 -> 0
            hitP2 -> 1
            else -> -1
        }
        onSelectedChange(selected)
        // Bake any pending strength before a new drag, so moving a handle starts from the current
        // result.
        if (selectedIndex != -1) {
            launchApply(false)
        }
        drawer.invalidate()
    }

    fun onSelectedChange(value: Int) {
        hasSelection = value != -1
        selectedIndex = value
    }

    fun launchApply(bringBack: Boolean) {
        coroutineScope.launch {
            applyEffect(bringBack)
        }
    }

    override fun onMove(prevPoint: PointF, point: PointF) {
        if (selectedIndex == -1) return
        val x = point.x
        val y = point.y
        // Index 0 is projected through computeIntersection before it is stored. Any other selected
        // index moves point two directly.
        when (selectedIndex) {
            0 -> {
                val prev = pt.controllerPointOne
                if (prev.x != x || prev.y != y) {
                    pt.computeIntersection(x = x, y = y, out = pt.tempPoint)
                    logE { "setControllerPointOne: x=$x, y=$y, temPoint=${pt.tempPoint}" to pt.controllerPointOne }

                    pt.controllerPointOne.set(pt.tempPoint)
                    pt.updateFromControllerPoints()
                }
            }

            else -> {
                pt.setControllerPointTwo(x, point.y)
            }
        }

        drawer.invalidate()
    }

    override fun onEnd(prevPoint: PointF, point: PointF) {
        onMove(prevPoint, point)
        if (hasSelection.not()) return
        onSelectedChange(-1)
        pt.bind(pullView)
        pullView?.requestRender()
        drawer.invalidate()
    }

    override fun draw(canvas: Canvas, transform: Matrix, fixedPaintable: Paintable) {
        // Handles are drawn only when touch is on, a view is bound and nothing is locked. While
        // paused, nothing is drawn at all, not even the fallback content.
        if (touchEnabled && pullView != null && locked.not()) {
            if (this.paused) return
            if (hasSelection) {
                pt.drawText(canvas)
            }
            pt.drawHandles(canvas)
            return
        }

        canvas.drawColor(background.toArgbInt())
        drawer.drawContent(canvas)
    }

    fun updateEffect() {
        // The center is reset to the image middle before the radius is recomputed.
        pt.center.set(
            pt.imageSize.width / 2f, pt.imageSize.height / 2f,
        )
        pt.calculateRadius()
        pt.needsRefresh = true
        pt.bind(pullView)
        drawer.invalidate()
    }

    fun updateSize(width: Int, height: Int) {
        val imagePositionRect = Rect().apply {
            set(drawer.imageRect)
        }

        val imagePositionRect1 = RectF().apply {
            set(imagePositionRect)
        }

        // The rect is copied, so later changes to drawer.imageRect do not move handleRect.
        drawer.proxyView?.updatePaint(paintHolder)

        pt.updateSize(Size(width, height))
        pt.handleRect.set(imagePositionRect1)

        updateEffect()
    }

    override fun onScale(scaleFactor: Float, focusX: Float, span: Long, timeDelta: Long) {
        if (scaleFactor != 1f) {
            val p1x = pt.controllerPointOne.x
            val p2x = pt.controllerPointTwo.x

            val p1y = pt.controllerPointOne.y
            val p2y = pt.controllerPointTwo.y
            // This shadows the focusX parameter. Scaling is always about the midpoint of the two
            // handles.
            val focusX = (p1x + p2x) * 0.5f
            val focusY = (p1y + p2y) * 0.5f

            val newP1x = MathUtils2.scaleAround(p1x, focusX, scaleFactor, focusX)
            val newP1y = MathUtils2.scaleAround(p1y, focusY, scaleFactor, focusY)
            val newP2x = MathUtils2.scaleAround(p2x, focusX, scaleFactor, focusX)
            val newP2y = MathUtils2.scaleAround(p2y, focusY, scaleFactor, focusY)

            val isP1In = pt.handleRect.contains(newP1x, newP1y)
            val isP2In = pt.handleRect.contains(newP2x, newP2y)

            // Growth is refused only when both scaled points would leave handleRect. Shrinking is
            // always applied.
            if (isP1In.not() && isP2In.not() && scaleFactor > 1f) {
                logE("PullLongLegsPosition") {
                    "Both controller points are out of bounds, skipping scale."
                }
            } else {
                pt.controllerPointOne.set(newP1x, newP1y)
                pt.controllerPointTwo.set(newP2x, newP2y)
                pt.updateFromControllerPoints()
            }
        }
        drawer.invalidate()
    }

    override fun onPinchEnd() {

    }

    fun checkStrength(newStrength: Float, oldStrength: Float): Boolean {
        // Strength 1 and an unchanged strength are always accepted, even when the size is already
        // out of range.
        if (newStrength == 1f) return true

        val compare = when {
            newStrength < oldStrength -> -1
            newStrength == oldStrength -> 0
            else -> 1
        }

        if (compare == 0) return true

        val imageSize = pt.imageSize
        if (imageSize.width <= 0 || imageSize.height <= 0) return false

        val effectiveRadius = pt.radius
        // Example: with radius 100 and strength going from 1 to 1.2, deltaRadius is 20. When
        // isHorizontal is false and the angle is 0, sin is 0 and cos is 1, so only the height
        // grows, by 40.
        val deltaRadius = (newStrength - pt.strength) * effectiveRadius

        val angle = pt.angle
        // Horizontal mode turns the angle by 90 degrees, which swaps which side the stretch
        // changes.
        val angleRad = if (pt.isHorizontal) Math.toRadians((angle + 90f).toDouble()) else Math.toRadians(angle.toDouble())

        val sinValue: Float = abs(sin(angleRad).toFloat())
        val deltaSinLength: Float = sinValue.times(deltaRadius)

        val cosValue: Float = abs(cos(angleRad).toFloat())
        val deltaCosLength: Float = cosValue.times(deltaRadius)

        val deltaSizeWidth = 2 * deltaSinLength
        val deltaSizeHeight = 2 * deltaCosLength

        val newWidth: Float = pt.imageSize.width.toFloat().plus(deltaSizeWidth)
        val newHeight: Float = pt.imageSize.height.toFloat().plus(deltaSizeHeight)

        val imageWidth = newWidth
        val imageHeight = newHeight

        val targetSize = FloatUtils.packSize(imageWidth, imageHeight)

        var min = minStrength
        // max is maxStrengthPx capped at 4000, or 4000 when maxStrengthPx is not positive. It is
        // never below min. For example, maxStrengthPx 30 gives max 50.
        var max = maxStrengthPx.takeIf { it > 0 }?.toFloat()?.coerceAtMost(maxStrength) ?: maxStrength
        if (max < min) {
            max = min
        }

        logE("PullLongLegsTouchDrawProxy") { "checkStrength: targetSize=${FloatUtils.formatSize(targetSize)}, min=$min, max=$max, strength=$newStrength" to "imageSize=$imageSize" }
        if (min <= imageWidth && imageWidth <= max && min <= imageHeight && imageHeight <= max) return true

        // Out-of-range sizes can only be steered back while the radius slider is 0. Otherwise they
        // are refused.
        if (radius.value == 0f) {
            // 超出范围时，只允许朝回到范围内的方向调整
            val valid = if (imageWidth < min && imageHeight < max) {
                newStrength > oldStrength
            } else if (imageWidth > max && imageHeight > min) {
                compare < 0
            } else if (imageHeight < min && imageWidth < max) {
                newStrength > oldStrength
            } else {
                imageHeight > max && imageWidth > min && compare < 0
            }

            if (valid.not()) {
                logE("PullLongLegsTouchDrawProxy") {
                    "checkStrength: targetSize=${FloatUtils.formatSize(targetSize)}, min=$min, max=$max, strength=$newStrength , current=$oldStrength" to
                            "imageSize=$imageSize"
                }
            }
            return valid
        }

        return false
    }

}
