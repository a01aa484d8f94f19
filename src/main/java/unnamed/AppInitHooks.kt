package unnamed

/**
 * Start-up hooks that screens register as they are created.
 */
object AppInitHooks {
    private val hooks = mutableListOf<() -> Unit>()

    fun register(hook: () -> Unit) {
        hooks += hook
    }
}
