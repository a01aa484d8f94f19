package unnamed

/**
 * A shared lazy value (a merged lambda class). Kind 29 is ObjectFactory7's last case: the unlock
 * rules in the order UnlockManager tries them (BeautyUnlockRule, ActivityPermissionCheck,
 * ImagePermissionStep, RewardAdUnlockAction, ActionGate 1 and 2, the provider's rule, ActionGate
 * 0). The ones that build are listed, in that order; BeautyUnlockRule, RewardAdUnlockAction and
 * the provider's rule (in no file) are not.
 */
class SharedInitializer(private val kind: Int) : () -> Any {
    override fun invoke(): Any = listOf(
        ActivityPermissionCheck(), ImagePermissionStep(), ActionGate(1), ActionGate(2), ActionGate(0)
    )
}
