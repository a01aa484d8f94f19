package unnamed

/**
 * A shared lazy value (a merged lambda class). Kind 29 is ObjectFactory7's last case: the unlock
 * rules in the order UnlockManager tries them (BeautyUnlockRule, ActivityPermissionCheck,
 * ImagePermissionStep, RewardAdUnlockAction, ActionGate 1 and 2, the provider's rule, ActionGate
 * 0). None of these rules builds yet, so the list holds none, and no rule unlocks anything.
 */
class SharedInitializer(private val kind: Int) : () -> Any {
    override fun invoke(): Any = emptyList<ActivityStateHolder>()
}
