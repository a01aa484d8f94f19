package unnamed

import androidx.appcompat.app.AppCompatActivity

class BeautyUnlockRule : AdUnlockAction {
    private val tag = "FaceMosaicUnlockRule"

    override fun canHandle(type: Int, config: AdUnlockConfig): Boolean {
        return false
    }

    override suspend fun useRuleUnlock(
        unlockManager: UnlockManager,
        type: Int,
        memberType: Int,
        lifecycleOwner: AppCompatActivity
    ): Boolean {
        // Types 20 and 21 read separate ad counts. Any other type is logged and gets 0, so it
        // takes the no-ad branch below.
        val adCount = when (type) {
            20 -> AppConfig.instance.getFaceMosaicFreeMildCount2()
            21 -> AppConfig.instance.getFaceMosaicFreeSevereCount2()
            else -> {
                LogUtils.error(tag, "useRuleUnlock: type is not valid")
                0
            }
        }

        // A count of zero or less skips the ad entirely and goes straight to the request, passing
        // true where the ad path passes false.
        if (adCount <= 0) {
            return UnlockManager.createRequest(unlockManager, lifecycleOwner)
                .tryRun(type, unlockManager.getUnlockState(), memberType, unlockManager.repository.h(memberType), true)
                .also {
                    unlockManager.isLocked(type, memberType)
                }
        }

        // If the ads are not completed, return false without unlocking anything.
        if (!UnlockManager.showAndAwait(lifecycleOwner, adCount, false)) return false

        // A successful page unlock ends here, so the request below runs only when it fails.
        if (unlockManager.unlockForPage(lifecycleOwner, type)) return true
        return UnlockManager.createUnlockRequest(lifecycleOwner, this)
            .checkAndRun(type, unlockManager.getUnlockState(), memberType, unlockManager.repository.h(memberType), false)
            .also {
                unlockManager.isLocked(type, memberType)
            }
    }

    override fun isUnlockType(unlockManager: UnlockManager, type: Int, memberType: Int): Boolean {
        return type == 20 || type == 21
    }

    override fun canFallback(type: Int, config: AdUnlockConfig): Boolean {
        return false
    }
}
