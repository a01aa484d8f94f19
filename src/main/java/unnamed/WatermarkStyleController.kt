/*
 * Forwards TextStyleEditor calls to the WatermarkController mounted through setDelegate. While
 * none is mounted, these calls do nothing or return false or null. It also holds the Compose state
 * for the watermark editing panel. Content() sets layoutState, which setDelegate relies on to
 * resolve font cache states. setDelegate also moves listenerRegistration from the old controller's
 * style listeners to the new one. Style values sit in LazyValue wrappers and are cast to slider or
 * color-picker states when syncFromSettings and applyTextColor read them and push the results to
 * the delegate.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.launch

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.text.Layout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.ralbenex.database.bean.FontBean
import kotlinx.coroutines.CoroutineScope

/**
 * 水印样式编辑代理。
 *
 * 这层对象不直接处理水印渲染，只负责：
 * 1. 维护当前水印编辑态对应的 UI 状态。
 * 2. 在没有真实编辑器时返回默认值。
 * 3. 把编辑动作转发给当前挂载的水印控制器。
 */
class WatermarkStyleController(
    val context: Context,
) : TextStyleEditor {

    var watermarkSlot: FocusRequesterHolder? = null

    var editing: Boolean = false

    /** 当前挂载的真实编辑器，编辑动作都转发给它。 */
    var delegate: TextStyleEditor? = null

    /** 由 Content() 记住的持有器，用于读取字体缓存。 */
    var layoutState: CoroutineScopeHolder? = null

    /** 最近一次请求切换到的字体。 */
    var requestedFont: FontBean? = null

    val opacityState = mutableIntStateOf(0)

    /** 供预览层读取当前编辑面板是否应显示的状态位。 */
    val visibleState = mutableStateOf(false)

    /** 当前水印字体。 */
    val fontState = mutableStateOf<FontBean?>(null)

    val rotationFlow = LazyValue(DefaultStyleValue(19), null)

    val opacityFlow = LazyValue(DefaultStyleValue(22), null)

    /** 文字透明度（0~255）。 */
    val alphaState = LazyValue(DefaultStyleValue(23), null)

    /** 当前文字颜色。 */
    val colorState = LazyValue(ControllerStyleValue(this, 4), null)

    /** Content() 中用来记住字体缓存持有器的来源。 */
    val fontListSource = LazyValue(ControllerStyleValue(this, 5), null)

    val sizeState = LazyValue(DefaultStyleValue(24), null)

    val strokeState = LazyValue(DefaultStyleValue(25), null)

    val shadowState = LazyValue(DefaultStyleValue(26), null)

    /** 字间距。 */
    val letterSpacingState = LazyValue(DefaultStyleValue(20), null)

    /** syncFromSettings() 中下发给 setColor2 的颜色。 */
    val color2State = LazyValue(ControllerStyleValue(this, 3), null)

    /** 供面板展示的对齐状态。 */
    val alignmentState = mutableStateOf(Layout.Alignment.ALIGN_CENTER)

    /** 高亮色对应的 ColorFilter 持有器，API 29 起使用 BlendMode 版本。 */
    val colorFilterHolder = run {
        // Highlight color built from RGBA 61, 115, 255, 255; the same mode index 5 is mapped for
        // both API paths and stored in the holder.
        val highlight = ColorUtils2.fromRgba(61, 115, 255, 255)
        val filter: ColorFilter
        // From API 29 a BlendMode-based filter is created; older versions map the same index to a
        // PorterDuff mode.
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeFilters.ensureAvailable()
            filter = BlendModeFilters.create(ColorUtils2.toArgb(highlight), BlendModeMapper.toBlendMode(5))
        } else {
            val color = ColorUtils2.toArgb(highlight)
            val mode = BlendModeMapper.toPorterDuffMode(5)
            filter = PorterDuffColorFilter(color, mode)
        }
        ColorFilterHolder(highlight, 5, filter)
    }

    val styleFlow = LazyValue(DefaultStyleValue(21), null)

    /** 挂到真实编辑器监听集合中的监听器。 */
    val listenerRegistration = WatermarkStateListener(this)

    val textState = mutableStateOf<String?>(null)

    val resetStyleKey = "ResetStyle"

    /** 当前重置样式缓存开关状态。 */
    val resetStyleEnabled = mutableStateOf(
        MMKVHolder.store.getBoolean(MMKVHolder.buildKey(resetStyleKey), true)
    )

    /**
     * 记住字体缓存持有器，挂载编辑器时用它检查字体缓存。
     */
    @Composable
    fun Content() {
        // Reassigned on each composition of Content. Until it runs, checkFontCache finds no holder
        // and returns without marking anything.
        layoutState = rememberCoroutineScopeHolder(fontListSource.value as FontListSource, null)
    }

    /**
     * 把颜色与字间距状态同步到当前真实水印编辑器。
     */
    fun syncFromSettings() {
        // The lazy values must hold a ColorPickerState and a FloatSliderState, because the casts
        // throw otherwise; both results are sent only to the delegate.
        setColor2(ColorUtils2.toArgb((color2State.value as ColorPickerState).currentColor()))
        setLetterSpacing((letterSpacingState.value as FloatSliderState).currentValue())
    }

    /**
     * 字体与当前字体不同时，记录请求的字体并在 scope 中启动切换任务。
     */
    fun selectFont(scope: CoroutineScope, font: FontBean?) {
        val id = font?.id
        val current = fontState.value
        // Fonts are compared by id. A null font against a null current font returns here, while a
        // null font against a set font still launches a switch.
        if (id == current?.id) {
            return
        }
        // Recorded before launching, so requestedFont names the latest request while the
        // StyleSuspendTask is still running.
        requestedFont = font
        scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, StyleSuspendTask(this, font, null, 20) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * 用透明度与颜色状态组合出文字颜色并下发。
     */
    fun applyTextColor() {
        // The slider value is scaled from 0..255 to 0..1 and clamped, e.g. 128 gives about 0.502
        // and 300 gives 1.0.
        val alpha = ((alphaState.value as IntSliderState).currentValue() / 255.0f).coerceIn(0.0f, 1.0f)
        val color = (colorState.value as ColorPickerState).currentColor()
        // Only the RGB channels of the picked color are kept, and the alpha comes from alphaState
        // instead.
        setStyle(
            ColorUtils2.toArgb(
                ColorUtils2.fromComponents(
                    ColorChannels.red(color),
                    ColorChannels.green(color),
                    ColorChannels.blue(color),
                    alpha,
                    16,
                )
            )
        )
    }

    /**
     * 统一控制水印样式编辑器的可见性。
     */
    fun setVisible(visible: Boolean) {
        // The priority is read before the settings are saved under the lock. The message is then
        // logged with depthOffset forced to 1 and the same priority.
        val priority = LogUtils.settings().priority
        if (LogUtils.settings().enabled) {
            val (savedOffset, savedPriority) = synchronized(LogUtils.settings()) {
                LogUtils.settings().depthOffset to LogUtils.settings().priority
            }
            LogUtils.settings().depthOffset = 1
            LogUtils.settings().priority = priority
            try {
                LogUtils.debug("=============>${visibleState.value}->$visible")
            } finally {
                // 日志期间没有别处改动时才恢复原设置
                synchronized(LogUtils.settings()) {
                    if (LogUtils.settings().depthOffset == 1.toByte() && LogUtils.settings().priority == priority) {
                        LogUtils.settings().depthOffset = savedOffset
                        LogUtils.settings().priority = savedPriority
                    }
                }
            }
        }
        // Set whether or not logging is enabled.
        visibleState.value = visible
    }

    /**
     * 挂载编辑器后，把缓存状态为 0 的字体按是否可用标记为 1 或 -1。
     */
    private fun checkFontCache() {
        // Returns without work when there is no holder, its state is null, or it has no font list.
        val cacheState = layoutState?.currentState()
        val fontList = cacheState?.fonts ?: return
        LogUtils.debug("checkFontCache", fontList.size)
        for (font in fontList) {
            // Only fonts in state 0 are resolved, e.g. states [0, 1, 0] update the first and
            // third; hasFont asks the delegate that setDelegate has just assigned.
            if (((font.cacheState as CacheStateFlow).value as Number).toInt() != 0) continue
            (font.cacheState as CacheStateFlow).updateState(null, if (hasFont(font)) 1 else -1)
        }
    }

    fun setDelegate(controller: WatermarkController?) {
        val old = delegate
        // The listener is taken off the old controller first so it is not left attached to a
        // controller that is no longer mounted.
        old?.getStyle()?.listeners?.remove(listenerRegistration)
        delegate = controller
        if (controller != null) {
            // Must follow the delegate assignment, because hasFont forwards to the delegate and,
            // without one, would mark every pending font as -1.
            checkFontCache()
            controller.style.listeners.add(listenerRegistration)
        }
    }

    override fun setColor2(color: Int) {
        delegate?.setColor2(color)
    }

    override fun setTextSize(size: Float) {
        delegate?.setTextSize(size)
    }

    override fun setAlignment(alignment: Layout.Alignment) {
        // The panel state is updated even without a delegate, so the choice shows before a
        // controller is mounted.
        alignmentState.value = alignment
        delegate?.setAlignment(alignment)
    }

    override fun setLineSpacing(spacing: Float) {
        delegate?.setLineSpacing(spacing)
    }

    override fun clearSpans() {
        delegate?.clearSpans()
    }

    /**
     * Without a delegate or style, this calls LogUtils.illegalState and returns null if that call
     * returns.
     */
    override fun getStyle(): Animations? {
        val style = delegate?.getStyle()
        if (style != null) {
            return style
        }
        LogUtils.illegalState("watermarkStateListener is null")
        return null
    }

    override fun setStyle(style: Int) {
        delegate?.setStyle(style)
    }

    override suspend fun loadFont(font: FontBean): Boolean {
        // Returns false when no delegate is mounted or the delegate returns null.
        return delegate?.loadFont(font) ?: false
    }

    override fun hasFont(font: FontBean): Boolean {
        return delegate?.hasFont(font) ?: false
    }

    override fun setLetterSpacing(spacing: Float) {
        delegate?.setLetterSpacing(spacing)
    }

    override fun setText(text: String) {
        delegate?.setText(text)
    }

}
