package unnamed

import androidx.core.content.ContextCompat
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding
import com.zalnero.removal.R

/**
 * The brush screen's tool list: the types its menu offers ([menuConfig]: the eraser catalog's ids
 * in its order, the list of unnamed/FeatureCatalog kind 2, whose 3, 5, 6 and 15 are the ones the
 * fragment treats apart), one ToolItem a type that has a tool here, and the data the navigation
 * view shows (an EraserControllerBinder per list, the items with their types as ids; their order is
 * kept under "PhotoEraser").
 */
class Owner3(val binding: FragmentPhotoEraserBinding, val host: RenderHost) : NavigationDataFactory, ListIdLookup {
    @Suppress("UNCHECKED_CAST")
    val menuConfig = MenuConfig(FeatureCatalog(2.toByte()).all as List<Number>)

    var items: ArrayList<ToolItem> = ArrayList()

    /** The item of a menu type, or null for a type that has no tool. */
    fun createItem(type: Int): ToolItem? {
        val context = binding.root.context
        return when (type) {
            TYPE_DELETE_OBJECT -> ToolItem(
                type,
                EraserProxy(host),
                context.getString(R.string.pe_tool_remove),
                ContextCompat.getDrawable(context, R.drawable.pe_tool_remove)
            )
            TYPE_LINE_ERASE -> ToolItem(
                type,
                LineEraserProxy(host),
                context.getString(R.string.label_function_line_erase),
                ContextCompat.getDrawable(context, R.drawable.icon_function_line_erase)
            )
            else -> null
        }
    }

    override fun create(index: Int): Any = EraserControllerBinder(index)

    override fun asLookup(): ListIdLookup = this

    override fun getId(): Int = Int.MIN_VALUE

    override fun getItems(): List<Any?> = items

    override fun getSelection(): Any = "PhotoEraser"

    override fun getIdOf(item: Any?): Int = (item as ToolItem).type

    override fun indexOfItem(item: Any?): Int = items.indexOf(item)

    class MenuConfig(val types: List<Number>)

    companion object {
        /** Removing an object with the brush (the catalog's "object remove"). */
        const val TYPE_DELETE_OBJECT = 0

        /** Erasing along a line (the catalog's "line erase"). */
        const val TYPE_LINE_ERASE = 21
    }
}
