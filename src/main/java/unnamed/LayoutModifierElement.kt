/*
 * Data class element that builds a LayoutElementNode from its four values; on update it passes the
 * layout through node.update, then overwrites the other three node fields directly.
 */
package unnamed

internal data class LayoutModifierElement(
    val layout: BaseLayout,
    val prefetch: PrefetchContinuation,
    val spec: LayoutSpec,
    val chartHandler: ChartEventHandler,
) : tw9<LayoutElementNode>() {
    override fun create() = LayoutElementNode(layout, prefetch, spec, chartHandler)

    override fun update(node: LayoutElementNode) = node.update(layout).also {
        node.prefetch = prefetch
        node.spec = spec
        node.chartHandler = chartHandler
    }

    override fun ao7.inspectableProperties() = Unit
}
