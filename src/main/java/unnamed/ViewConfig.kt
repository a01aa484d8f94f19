package unnamed

/**
 * One function of the body editor's list (BodyBeautifyFragment7.initAdapter): its id, name and
 * icon, the adapter that shows it, whether it is function 6, and its editor, made by the
 * function's creator on first use. After the image is reset, needsRefresh with refresh() has the
 * next use make the editor anew.
 */
class ViewConfig(
    val id: Int,
    val nameRes: Int,
    val iconRes: Int,
    val factory: BodyBeautifyAdapter,
    val isFunctionSix: Boolean,
    private val creator: () -> BaseComposeEditor?
) {
    var editor: Lazy<BaseComposeEditor?> = lazy(creator)
        private set

    var needsRefresh = false

    fun refresh() {
        if (!needsRefresh) return
        editor = lazy(creator)
        needsRefresh = false
    }
}
