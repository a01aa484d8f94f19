package unnamed

/**
 * The user source that UserSession's context constructor picks for kind 2 (DualSource is one).
 */
interface SecondarySource {
    companion object {
        val instance = object : SecondarySource {}
    }
}
