package unnamed

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding

/**
 * One function of the body editor's list (BodyBeautifyFragment7.initAdapter): its id, name and
 * icon, the adapter that shows it, whether it is function 6, and its editor, made by the
 * function's creator on first use from the adapter's binding and image view and this config (the
 * body editors' constructors, e.g. BeautySkinController(binding, view, config)). After the image
 * is reset, needsRefresh with refresh() has the next use make the editor anew.
 */
class ViewConfig(
    val id: Int,
    val nameRes: Int,
    val iconRes: Int,
    val factory: BodyBeautifyAdapter,
    val isFunctionSix: Boolean,
    private val creator: (FragmentBodyBeautifyBinding, ZoomableImageView, ViewConfig) -> BaseComposeEditor?
) {
    var editor: Lazy<BaseComposeEditor?> = lazy { create() }
        private set

    private fun create() = creator(factory.binding, factory.listener, this)

    var needsRefresh = false

    fun refresh() {
        if (!needsRefresh) return
        editor = lazy { create() }
        needsRefresh = false
    }
}
