package unnamed

import com.ralbenex.commont.unlock.data.UnlockData

/** The unlock discount dialog's own reward state (DialogSupplier 1): its rewards close that dialog. */
class UnlockDiscountHandler(host: BaseUnlockDiscountDialog, unlockData: UnlockData) : DialogController2(unlockData) {
    init {
        popup = host as? DialogShowCoroutineHost
    }
}
