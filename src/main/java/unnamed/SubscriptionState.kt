package unnamed

/**
 * Stand-in for the billing subscription state (billing is not rebuilt): it answers unpaid, and
 * only a test's own call sets it.
 */
class SubscriptionState private constructor() {

    var isVip: Boolean = false

    companion object {
        private val instance = SubscriptionState()

        @JvmStatic
        fun getInstance(): SubscriptionState = instance
    }
}
