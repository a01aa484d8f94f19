/*
 * Keeps the screen state for an art effect editor: the selected category and effect, brush size
 * and colors, tip visibility and a lazily built render helper. selectEffect updates a Compose
 * state and a StateFlow. When given a coroutine scope, it also finds the effect's category,
 * selects it and scrolls the lists in launched coroutines. scrollToSelectedEffect does the same
 * scrolling later, using the coroutineScope field the UI assigns. The off-screen GL helper is
 * stored in drawRender.helpers under its class name, so later lookups reuse that instance.
 */
package com.ralbenex.photoeraser.controller.arteffect

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.utils.ScrollUtils
import com.ralbenex.commont.utils.TipUtils
import com.ralbenex.commont.utils.animateScrollToIndex
import render.DrawRender
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import cc.ClassificationState
import cache.KeyResolver
import q6.DebugFlags
import qd.EffectCache
import qd.EffectEventFlow
import rd.EffectInput
import rd.EffectItem
import rd.EffectListState
import rd.EmptyEffectItem
import w9.SliderState
import wa.TipManager

/**
 * Delegating Density built from the context lets dp values be converted with toPx directly, as
 * brushSizePx does.
 */
class ArtEffectState(private val context: Context, private val drawRender: DrawRender) : Density by Density(context) {

    val effectCache = EffectCache()

    private val tipVisibleState = mutableStateOf(false)

    /**
     * Created only on first access of renderHelper, with auto-select on and visibility off.
     */
    private val defaultClassification by lazy {
        ClassificationState().apply {
            setAutoSelect(true)
            setVisible(false)
        }
    }

    /**
     * 图片渲染工具
     */
    val renderHelper by lazy {
        // The bitmap key is null when drawRender has no bitmapProxy. Building the helper also
        // registers the off-screen GL helper in drawRender.helpers through getOffScreenHelper.
        EffectInput.create(
            context,
            drawRender.bitmapProxy?.let { KeyResolver.resolve(it) },
            defaultClassification,
            getOffScreenHelper(),
        )
    }

    /**
     * 画笔大小，转换成像素
     */
    var brushSizePx: Float = effectCache.brushSize.toPx()

    /**
     * 列表提示回调
     */
    private val tipCallback = TipState()

    /**
     * 列表属性
     */
    val classifications: List<EffectListState> = EffectListState.createAll()

    /**
     * Relies on classifications and tipCallback being declared above, since initializers run in
     * declaration order. Every list gets the same TipState, so consuming the tip in one list hides
     * it for all of them.
     */
    init {
        classifications.forEach {
            it.tipManager.addTipListener(tipCallback)
        }
    }

    /**
     * 记录选中的分类item
     */
    private val selectedClassification =
        mutableStateOf(classifications.first().apply { this.setSelected(true) })

    val isTipVisible get() = tipVisibleState.value

    fun setTipVisible(state: Boolean) {
        tipVisibleState.value = state
    }

    /**
     * 设置选中的分类
     */
    fun setSelectedClassification(classification: EffectListState) {
        // Selecting the current category is a no-op, so its flag is not cleared and set again.
        if (selectedClassification.value == classification) return

        // The old flag is cleared before the new one is set, leaving a single selected category.
        selectedClassification.value.setSelected(false)
        classification.setSelected(true)
        selectedClassification.value = classification
    }

    /**
     * 画笔颜色
     */
    fun getBrushColor(isSelected: Boolean): Long {
        return if (isSelected) {
            effectCache.selectedColor
        } else {
            effectCache.defaultColor
        }
    }

    /**
     * Opengl 渲染
     */
    fun getOffScreenHelper(): OffScreenGLSurfaceHelper {
        // The fully qualified class name is the shared key, so any other code reading this key in
        // the same DrawRender gets the same instance.
        val key = OffScreenGLSurfaceHelper::class.java.name
        val helper = if (drawRender.helpers.containsKey(key)) {
            drawRender.helpers[key].let {
                if (it is OffScreenGLSurfaceHelper) {
                    it
                } else {
                    // When the key holds another type, the error is reported and a new helper is
                    // returned without being stored. Each later call in this case therefore builds
                    // another one.
                    DebugFlags.reportError(RuntimeException("key{$key} 重复了！ 需要的的是 ${OffScreenGLSurfaceHelper::class.java.canonicalName} ,发现的是 $it"))
                    OffScreenGLSurfaceHelper()
                }
            }
        } else {
            val newHelper = OffScreenGLSurfaceHelper()
            drawRender.helpers[key] = newHelper
            newHelper
        }

        return helper!!
    }

    /**
     * 用户选择的图片效果
     */
    private val selectedEffect = mutableStateOf<EffectItem?>(null)

    /**
     * 用户选择图片效果,Flow
     */
    val selectedEffectFlow: MutableStateFlow<EffectItem> by lazy {
        // Starts with an empty item marked as not user-chosen, so collectors receive a value
        // before any selection is made.
        MutableStateFlow<EffectItem>(EmptyEffectItem(false))
    }

    val effectSource by lazy { EffectEventFlow() }

    /**
     * 选择图片效果
     */
    fun selectEffect(
        artEffect: EffectItem?,
        isUserSelect: Boolean = true,
        isFromCollection: Boolean = false,
        index: Int = Int.MIN_VALUE,
        animationScope: CoroutineScope? = null
    ) {
        // An equal item returns early, so flags, the flow and scrolling are not triggered again.
        if (selectedEffect.value == artEffect) {
            return
        }
        selectedEffect.value?.setSelected(false)

        artEffect?.setSelected(true)
        artEffect?.setFromUser(isUserSelect)
        artEffect?.setFromCollection(isFromCollection)

        this.selectedEffect.value = artEffect
        // The flow is non-null, so a null selection is published as an EmptyEffectItem carrying
        // isUserSelect.
        selectedEffectFlow.value = artEffect ?: EmptyEffectItem(isUserSelect)

        // 处理动画
        if (animationScope != null && artEffect != null) {
            // Scrolling runs only with a scope and a non-null effect. Exceptions are swallowed,
            // and the selection set above stays in place.
            try {
                val targetClassification = findClassificationFor(artEffect)
                LogUtils.logSelection(
                    targetClassification,
                    artEffect.effectId,
                    artEffect.info.width,
                    artEffect.info.height,
                    isFromCollection
                )
                setSelectedClassification(targetClassification)

                if (isFromCollection) {
                    val holder = targetClassification.classificationHolder
                    // A scrollIndex other than -1 means a tab is highlighted and must be cleared
                    // before scrolling.
                    val needClearTab = holder.scrollIndex.intValue != -1

                    val listState = targetClassification.listState
                    // Int.MIN_VALUE marks "no index given". In that case the position is looked up
                    // in the effects, and -1 (not found) skips all scrolling.
                    val currentIndex = index.takeIf { it != Int.MIN_VALUE }
                        ?: targetClassification.effects.indexOf(artEffect)

                    if (currentIndex >= 0) {
                        if (needClearTab) targetClassification.setHighlightIndex(-1)

                        // tab 列表滚回开头
                        animationScope.launch {
                            holder.listState?.animateScrollToIndex(0)
                        }

                        // 滚入列表
                        animationScope.launch {
                            if (needClearTab) {
                                // Waits 100 ms after clearing the highlight, so the list scroll
                                // starts after the tab change.
                                delay(100)
                            }
                            ScrollUtils.scrollToIndex(listState, currentIndex)
                        }
                    }
                } else {
                    // Effects not opened from the collection are scrolled and selected by the
                    // category itself.
                    targetClassification.selectEffect(artEffect, animationScope, isBeauty = true)
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * 定位当前选中效果所在的分类，并滚动到对应位置
     */
    fun scrollToSelectedEffect() {
        // Does nothing until an effect is selected and the UI has assigned coroutineScope.
        val artEffect = getSelectedEffect() ?: return
        val scope = coroutineScope ?: return
        try {
            val targetClassification = findClassificationFor(artEffect)
            var classificationChanged = false
            if (targetClassification != getSelectedClassification()) {
                setSelectedClassification(targetClassification)
                classificationChanged = true
            }
            val isFromCollection = artEffect.isFromCollection()
            // Also counts as a change when the effect's collection origin differs from whether the
            // target category is a collection. For example, a collection effect found in a
            // non-collection category is treated as changed.
            classificationChanged =
                classificationChanged || isFromCollection != targetClassification.isCollection()
            if (isFromCollection) {
                val listState = targetClassification.listState
                val index = targetClassification.effects.indexOf(artEffect)
                targetClassification.setHighlightIndex(-1)
                if (index >= 0) {
                    scope.launch {
                        if (classificationChanged) {
                            delay(100)
                        }
                        listState.animateScrollToIndex(index, 16f)
                    }
                }
            } else if (classificationChanged) {
                // After a category change, the highlight resets to 0 and selection waits 100 ms so
                // the new list can be laid out first.
                targetClassification.setHighlightIndex(0)
                scope.launch {
                    delay(100)
                    targetClassification.selectEffect(artEffect, scope, isBeauty = true)
                }
            } else {
                targetClassification.selectEffect(artEffect, scope, isBeauty = true)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * 列表滚动所用的协程作用域
     */
    var coroutineScope: CoroutineScope? = null

    var sliderState: SliderState? = null

    var secondarySliderState: SliderState? = null

    /**
     * 获取用户当前选中的图片效果
     */
    fun getSelectedEffect(): EffectItem? {
        return selectedEffect.value
    }

    /**
     * 获取用户当前选中的分类
     */
    fun getSelectedClassification(): EffectListState {
        return selectedClassification.value
    }

    /**
     * Returns the first category whose matches accepts the effect key, falling back to the first
     * category. first() throws if classifications is empty.
     */
    fun findClassificationFor(effect: EffectItem): EffectListState {
        return classifications.firstOrNull { classification ->
            classification.matches(effect.info.key)
        } ?: classifications.first()
    }

    fun clear() {
    }

    private class TipState : TipManager.TipListener {
        /**
         * Preference key used to remember that the collection tip was seen.
         */
        val tipKey = "collection_tip_art_effect"

        /**
         * Starts visible only if the tip has not been marked shown before.
         */
        val tipVisibleState by lazy { mutableStateOf(!TipUtils.isTipShown(tipKey)) }

        /**
         * Persists the shown mark once, while the tip is still visible. It returns true whether or
         * not the tip was showing.
         */
        override fun consumeTip(): Boolean {
            if (tipVisibleState.value) {
                TipUtils.markTipShown(tipKey)
                tipVisibleState.value = false
            }
            return true
        }

        /**
         * Ignores the passed state and reports this listener's own visibility.
         */
        override fun isShowing(state: State<Boolean>): Boolean {
            return tipVisibleState.value
        }

    }
}
