package unnamed

/**
 * The app-wide flag that BrushLayer clears while a stroke is applied to its layer and sets again
 * when that is over (BrushLayer is its one user; nothing else in the tree names it).
 */
object GlobalFlags {
    @JvmStatic
    var flag = true
        private set

    @JvmStatic
    fun setFlag(value: Boolean) {
        flag = value
    }
}
