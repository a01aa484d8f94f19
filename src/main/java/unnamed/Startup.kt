package unnamed

/**
 * The registry of the app's routing components: the start-up registers one component for each
 * module (StartupTask), in the order given.
 */
object Startup {
    private val components = ArrayList<StartupTask>()

    @JvmStatic
    fun register(task: StartupTask) {
        synchronized(components) {
            components.add(task)
        }
    }
}
