package unnamed

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.compose.ui.util.lerp
import com.ralbenex.newphotofix.events.ViewDisplayEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import kotlinx.coroutines.launch

internal class SmoothFunction(fragment: ImageFixFragment) : StrokeMaskView (fragment) {

    companion object {
        const val MODE_NONE2 = 0

        @JvmStatic
        fun toFunctionIndex(type: Int) : Int {
            // Type 2 maps to index 0; every other type maps to 1.
            return if (type == 2) 0 else 1
        }
    }

    private var blurFilterFactory: BlurMaskFilterFactory? = null
    private var currentFunction = 0
    @JvmField
    var showTouchPoint = false
    private var func = 1001
    @JvmField
    var strength = 100f
    @JvmField
    var defaultStrength = 100f

    override fun releaseAlphaMask(notify: Boolean, release: Boolean) {
        super.releaseAlphaMask(notify, release)
        val alpha = defaultStrength
        strength = 100f
        defaultStrength = alpha
        updatePaint()
    }

    override fun getBrushSize(): Float {
        val base = super.getBrushSize()
        // Scale runs from 0.75 at strength 0 to 0.875 at strength 100. A base of 40 gives 35 at
        // the default strength of 100.
        return base * (0.75f + (strength * 0.5f / 100f) * 0.25f)
    }

    override fun enterEraseMode() {
        setEraseMode(true)
        sizeLevel = 2
        applySizeLevel(2)
    }

    override fun resetState() {
        func = 1001
        super.resetState()
    }

    fun saveStep(): String {
        val key = imageFixContent.saveSnapshot()
        recordKey(key)
        return key
    }

    suspend fun saveStepAsync(): String? {
        val key: String? = imageFixContent.saveSnapshot()
        if (key != null) recordKey(key)
        return key
    }

    override fun getTitle(): String {
        return "平滑"
    }

    override fun onConfirmFix(): Boolean {
        func = 1001
        try {
            // If reading step keys fails, the unlock flag keeps its old value and apply still
            // proceeds.
            checkUnlock = getStepKeys().any { it in recordedKeys }
        } catch (e: Exception) {
        }
        return super.onConfirmFix()
    }

    fun isExclusive(): Boolean = false

    fun isAdjustable(): Boolean = true

    override fun getMaxWidth(): Float = 100f

    // the stroke history's cap, as SaturationFragment's
    override fun getMaxHistory(): Int = 8

    /** The strength changes the brush width: the paint and the magnifier take it again. */
    fun updatePaint() {
        getPaint().strokeWidth = getBrushSize()
        preview?.setStrokeWidth(getPaint().strokeWidth, false)
    }

    /** The keys of the steps in the screen's history. */
    fun getStepKeys(): List<String> =
        binding?.variable?.editHistory?.getStackState()?.undoEntries?.mapNotNull {
            (it as? SnapshotEntry)?.key ?: (it as? CropTransition)?.resultKey
        } ?: emptyList()

    override fun getDefaultWidth(): Float = 50f

    override fun getWidthForLevel(type: Int): Float {
        return when(type) {
            0 -> 100f
            1 -> 50f
            else -> 25f
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        // Keys from an earlier session must not count toward the unlock flag.
        recordedKeys.clear()
        // Blur size is always half the brush size.
        brushState = fun(brushSize: Float): Float {
            return brushSize / 2
        }

        setBrushSize(brushSize)
        applySizeLevel(currentFunction)
        strength = 100f
        defaultStrength = 100f
        preview?.setStrokeWidth(getBrushSize(), false)
        updatePaint()
    }

    override fun dispose() {
        super.dispose()
        recordedKeys.clear()
    }

    private val recordedKeys = mutableSetOf<String>()

    fun recordKey(key: String) {
        // Steps saved while strength is still at its default of 100 are not recorded.
        if (strength == 100f) return
        try {
            val all = getStepKeys().toMutableSet()
            recordedKeys.add(key)
            recordedKeys += all
            checkUnlock = all.any { it in recordedKeys }
        } catch (e: Exception) {}
    }

    fun onSelected() {
        QualityParamTracker.report()
    }

    override fun showSignFragment() {
        binding?.variable?.start(SignFragment.createSignFragment(13, null, "平滑"))
    }

    suspend fun refreshAsync() {
        setBrushSize(brushSize)
    }

    /**
     * The brush size sets the smooth filter (the blur, or function 13's sharpen, at
     * getEffectValue()) and renders the bitmap the strokes paint from; the base's step is the
     * light tool's.
     */
    override fun setBrushSize(newSize: Float) {
        brushSize = newSize
        LiveEventBus.get(ViewDisplayEvent::class.java).post(ViewDisplayEvent(3000, 0, 0, 6, null))
        val filter: GPUImageFilter = if (func == 13) GPUImageSharpenFilter(getEffectValue()) else GPUImageBilateralBlurFilter(getEffectValue())
        withLock().launch {
            getGlHelper().getSafetyResultBitmap(imageFixContent.manipulatedContent, filter)?.let { setMaskBitmap(it) }
        }
    }

    override fun onValueChanged(type: Int) {
        LogUtils.trace("test_", "onFunctionChanged", type, func, eraseMode)
        val oldFunc = func
        var isChanged = false
        when(type) {
            0 -> {
                if (func != 1001) {
                    func = 1001
                    isChanged = true
                }
                setEraseMode(false)
            }
            1 -> {
                if (func != 13) {
                    func = 13
                    isChanged = true
                }
                setEraseMode(false)
            }
            else -> {
                // Int.MIN_VALUE marks erase mode. The check below uses it.
                func = Int.MIN_VALUE
                setEraseMode(true)
            }
        }
        if (currentFunction != type) {
            currentFunction = type
            isChanged = true
        }
        LogUtils.trace("test_", "onFunctionChanged", type, func, eraseMode, isChanged)
        // Erase mode sets func to Int.MIN_VALUE, so leaving erase always re-applies the brush
        // size, even when func was already at the target value.
        if (isChanged || oldFunc == Int.MIN_VALUE) {
            setBrushSize(brushSize)
        }
        sizeLevel = type
        applySizeLevel(type)
    }

    fun getCurrentFunctionType(): Int = func

    override fun drawOverlay(canvas: Canvas) {
        super.drawOverlay(canvas)
        if (!showTouchPoint) return
        // 绘制前景圆圈
        // the size drag's dot sits at the display rect's centre
        val pos = imageFixContent.state.lastRect.center
        // The upper 32 bits are read as x and the lower 32 bits as y.
        val x = (pos shr 32).toInt()
        val y = (pos and 0xffffffff).toInt()
        val paint = getPaint()
        val style = Paint.Style.FILL // 仅填充
        val color = paint.color
        // The paint is shared, so its color and style are saved here and restored after the circle
        // is drawn.
        val oldStyle = paint.style
        paint.color = Color.WHITE
        paint.style = style
        canvas.drawCircle(x.toFloat(), y.toFloat(), paint.strokeWidth / 2, paint)
        paint.color = color
        paint.style = oldStyle
    }

    fun getEffectValue(): Float {
        return when(func) {
            // Function 13 scales brushSize down: 100 gives 5. Other functions use mBlurSize: 100
            // gives 50.
            13 -> brushSize / 20
            else -> (brushState?.invoke(brushSize) as Float?) ?: 0f
        }
    }

    fun x1Placeholder() = Unit
}
