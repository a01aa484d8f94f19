package unnamed

/**
 * UnlockManager's lazy values (a merged lambda class): kind 0 the rewarded ad's state, kind 2 the
 * store's purchase tips; kind 1 makes nothing.
 */
class ManagerInitializer(private val manager: UnlockManager, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> DialogController2(manager.getUnlockState())
        2 -> TipsState()
        else -> Unit
    }
}
