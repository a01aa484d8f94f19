package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.util.Size
import android.view.MotionEvent
import androidx.compose.runtime.mutableStateOf
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin

/**
 * LongLegs 触摸交互代理：负责响应手柄触摸与拖拽。
 *
 * The long legs' content (BodyBeautifyFragment8 kind 2, its tool): two lines across the photo that a
 * finger moves along their axis; the band between them is drawn stretched to strength times its
 * length about its middle (PullLongLegsOperate's stretch). Each baked stretch is one child of the
 * confirm's PullLongLegsData.
 */
@SuppressLint("ClickableViewAccessibility")
class PullLongLegsTouchProxy(
    val drawer: ZoomableImageView,
    private val coroutineScope: CoroutineScope,
    context: Context,
) : TwoPointGestureHandler(), PhotoFixGestureListener {
    private val originalBitmap: Bitmap? = (drawer.image as? BitmapDrawProxy)?.bitmap
    private var currentBitmap: Bitmap? = originalBitmap
    private val records = ArrayList<PullLongLegsChildData>()

    @JvmField
    val controller = PullLongLegsController(context)
    private val pt get() = controller

    var paused: Boolean = false

    var touchEnabled: Boolean = true

    var locked: Boolean = false

    /** The panel's enabled state (SingleRegionContent's); its reset turns it back on. */
    @JvmField
    val enabled = mutableStateOf(true)

    // 提示剩余显示次数保存在 MMKV 中，每次创建时递减
    @JvmField
    val tips = mutableStateOf(
        "_long_legs_tip".let { key ->
            val mmkv = MMKV.defaultMMKV()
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

    /** The strength slider: 0.5 to 1.5, shown as -100 to 100, starting at 1 (no stretch). */
    @JvmField
    val strengthSlider: SnappingSlider = SnappingSliderFactory.createSliderState(FloatRange3(0.5f, 1.5f), FloatRange3(-100f, 100f), 1f, 0f, 1f, false, 0)

    /** The angle slider: the lines' turn, -90 to 90 degrees, starting at 0 (across the photo). */
    @JvmField
    val angleSlider: SnappingSlider = SnappingSliderFactory.createSliderState(FloatRange3(-90f, 90f), FloatRange3(-90f, 90f), 0f, 0f, 0f, false, 0)

    private val direction = mutableStateOf(false)

    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private var hasSelection = false

    /** The stretched band as last drawn, and what it was drawn from. */
    private var preview: Bitmap? = null
    private var previewKey: List<Any?> = emptyList()

    init {
        pt.strength = 1f
        currentBitmap?.let { updateSize(it.width, it.height) }
    }

    /**
     * This compares references. applyEffect replaces currentBitmap with a new bitmap, so any baked
     * effect counts as a change even if it looks the same.
     */
    fun hasChanges() = originalBitmap !== currentBitmap || strengthSlider.getAnimatedValue() != 1f

    override fun isActive() = hasChanges()

    override fun start() {
    }

    override fun stop() {
    }

    /** The confirm's data: the photo's size, the stretched size and each baked stretch; null with none. */
    suspend fun exportLayer(): PullLongLegsData? {
        applyEffect(false)
        val source = originalBitmap ?: return null
        val result = currentBitmap ?: return null
        if (records.isEmpty()) return null
        return PullLongLegsData(source.width, source.height, result.width, result.height, ArrayList(records))
    }

    suspend fun applyEffect(bringBack: Boolean) {
        val currentStrength = pt.strength
        val currentRadius = pt.radius
        // A radius under 1 or a strength within 0.0001 of 1 would bake nothing. With bringBack,
        // the direction still flips and the angle slider still resets.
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
                angleSlider.setValue3(0f)
                updateEffect()
            }
            return
        }

        val source = currentBitmap ?: return
        val anchor = Point(Math.round(pt.anchor.x), Math.round(pt.anchor.y))
        val result = stretch(source, anchor, currentRadius, currentStrength, pt.angle) ?: return
        currentBitmap = result
        // 记录历史
        records.add(
            PullLongLegsChildData(
                source.width, source.height, result.width, result.height,
                pt.angle, currentRadius, currentStrength, anchor, 1.5f,
            )
        )

        // After baking, strength goes back to 1 and the band is the stretched one: its radius
        // grows by the strength and its middle moves with its far half. Later edits then start
        // from the new image instead of applying the old strength twice.
        val grown = currentRadius * (currentStrength - 1f)
        if (isVertical(pt.angle)) pt.anchor.y += grown else pt.anchor.x += grown
        pt.radius = currentRadius * currentStrength
        pt.strength = 1f
        pt.needsRefresh = true
        pt.updateSize(Size(result.width, result.height))
        strengthSlider.setValue3(1f)
        if (bringBack) {
            val currentHorizontal = !direction.value
            if (pt.isHorizontal != currentHorizontal) {
                pt.isHorizontal = currentHorizontal
                pt.needsRefresh = true
            }
            direction.value = currentHorizontal
            angleSlider.setValue3(0f)
            updateEffect()
        }

        drawer.invalidate()
    }

    fun dismissTips() {
        if (tips.value) {
            tips.value = false
        }
    }

    /** The renderer's region (PullLongLegsController.bind): the preview follows the controller. */
    fun setRegion(anchor: Point, radius: Float, angle: Float) {
        requestRender()
    }

    /** Redraws the photo with the band as the controller now holds it. */
    fun requestRender() {
        drawer.invalidate()
    }

    /**
     * Every touch comes here (TransformableContentView.onLongPress): one finger on a line drags it;
     * anything else is left to the photo's pan and zoom.
     */
    override fun onLongPress(event: MotionEvent): Boolean {
        if (!touchEnabled || locked || event.pointerCount > 1) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pt.mapMatrix.set(drawer.getImageMatrix())
                pt.needsRefresh = true
                pt.refresh()
                startAt(event.x, event.y)
                return hasSelection
            }
            MotionEvent.ACTION_MOVE -> {
                if (!hasSelection) return false
                moveTo(event.x, event.y)
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (!hasSelection) return false
                onPointerUp(event, event.x, event.y)
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                onTouchCancel(event)
                return false
            }
        }
        return false
    }

    fun onTouchCancel(event: MotionEvent) {
        // Only rebind when a drag had a handle selected.
        if (hasSelection.not()) return
        onSelectedChange(-1)
        pt.bind(this)
        requestRender()
        drawer.invalidate()
    }

    override fun reset() {
        pt.close()
    }

    /** The panel's reset: the photo as it was opened, the lines back about its middle. */
    fun resetEffect() {
        records.clear()
        currentBitmap = originalBitmap
        pt.strength = 1f
        pt.angle = 0f
        strengthSlider.setValue3(1f)
        angleSlider.setValue3(0f)
        currentBitmap?.let { updateSize(it.width, it.height) }
    }

    fun setEnabled(value: Boolean) {
        enabled.value = value
    }

    override fun onStart(point: PointF) {
        val x = point.x
        val y = point.y
        val radius = pt.handleSize
        val p1 = pt.controllerPointOne
        val p2 = pt.controllerPointTwo
        var selected: Int = -1

        // A line is held anywhere along it: the touch's distance from it across the lines' axis.
        val hitP1 = PullLongLegsController.isInsideHandle(p1, x, y, radius) || onLine(p1, x, y)
        val hitP2 = PullLongLegsController.isInsideHandle(p2, x, y, radius) || onLine(p2, x, y)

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

    /** Whether (x, y) lies within half a handle of the line through [p] across the lines' axis. */
    private fun onLine(p: PointF, x: Float, y: Float): Boolean {
        val axis = Math.toRadians(pt.rotation.toDouble())
        val across = abs((x - p.x) * cos(axis) + (y - p.y) * sin(axis))
        return across <= Float.fromBits((pt.handleSize ushr 32).toInt()) / 2f
    }

    fun onSelectedChange(value: Int) {
        hasSelection = value != -1
        selectedIndex = value
    }

    /** ApplyEffectLaunch case 3: the pending stretch baked off the gesture. */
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
                    pt.computeIntersection(x, y, pt.tempPoint)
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
        pt.needsRefresh = true
        pt.bind(this)
        requestRender()
        drawer.invalidate()
    }

    override fun draw(canvas: Canvas, transform: Matrix, fixedPaintable: Paintable?) {
        pt.mapMatrix.set(transform)
        pt.needsRefresh = true
        val source = currentBitmap
        if (source == null) {
            fixedPaintable?.drawMatrix(canvas, transform, null)
        } else {
            // The band about its middle: the photo's part before it moves back by what the band
            // gains on each side, so the lines stay at the band's edges.
            val grown = pt.radius * (pt.strength - 1f)
            val shown = previewOf(source)
            val save = canvas.save()
            canvas.concat(transform)
            if (isVertical(pt.angle)) canvas.translate(0f, -grown) else canvas.translate(-grown, 0f)
            canvas.drawBitmap(shown, 0f, 0f, paint)
            canvas.restoreToCount(save)
        }
        // Handles are drawn only when touch is on and nothing is locked; while paused, only the
        // photo is drawn.
        if (touchEnabled && locked.not() && !paused) {
            if (hasSelection) {
                pt.drawText(canvas)
            }
            pt.drawHandles(canvas)
        }
    }

    /** [source] with the controller's band stretched; the source itself at strength 1. */
    private fun previewOf(source: Bitmap): Bitmap {
        if (abs(pt.strength - 1f) <= 0.0001f || pt.radius < 1f) return source
        val key = listOf(source, pt.anchor.x, pt.anchor.y, pt.radius, pt.strength, pt.angle)
        preview?.takeIf { key == previewKey }?.let { return it }
        val made = stretch(source, Point(Math.round(pt.anchor.x), Math.round(pt.anchor.y)), pt.radius, pt.strength, pt.angle) ?: source
        preview = made
        previewKey = key
        return made
    }

    /** The band of [radius] about [anchor] stretched [strength] times, as the step draws it. */
    private fun stretch(source: Bitmap, anchor: Point, radius: Float, strength: Float, angle: Float): Bitmap? {
        if (radius <= 0f || strength <= 0f) return null
        val operate = PullLongLegsOperate()
        return if (isVertical(angle)) {
            operate.stretchBand(source, anchor.y.toFloat(), radius, strength, true)
        } else {
            operate.stretchBand(source, anchor.x.toFloat(), radius, strength, false)
        }
    }

    /** Near 0 or 180 degrees the lines lie across the photo and the band grows downwards. */
    private fun isVertical(angle: Float): Boolean {
        val turn = abs((if (pt.isHorizontal) angle + 90f else angle) % 180f)
        return turn < 45f || turn > 135f
    }

    fun updateEffect() {
        // The center is reset to the image middle before the radius is recomputed.
        pt.anchor.set(
            pt.sourceSize.width / 2f, pt.sourceSize.height / 2f,
        )
        pt.calculateRadius()
        pt.needsRefresh = true
        pt.bind(this)
        drawer.invalidate()
    }

    fun updateSize(width: Int, height: Int) {
        pt.mapMatrix.set(drawer.getImageMatrix())
        pt.updateSize(Size(width, height))
        updateEffect()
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

        val imageSize = pt.sourceSize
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

        val newWidth: Float = pt.sourceSize.width.toFloat().plus(deltaSizeWidth)
        val newHeight: Float = pt.sourceSize.height.toFloat().plus(deltaSizeHeight)

        val imageWidth = newWidth
        val imageHeight = newHeight


        var min = minStrength
        // max is maxStrengthPx capped at 4000, or 4000 when maxStrengthPx is not positive. It is
        // never below min. For example, maxStrengthPx 30 gives max 50.
        var max = maxStrengthPx.takeIf { it > 0 }?.toFloat()?.coerceAtMost(maxStrength) ?: maxStrength
        if (max < min) {
            max = min
        }

        LogUtils.log("PullLongLegsTouchDrawProxy", "checkStrength: targetSize=${imageWidth}x$imageHeight, min=$min, max=$max, strength=$newStrength", "imageSize=$imageSize")
        if (min <= imageWidth && imageWidth <= max && min <= imageHeight && imageHeight <= max) return true

        // Out-of-range sizes can only be steered back while the angle slider is 0. Otherwise they
        // are refused.
        if (angleSlider.getAnimatedValue() == 0f) {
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
                LogUtils.log("PullLongLegsTouchDrawProxy", "checkStrength: targetSize=${imageWidth}x$imageHeight, min=$min, max=$max, strength=$newStrength , current=$oldStrength", "imageSize=$imageSize")
            }
            return valid
        }

        return false
    }

}
