package unnamed

/**
 * The user source that UserSession's context constructor picks for every kind but 2.
 */
class PrimarySource private constructor() {
    companion object {
        val instance = PrimarySource()
    }
}
