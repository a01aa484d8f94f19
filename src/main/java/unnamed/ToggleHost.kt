package unnamed

/** A puzzle tool tab's descriptor (exists nowhere; ToggleablePresenter reads only its type, the tab's id). */
class ToggleHost(private val type: Int) {
    fun getType(): Int = type
}
