/*
 * A Compose modifier element that builds and refreshes a SaturationValuePanel node. It passes on
 * the theme, three value providers and three drag or change callbacks. create makes the node once,
 * update hands the same seven values to an existing node, and the inspector lists them by name. As
 * a data class, equality covers all seven properties, so new lambda instances count as a change.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private data class SaturationValuePanelElement(
    private val theme: SaturationValuePanelTheme,
    private val hueProvider: Function0<Float>,
    private val saturationProvider: Function0<Float>,
    private val valueProvider: Function0<Float>,
    private val onSaturationValueDragStart: Function0<Unit>,
    private val onSaturationValueDragEnd: Function0<Unit>,
    private val onSaturationValueChange: Function2<Float, Float, Unit>
) : ModifierNodeElement<SaturationValuePanel>() {

    override fun create(): SaturationValuePanel {
        return SaturationValuePanel(
            theme, hueProvider, saturationProvider,
            valueProvider, onSaturationValueDragStart, onSaturationValueDragEnd,
            onSaturationValueChange
        )
    }

    /**
     * The node is reused rather than rebuilt, so node.update must take every value that create
     * passes to the constructor.
     */
    override fun update(node: SaturationValuePanel) {
        node.update(
            theme, hueProvider, saturationProvider,
            valueProvider, onSaturationValueDragStart, onSaturationValueDragEnd,
            onSaturationValueChange
        )
    }

    /**
     * The keys match the constructor property names, so each value shows up under its own name in
     * layout inspection.
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "SaturationValuePanel"
        properties["theme"] = theme
        properties["hueProvider"] = hueProvider
        properties["saturationProvider"] = saturationProvider
        properties["valueProvider"] = valueProvider
        properties["onSaturationValueDragStart"] = onSaturationValueDragStart
        properties["onSaturationValueDragEnd"] = onSaturationValueDragEnd
        properties["onSaturationValueChange"] = onSaturationValueChange
    }
}
