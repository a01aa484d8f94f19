package unnamed

/** A puzzle tool tab's descriptor (ToggleablePresenter reads only its type, the tab's id). */
class ToggleHost(private val type: Int) {
    fun getType(): Int = type
}
