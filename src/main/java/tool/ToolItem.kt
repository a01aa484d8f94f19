package tool

import controllers.ControllerSource

/** A tool of the cutout screen with its list entry. */
class ToolItem(private val source: ControllerSource, create: (ControllerSource) -> EffectCache) {
    private val controller = create(source)

    fun type(): Int = source.type

    fun key(): String = source.key

    fun titleRes(): Int = source.titleRes

    fun iconRes(): Int = source.iconRes

    fun controller(): EffectCache = controller
}
