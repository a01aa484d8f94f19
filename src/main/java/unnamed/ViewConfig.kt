package unnamed

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding

/**
 * One function of the body editor's list (BodyBeautifyFragment7.initAdapter): its type (the
 * function id, BodyFunctionConfig's), name and icon, its editor context (the list's adapter, which
 * holds the binding, the image view and the editors cached per type, as the editor table
 * ShapeHandlerProvider kind 0 reads them), whether it is function 6, and its editor, made by the
 * function's creator on first use from the adapter's binding and image view and this config (the
 * body editors' constructors, e.g. BeautySkinController(binding, view, config)). After the image
 * is reset, needsRefresh with refresh() has the next use make the editor anew.
 */
class ViewConfig(
    val type: Int,
    val nameRes: Int,
    val iconRes: Int,
    @JvmField val editorContext: BodyBeautifyAdapter,
    val isFunctionSix: Boolean,
    private val creator: (FragmentBodyBeautifyBinding, ZoomableImageView, ViewConfig) -> BaseComposeEditor?
) {
    var editor: Lazy<BaseComposeEditor?> = lazy { create() }
        private set

    private fun create() = creator(editorContext.binding, editorContext.imageView, this)

    var needsRefresh = false

    /** The refresh flag under the name the editor table's restoring kind reads (a reading). */
    val savedState: Boolean
        get() = needsRefresh

    fun restore(refresh: Boolean) {
        if (!refresh) return
        editor = lazy { create() }
        needsRefresh = false
    }

    fun refresh() = restore(needsRefresh)
}
