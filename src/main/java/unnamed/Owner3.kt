package unnamed

import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding

/**
 * The brush screen's tool list: the types its menu offers ([menuConfig]) and one ToolItem a type
 * that has a tool here, which the navigation view shows at its index.
 */
class Owner3(val binding: FragmentPhotoEraserBinding, val host: RenderHost) : NavigationDataFactory {
    val menuConfig = MenuConfig(listOf(TYPE_DELETE_OBJECT))

    var items: ArrayList<ToolItem> = ArrayList()

    /** The item of a menu type, or null for a type that has no tool. */
    fun createItem(type: Int): ToolItem? = when (type) {
        TYPE_DELETE_OBJECT -> ToolItem(type, EraserProxy(host))
        else -> null
    }

    override fun create(index: Int): Any? = items.getOrNull(index)

    class MenuConfig(val types: List<Number>)

    companion object {
        /** Removing an object with the brush. */
        const val TYPE_DELETE_OBJECT = 1
    }
}
