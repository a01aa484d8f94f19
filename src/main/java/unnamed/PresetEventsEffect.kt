package unnamed

import com.ralbenex.newphotofix.controller.adjust.HSLBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * AdjustPanels.presetPanel's effect (RetouchSuspendTask kind 4): while the panel shows, the
 * fragment collects its preset state's events.
 */
object PresetEventsEffect {
    @JvmStatic
    fun collect(presets: LazyValue<*>, fragment: AdjustFragment): suspend CoroutineScope.() -> Unit = {
        val events = (presets.value as EditorStateHolder).events
        val collector = AdjustEventCollector(fragment)
        // The body completes only when events.collect returns.
        events.collect(collector)
    }
}

/**
 * The fragment's collector of its preset state's events: a picked preset
 * (null: none) becomes the whole photo's colour state and goes to the renderer's global pass, as
 * LocalAdjustController.applyPreset does for the masked part.
 */
class AdjustEventCollector(private val fragment: AdjustFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preset = value as HslPreset?
        val colorState = fragment.colorState
        colorState.resetAll()
        if (preset != null) {
            @Suppress("UNCHECKED_CAST")
            (preset.data as List<Pair<Int, Float>>).forEach { (id, level) -> colorState.setValue(id, level) }
            @Suppress("UNCHECKED_CAST")
            (preset.buildHslBeans() as List<HSLBean>).forEach { colorState.applyBean(it.targetColor, it) }
        }
        fragment.renderer?.let { it.applyHslAdjust(it.getAdjustState().primaryPass, preset) }
    }
}
