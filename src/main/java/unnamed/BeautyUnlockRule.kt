/*
 * Handles unlock types 20 and 21, the only types matches accepts. unlock reads a free count for
 * the type from AppConfig. A count of zero or less runs the unlock request directly; otherwise it
 * awaits showAndAwait with that count, then tries unlockForPage and finally a checked request.
 * canHandle and canFallback always return false.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity

class BeautyUnlockRule : AdUnlockAction {
    private val tag = "FaceMosaicUnlockRule"

    override fun canHandle(type: Int, config: AdUnlockConfig): Boolean {
        return false
    }

    override suspend fun unlock(
        unlockManager: UnlockManager,
        type: Int,
        memberType: Int,
        lifecycleOwner: AppCompatActivity
    ): Boolean {
        // Any other type logs an error and uses 0, which takes the direct request path.
        val adCount = when (type) {
            20 -> AppConfig.faceMosaicFreeMildCount
            21 -> AppConfig.faceMosaicFreeSevereCount
            else -> {
                LogUtils.error(tag, "useRuleUnlock: type is not valid")
                0
            }
        }

        if (adCount <= 0) {
            return UnlockManager.createRequest(unlockManager, lifecycleOwner)
                .tryRun(type, unlockManager.getUnlockState(), memberType, unlockManager.repository.nameOf(memberType), true)
                .also {
                    unlockManager.isLocked(type, memberType)
                }
        }

        // A false result stops here with false; if unlockForPage succeeds, the checked request is
        // skipped.
        if (!(UnlockManager.showAndAwait(lifecycleOwner, adCount, false) as Boolean)) return false

        if (unlockManager.unlockForPage(lifecycleOwner, type) as Boolean) return true
        return UnlockManager.buildRequest(lifecycleOwner, this)
            .checkAndRun(type, unlockManager.getUnlockState(), memberType, unlockManager.repository.nameOf(memberType), false)
            .also {
                unlockManager.isLocked(type, memberType)
            }
    }

    override fun matches(unlockManager: UnlockManager, type: Int, memberType: Int): Boolean {
        return type == 20 || type == 21
    }

    override fun canFallback(type: Int, config: AdUnlockConfig): Boolean {
        return false
    }
}
