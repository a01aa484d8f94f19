package unnamed

import com.ralbenex.newphotofix.controller.adjust.HSLBean

/**
 * One pass of the adjust tool's state (AdjustBean's global and part): the chosen filter's key,
 * the colours' hue/saturation/brightness changes and the changed slider values by adjust key.
 * HslAdjustmentBuilder.buildHslAdjustment builds it from the sliders; AdjustFragment puts it back on them
 * and AdjustRenderDelegate on the filter passes.
 */
data class AdjustBean2(
    val filterKey: String?,
    val hslList: List<HSLBean>,
    val params: Map<Int, Float>,
)
