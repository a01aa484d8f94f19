/*
 * Compose modifier element that builds a HueSliderNode from the theme, hue provider and three
 * callbacks. On recomposition it passes changed values into the existing node through update
 * rather than recreating it. As a data class, equality over all five properties decides whether
 * update runs, so any property that is a new instance on each composition triggers an update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * 色相滑块的 Modifier 元素，负责创建并更新 [HueSliderNode]。
 */
private data class HueSliderElement(
    val theme: HueSliderTheme,
    val hueProvider: Factory2<*>,
    val onHueDragStart: Factory2<*>,
    val onHueDragEnd: Factory2<*>,
    val onHueChange: Function1<*, *>,
) : ModifierNodeElement<HueSliderNode>() {

    override fun create(): HueSliderNode = HueSliderNode(
        theme,
        hueProvider,
        onHueDragStart,
        onHueDragEnd,
        onHueChange,
    )

    override fun update(node: HueSliderNode) {
        node.update(
            theme,
            hueProvider,
            onHueDragStart,
            onHueDragEnd,
            onHueChange,
        )
    }

    /**
     * Entries shown for this modifier in the layout inspector.
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "HueSlider"
        properties["theme"] = theme
        properties["hueProvider"] = hueProvider
        properties["onHueDragStart"] = onHueDragStart
        properties["onHueDragEnd"] = onHueDragEnd
        properties["onHueChange"] = onHueChange
    }
}
