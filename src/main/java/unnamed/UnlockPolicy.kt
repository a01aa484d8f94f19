package unnamed

import com.ralbenex.commont.unlock.data.UnlockData

/**
 * A rule's say over the unlock discount dialog's two reward buttons (BaseUnlockDiscountDialog
 * .unlockPolicy, the request's strategy): whether the page can be unlocked by a rewarded ad, and
 * by a share. With none set the dialog asks the ad loader and the share limit itself.
 */
interface UnlockPolicy {
    fun isAdUnlockable(page: Int, data: UnlockData?): Boolean

    fun isRewardUnlockable(page: Int, data: UnlockData?): Boolean
}
