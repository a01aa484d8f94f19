package unnamed

/**
 * The current user as the unlock code reads it: VIP from the store's subscription state (its
 * stand-in answers unpaid); the feature paywall is a remote switch, off at its local default.
 */
class UserCenter private constructor() {
    fun currentUser(): UserCenter = this

    fun isVip(): Boolean = SubscriptionState.getInstance().isVip

    fun featurePaywallEnabled(): Boolean = false

    companion object {
        val instance = UserCenter()
    }
}
