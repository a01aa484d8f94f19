package unnamed

/**
 * A shared lazy value (a merged lambda class). Kind 29 is ObjectFactory7's last case: the unlock
 * rules in the order UnlockManager tries them (BeautyUnlockRule, ActivityPermissionCheck,
 * ImagePermissionStep, RewardAdUnlockAction, ActionGate 1 and 2, the provider's rule, ActionGate
 * 0). Only ImagePermissionStep builds yet (pages 11, 14, 15, 16 -> the VIP page); the others wait
 * on the unlock discount dialog, so a key that no listed rule matches stays locked.
 */
class SharedInitializer(private val kind: Int) : () -> Any {
    override fun invoke(): Any = listOf<ActivityStateHolder>(ImagePermissionStep())
}
