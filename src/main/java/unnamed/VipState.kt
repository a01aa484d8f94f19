package unnamed

/**
 * The current user's VIP state, as VipManager and UserSession answer it.
 */
interface VipState {
    fun isVip(): Boolean

    fun vipLevel(): Int = if (isVip()) 1 else 0
}
